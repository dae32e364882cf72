/*
 * Encrypts the certificate bytes with AES/GCM under the key from KeyStoreManager and stores the
 * Base64 ciphertext and IV as two strings. Reading reverses this, and loadKeyStore turns the bytes
 * into a PKCS12 KeyStore.
 */
package ch.kpt.kptapp.data

import android.content.SharedPreferences
import android.util.Base64
import ch.kpt.kptapp.common.security.KeyStoreManager
import java.io.ByteArrayInputStream
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/** Keeps the imported client certificate (PKCS#12) in the shared preferences, encrypted with the app's key. */
class CertificateStore(
    private val encryptedSharedPreferences: SharedPreferences,
    private val keyStoreManager: KeyStoreManager
) {

    companion object {
        private const val KEY_CERTIFICATE = "client_certificate"
        private const val KEY_CERTIFICATE_IV = "client_certificate_iv"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"

        fun keyStorePassword(): CharArray = CharArray(0)
    }

    fun hasCertificate(): Boolean = encryptedSharedPreferences.contains(KEY_CERTIFICATE)

    /**
     * Returns null if either string is missing; a key or tag mismatch makes doFinal throw, and
     * that is not caught here.
     */
    fun getCertificate(): ByteArray? {
        val data = encryptedSharedPreferences.getString(KEY_CERTIFICATE, null) ?: return null
        val iv = encryptedSharedPreferences.getString(KEY_CERTIFICATE_IV, null) ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyStoreManager.get(), GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)))
        return cipher.doFinal(Base64.decode(data, Base64.NO_WRAP))
    }

    /**
     * The cipher picks the IV during init, so it is read after encryption and written in the same
     * edit as the ciphertext, keeping the pair matched.
     */
    fun saveCertificate(certificate: ByteArray) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyStoreManager.get())
        val data = cipher.doFinal(certificate)
        encryptedSharedPreferences.edit()
            .putString(KEY_CERTIFICATE, Base64.encodeToString(data, Base64.NO_WRAP))
            .putString(KEY_CERTIFICATE_IV, Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            .apply()
    }

    fun deleteCertificate() {
        // commit writes synchronously, unlike the apply used when saving, so the certificate is
        // gone from storage once this returns.
        encryptedSharedPreferences.edit().remove(KEY_CERTIFICATE).remove(KEY_CERTIFICATE_IV).commit()
    }

    fun loadKeyStore(certificate: ByteArray): KeyStore =
        KeyStore.getInstance("PKCS12").apply { load(ByteArrayInputStream(certificate), keyStorePassword()) }

    /**
     * Valid means the bytes parse as PKCS12 with the store's password and hold at least one alias;
     * any exception gives false.
     */
    fun isCertificateValid(certificate: ByteArray): Boolean = try {
        loadKeyStore(certificate).aliases().hasMoreElements()
    } catch (e: Exception) {
        false
    }
}
