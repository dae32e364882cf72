/*
 * Authenticates the user with strong biometrics through the AndroidX BiometricPrompt, tied to a
 * cipher that BiometricHelper builds. Both public entry points put the caller's callbacks and
 * flags into a BiometricsSettings and hand it to performAuthentication, which creates an encrypt
 * cipher (enrollment) or a decrypt cipher and opens the prompt. Errors raised while building the
 * cipher, and error codes the prompt reports later, are turned into BiometricException subtypes
 * and routed through handleAuthError, which shows a retry, enrollment or error dialog, or hands
 * the error straight to the caller. While the system enrollment screen is open, the settings wait
 * in pendingSettings and the flow is rerun when that screen returns.
 */
package ch.kpt.kptapp.common.security

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.common.types.exceptions.BiometricException
import ch.kpt.kptapp.extensions.errorMessage
import ch.kpt.kptapp.extensions.registerSettingsLauncher
import ch.kpt.kptapp.extensions.requireBaseActivity
import timber.log.Timber
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.inject.Inject

/**
 * Subclasses call authenticateWithBiometrics or authenticateSilently; biometricsRepo must be
 * injected before either runs, because both build a cipher through it.
 */
abstract class BiometricAuthFragment : BaseFragment() {

    @Inject
    lateinit var biometricsRepo: BiometricHelper

    /**
     * Settings of the flow that opened the enrollment screen, or null. Only one can be pending at
     * a time. It is cleared after the retry starts, so a later return from settings cannot replay
     * an old flow.
     */
    private var pendingSettings: BiometricsSettings? = null
    /**
     * Both callbacks do the same thing: rerun authentication with the pending settings, then clear
     * them. The result reported by the settings screen is ignored, and the retry itself finds out
     * whether enrollment happened.
     */
    private val settingsLauncher = registerSettingsLauncher(
        { pendingSettings?.let { performAuthentication(it) }; pendingSettings = null },
        { pendingSettings?.let { performAuthentication(it) }; pendingSettings = null })

    /**
     * A new manager is fetched for each cipher request; requireContext throws if the fragment is
     * detached.
     */
    private fun getBiometricManager() = BiometricManager.from(requireContext())

    /**
     * Authenticate user with biometrics
     *
     * @param successCallback
     * @param errorCallback
     * @param suppressErrorDialog -> If set to true we will not display an error dialog for the user. We hand the error
     * to the errorCallback and let the caller handle the situation.
     */
    fun authenticateWithBiometrics(
        successCallback: () -> Unit,
        errorCallback: ((result: Throwable) -> Unit)? = null,
        suppressErrorDialog: Boolean = false,
        enrollBiometrics: Boolean = false
    ) {
        // enrollBiometrics is not described above. When it is true the prompt unlocks an encrypt
        // cipher to set biometrics up; otherwise it unlocks a decrypt cipher for an existing
        // setup.
        performAuthentication(
            BiometricsSettings(
                successCallback = successCallback,
                errorCallback = errorCallback,
                suppressErrorDialog = suppressErrorDialog,
                enrollBiometrics = enrollBiometrics
            )
        )
    }

    /**
     * Also serves as the retry path from the denied dialog and from the settings launcher, so
     * everything it needs comes from settings.
     */
    private fun performAuthentication(settings: BiometricsSettings) {
        Timber.i("authenticateWithBiometrics")
        // Only failures while building the cipher or the prompt are caught here, on the calling
        // thread. Failures during the prompt arrive later through the callback in
        // showBiometricPrompt.
        try {
            if (settings.enrollBiometrics) {
                showBiometricPrompt(biometricsRepo.createEncryptCipher(getBiometricManager()), settings)
            } else {
                showBiometricPrompt(biometricsRepo.createDecryptCipher(getBiometricManager()), settings)
            }
        } catch (t: Throwable) {
            Timber.e(t, "Authentication with biometrics failed:")
            handleAuthError(t, settings)
        }
    }

    /**
     * Checks that an encrypt cipher can be built, without showing a prompt; the cipher itself is
     * discarded. On StrongNotEnrolled the enrollment dialog is shown with enrollBiometrics = true,
     * so after the settings screen returns the full prompt runs with an encrypt cipher. The
     * onError adapter drops the throwable because onError takes no arguments.
     */
    fun authenticateSilently(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        try {
            biometricsRepo.createEncryptCipher(getBiometricManager())
            // Biometrics set up, no need to show biometrics dialog
            onSuccess.invoke()
        } catch (exNotEnrolled: BiometricException.StrongNotEnrolled) {
            // Strong required for secure biometrics
            // Show biometrics enrollment dialog
            showNotEnrolledDialog(
                BiometricsSettings(
                    successCallback = onSuccess,
                    errorCallback = { onError.invoke() },
                    suppressErrorDialog = false,
                    enrollBiometrics = true
                ),
                exNotEnrolled
            )
        } catch (t: Throwable) {
            // Every other failure shows an error dialog, and onError runs only from that dialog's
            // callback, not right away.
            Timber.e(t, "Silently biometrics enrollment failed:")
            val activity = requireBaseActivity()
            activity.showErrorDialog(
                errorMessage(t, requireContext()),
                t
            ) {
                onError.invoke()
            }
        }
    }

    /**
     * Passed unchanged through every retry, so the same callbacks fire however many attempts are
     * made.
     */
    data class BiometricsSettings(
        val successCallback: () -> Unit,
        val errorCallback: ((result: Throwable) -> Unit)? = null,
        val suppressErrorDialog: Boolean = false,
        val enrollBiometrics: Boolean = false
    )

    /**
     * Order matters. suppressErrorDialog is checked first, so no dialog appears for any error
     * type, and if errorCallback is null the error is then silently dropped. Both enrollment
     * errors lead to the enrollment dialog and AuthDenied leads to the retry dialog. Every other
     * type, GeneralException included, shows the same error dialog and reports the error from the
     * dialog's callback.
     */
    @SuppressLint("TimberExceptionLogging")
    private fun handleAuthError(t: Throwable, settings: BiometricsSettings) {
        Timber.d(t.message)
        // Take proper action for different biometrics errors
        when {
            settings.suppressErrorDialog -> {
                settings.errorCallback?.invoke(t)
            }
            t is BiometricException.NotEnrolled -> {
                showNotEnrolledDialog(settings, t)
            }
            t is BiometricException.StrongNotEnrolled -> {
                showNotEnrolledDialog(settings, t)
            }
            t is BiometricException.AuthDenied -> {
                showAuthDeniedDialog(
                    settings
                )
            }
            t is BiometricException.HardwareUnavailable -> {
                val activity = requireBaseActivity()
                activity.showErrorDialog(
                    errorMessage(t, requireContext()),
                    t
                ) {
                    settings.errorCallback?.invoke(t)
                }
            }
            t is BiometricException.TemporaryUnavailable -> {
                val activity = requireBaseActivity()
                activity.showErrorDialog(
                    errorMessage(t, requireContext()),
                    t
                ) {
                    settings.errorCallback?.invoke(t)
                }
            }
            t is BiometricException.KeyPermanentlyInvalidated -> {
                val activity = requireBaseActivity()
                activity.showErrorDialog(
                    errorMessage(t, requireContext()),
                    t
                ) {
                    settings.errorCallback?.invoke(t)
                }
            }
            else -> {
                val activity = requireBaseActivity()
                activity.showErrorDialog(
                    errorMessage(t, requireContext()),
                    t
                ) {
                    settings.errorCallback?.invoke(t)
                }
            }
        }
    }

    /**
     * The positive action reruns performAuthentication with the same settings, which builds a
     * fresh cipher and prompt. The negative action reports a new AuthDenied to the caller instead
     * of the original exception.
     */
    private fun showAuthDeniedDialog(settings: BiometricsSettings) {
        if (settings.suppressErrorDialog) {
            settings.errorCallback?.invoke(BiometricException.AuthDenied())
        } else {
            val activity = requireBaseActivity()
            val s1 = requireContext().getString(R.string.errorBiometricDeniedTitle)
            val s2 = requireContext().getString(R.string.errorBiometricDeniedText)
            val s3 = requireContext().getString(R.string.errorBiometricDeniedPositiveAction)
            val s4 = requireContext().getString(R.string.errorBiometricDeniedNegativeAction)
            activity.showConfirmDialog(
                title = s1,
                message = s2,
                isScrollable = false,
                negativeAction = { settings.errorCallback?.invoke(BiometricException.AuthDenied()) },
                positiveAction = { performAuthentication(settings) },
                positiveActionText = s3,
                negativeActionText = s4
            )
        }
    }

    /**
     * The message depends on the subtype: StrongNotEnrolled gets the strong-biometrics text and
     * any other subtype gets the general one. The negative action passes the original exception to
     * errorCallback.
     */
    private fun showNotEnrolledDialog(settings: BiometricsSettings, t: BiometricException) {
        if (settings.suppressErrorDialog) {
            settings.errorCallback?.invoke(t)
        } else {
            val s2 = if (t is BiometricException.StrongNotEnrolled) {
                requireContext().getString(R.string.errorBiometricStrongNotEnrolledText)
            } else {
                requireContext().getString(R.string.errorBiometricNotEnrolledAndroidText)
            }
            val activity = requireBaseActivity()
            val s1 = requireContext().getString(R.string.errorBiometricNotEnrolledTitle)
            val s3 = requireContext().getString(R.string.errorBiometricNotEnrolledPositiveAction)
            val s4 = requireContext().getString(R.string.errorBiometricNotEnrolledNegativeAction)
            activity.showConfirmDialog(
                title = s1,
                message = s2,
                isScrollable = false,
                negativeAction = { settings.errorCallback?.invoke(t) },
                positiveAction = {
                    val enrollIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On Android 11 (API 30) and later this opens enrollment limited to strong
                        // authenticators, matching the prompt's allowed authenticators. Earlier
                        // versions get the general security settings screen.
                        Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                            putExtra(
                                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                BiometricManager.Authenticators.BIOMETRIC_STRONG
                            )
                        }
                    } else {
                        Intent(Settings.ACTION_SECURITY_SETTINGS)
                    }
                    pendingSettings = settings
                    settingsLauncher.launch(enrollIntent)
                },
                positiveActionText = s3,
                negativeActionText = s4
            )
        }
    }

    /**
     * Each call creates a new single-thread executor, and the prompt runs its callbacks on it.
     * That is why every callback switches to the UI thread before touching dialogs or the caller's
     * callbacks. successCallback takes no arguments, so only the fact of success reaches the
     * caller, not the unlocked cipher in the result.
     */
    private fun showBiometricPrompt(cipher: Cipher, settings: BiometricsSettings) {
        val executor = Executors.newSingleThreadExecutor()
        val biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Example: ERROR_USER_CANCELED or ERROR_NEGATIVE_BUTTON become AuthDenied,
                    // which leads to the retry dialog. ERROR_LOCKOUT becomes TemporaryUnavailable,
                    // which leads to the error dialog. A code not listed returns from this lambda,
                    // so neither callback fires and the flow ends silently.
                    requireBaseActivity().runOnUiThread {
                        val exception = when (errorCode) {
                            // Hardware-unavailable and no-device-credential map to
                            // GeneralException, which handleAuthError treats through its generic
                            // error-dialog branch.
                            BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                                BiometricException.GeneralException(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                                BiometricException.GeneralException(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_NO_SPACE -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_USER_CANCELED -> {
                                BiometricException.AuthDenied(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                                BiometricException.AuthDenied(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            // These two build their message from a literal, the same text
                            // biometricErrorMessage would return for the code.
                            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                                BiometricException.NotEnrolled("BiometricPrompt.ERROR_NO_BIOMETRICS")
                            }
                            BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                                BiometricException.HardwareUnavailable("BiometricPrompt.ERROR_HW_NOT_PRESENT")
                            }
                            BiometricPrompt.ERROR_CANCELED -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_TIMEOUT -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_LOCKOUT -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            BiometricPrompt.ERROR_VENDOR -> {
                                BiometricException.TemporaryUnavailable(
                                    biometricErrorMessage(errorCode)
                                )
                            }
                            else -> return@runOnUiThread
                        }

                        handleAuthError(exception, settings)
                    }
                }

                // A biometric that is not recognized does not end the prompt; the user can try
                // again, so this is only logged and no callback fires.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    requireBaseActivity().runOnUiThread {
                        Timber.d("onAuthenticationFailed: Called when a biometric (e.g. fingerprint, face, etc.) is presented but not recognized as belonging to the user.")
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    requireBaseActivity().runOnUiThread {
                        Timber.i("Authentication Succeeded")
                        settings.successCallback.invoke()
                    }
                }
            })

        // BIOMETRIC_STRONG is required when a CryptoObject is passed. The negative button text is
        // mandatory when device credentials are not allowed. With confirmation not required,
        // passive modalities such as face succeed without an extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButtonText(requireContext().getString(R.string.cancel))
            .setTitle(requireContext().getString(R.string.biometricDialogTitle))
            .setConfirmationRequired(false)
            .build()
        Timber.i("Open biometric prompt")
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    /**
     * Turns a prompt error code into its constant's name for exception messages; any other code
     * gets a fixed fallback text. From the callback above it is only reached for listed codes, so
     * the fallback is not produced there.
     */
    private fun biometricErrorMessage(error: Int): String {
        val err = when (error) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                "BiometricPrompt.ERROR_HW_UNAVAILABLE"
            }
            BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> {
                "BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL"
            }
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> {
                "BiometricPrompt.ERROR_UNABLE_TO_PROCESS"
            }
            BiometricPrompt.ERROR_NO_SPACE -> {
                "BiometricPrompt.ERROR_NO_SPACE"
            }
            BiometricPrompt.ERROR_USER_CANCELED -> {
                "BiometricPrompt.ERROR_USER_CANCELED"
            }
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                "BiometricPrompt.ERROR_NEGATIVE_BUTTON"
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                "BiometricPrompt.ERROR_NO_BIOMETRICS"
            }
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                "BiometricPrompt.ERROR_HW_NOT_PRESENT"
            }
            BiometricPrompt.ERROR_CANCELED -> {
                "BiometricPrompt.ERROR_CANCELED"
            }
            BiometricPrompt.ERROR_TIMEOUT -> {
                "BiometricPrompt.ERROR_TIMEOUT"
            }
            BiometricPrompt.ERROR_LOCKOUT -> {
                "BiometricPrompt.ERROR_LOCKOUT"
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                "BiometricPrompt.ERROR_LOCKOUT_PERMANENT"
            }
            BiometricPrompt.ERROR_VENDOR -> {
                "BiometricPrompt.ERROR_VENDOR"
            }
            else -> {
                "No valid biometric prompt error"
            }
        }
        return err
    }

    /**
     * Only delegates to the superclass; the prompt and any pending settings are left as they are.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
