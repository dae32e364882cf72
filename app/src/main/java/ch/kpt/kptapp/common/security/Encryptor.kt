package ch.kpt.kptapp.common.security

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/** AES/GCM encryption with the key of the KeyStoreManager. */
open class Encryptor(private val keyStoreManager: KeyStoreManager) {

    /** Returns the encrypted bytes and the IV used. */
    fun encrypt(data: ByteArray): Pair<ByteArray, ByteArray> {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyStoreManager.get())
        return cipher.doFinal(data) to cipher.iv
    }

    fun decrypt(data: ByteArray, iv: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyStoreManager.get(), GCMParameterSpec(128, iv))
        return cipher.doFinal(data)
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
