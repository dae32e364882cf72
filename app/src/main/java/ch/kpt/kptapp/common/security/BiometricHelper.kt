/*
 * Manages one AES/GCM key in the Android key store that needs user authentication and is
 * invalidated when biometric enrollment changes, and hands out Cipher objects for it.
 * createEncryptCipher checks for strong biometrics, reuses or replaces the key and saves the
 * cipher's fresh IV in SharedPreferences. createDecryptCipher later needs both that key and that
 * saved IV. resetKey removes the key and the IV together, and isInvalidated and isValid probe the
 * key with a throwaway encrypt init.
 */
package ch.kpt.kptapp.common.security

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import ch.kpt.kptapp.common.types.exceptions.BiometricException
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Holds the biometric-bound key of this device: ciphers for the BiometricPrompt, and whether the key
 * was invalidated by a change of the enrolled biometrics.
 */
class BiometricHelper(
    private val sharedPreferences: SharedPreferences,
    private val loginSession: LoginInteractor
) {

    fun createEncryptCipher(biometricManager: BiometricManager): Cipher {
        checkAvailable(biometricManager)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            // Reuses the stored key or makes a new one; if enrollment changed since then, init
            // throws and the branch below deletes the old key and IV before creating a fresh key.
            cipher.init(Cipher.ENCRYPT_MODE, getKey() ?: createKey())
        } catch (e: KeyPermanentlyInvalidatedException) {
            resetKey()
            cipher.init(Cipher.ENCRYPT_MODE, createKey())
        }
        // Each encrypt init gets a new random IV. Saving it replaces the previous IV, so only data
        // from the latest encryption cipher can be decrypted later.
        sharedPreferences.edit().putString(KEY_IV, Base64.encodeToString(cipher.iv, Base64.NO_WRAP)).apply()
        return cipher
    }

    fun createDecryptCipher(biometricManager: BiometricManager): Cipher {
        checkAvailable(biometricManager)
        // A missing key and a missing saved IV both mean nothing was enrolled, and both raise
        // NotEnrolled.
        val key = getKey() ?: throw BiometricException.NotEnrolled("No biometric key")
        val iv = sharedPreferences.getString(KEY_IV, null) ?: throw BiometricException.NotEnrolled("No biometric key")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            // The 128-bit tag length matches the default used by the encrypt init above. Unlike
            // encryption, an invalidated key is only reported as KeyPermanentlyInvalidated here,
            // and the key is not deleted.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
        } catch (e: KeyPermanentlyInvalidatedException) {
            throw BiometricException.KeyPermanentlyInvalidated(e.message)
        }
        return cipher
    }

    /** A key exists but the enrolled biometrics changed since it was made. */
    fun isInvalidated(): Boolean {
        // Having no key counts as not invalidated, so this returns false before any enrollment.
        val key = getKey() ?: return false
        return try {
            Cipher.getInstance(TRANSFORMATION).init(Cipher.ENCRYPT_MODE, key)
            false
        } catch (e: KeyPermanentlyInvalidatedException) {
            true
        }
    }

    fun isValid(): Boolean = getKey() != null && !isInvalidated()

    fun resetKey() {
        keyStore().deleteEntry(KEY_ALIAS)
        sharedPreferences.edit().remove(KEY_IV).apply()
    }

    private fun checkAvailable(biometricManager: BiometricManager) {
        // Only strong biometrics count. Any status other than success, no enrollment, no hardware
        // or hardware unavailable is treated as temporary.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> Unit
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> throw BiometricException.StrongNotEnrolled()
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> throw BiometricException.HardwareUnavailable()
            else -> throw BiometricException.TemporaryUnavailable()
        }
    }

    private fun keyStore() = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }

    private fun getKey(): SecretKey? = keyStore().getKey(KEY_ALIAS, null) as? SecretKey

    private fun createKey(): SecretKey =
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()
            )
        }.generateKey()

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "kpt_biometric_key"
        private const val KEY_IV = "key.biometric.iv"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
