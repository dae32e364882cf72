/*
 * Keeps accepted terms versions, per-message read flags and one-time info flags in the shared
 * preferences, plus a session-only set of dismissed messages held by this instance. It also wraps
 * the status service, which is created lazily on first use, and the keyguard check.
 */
package ch.kpt.kptapp.data

import android.app.KeyguardManager
import android.content.SharedPreferences
import api.AgbService
import ch.kpt.kptapp.features.home.domain.model.MobileAGB
import ch.kpt.kptapp.features.home.domain.model.Status
import dagger.Lazy
import io.reactivex.Single
import model.Message

/** The app's settings kept in the shared preferences, and the status API behind them. */
open class AppPreferences(
    private val sharedPreferences: SharedPreferences,
    private val statusAPI: Lazy<AgbService>,
    private val keyguardManager: KeyguardManager
) {
    // Warnings dismissed in this session only
    private val dismissedMessages = mutableSetOf<String>()

    /**
     * Returns an empty string, not null, when no version has been stored.
     */
    fun getAcceptedAgbVersion(): String = sharedPreferences.getString(KEY_AGB_VERSION, "") ?: ""

    fun setAcceptedAgbVersion(version: String) {
        sharedPreferences.edit().putString(KEY_AGB_VERSION, version).apply()
    }

    fun getAcceptedDsrVersion(): String = sharedPreferences.getString(KEY_DSR_VERSION, "") ?: ""

    fun setAcceptedDsrVersion(version: String) {
        sharedPreferences.edit().putString(KEY_DSR_VERSION, version).apply()
    }

    val isDocumentScanInfoRead: Boolean
        get() = sharedPreferences.getBoolean(KEY_DOCUMENT_SCAN_INFO, false)

    /**
     * A message counts as read if it was dismissed in this session or acknowledged earlier; the
     * stored flag uses "message_read_" followed by the id, so id "7" is kept under
     * "message_read_7".
     */
    fun isMessageRead(message: Message): Boolean =
        dismissedMessages.contains(message.id) || sharedPreferences.getBoolean(KEY_MESSAGE_READ + message.id, false)

    fun acknowledgeMessage(message: Message) {
        sharedPreferences.edit().putBoolean(KEY_MESSAGE_READ + message.id, true).apply()
    }

    /**
     * Only the in-memory set changes, so the message shows again once this instance is recreated.
     */
    fun dismissMessage(message: Message) {
        dismissedMessages.add(message.id)
    }

    /**
     * Defaults to true, so the info shows until dismissBiometricInfo stores false; the language
     * info flag works the same way.
     */
    fun shouldShowBiometricInfo(): Boolean = sharedPreferences.getBoolean(KEY_BIOMETRIC_INFO, true)

    fun dismissBiometricInfo() {
        sharedPreferences.edit().putBoolean(KEY_BIOMETRIC_INFO, false).apply()
    }

    fun shouldShowUnsupportedLanguageInfo(): Boolean = sharedPreferences.getBoolean(KEY_LANGUAGE_INFO, true)

    fun dismissUnsupportedLanguageInfo() {
        sharedPreferences.edit().putBoolean(KEY_LANGUAGE_INFO, false).apply()
    }

    /**
     * True when no PIN, pattern or password secures the device.
     */
    fun isDeviceWithoutLock(): Boolean = !keyguardManager.isDeviceSecure

    fun getAgb(): Single<MobileAGB> = statusAPI.get().getLatestAgb()

    /**
     * firstOrError keeps the first status emitted and fails with NoSuchElementException if the
     * stream completes empty.
     */
    fun getStatus2(): Single<Status> = statusAPI.get().getStatus().firstOrError()

    companion object {
        private const val KEY_AGB_VERSION = "accepted_agb_version"
        private const val KEY_DSR_VERSION = "accepted_dsr_version"
        private const val KEY_DOCUMENT_SCAN_INFO = "document_scan_info_read"
        private const val KEY_MESSAGE_READ = "message_read_"
        private const val KEY_BIOMETRIC_INFO = "show_biometric_info"
        private const val KEY_LANGUAGE_INFO = "show_unsupported_language_info"
    }
}
