/*
 * Keeps one key pair from the Milador V2 builder in default shared preferences, with each half
 * RSA-encrypted through Cryptore and Base64-encoded. getPubKey and getPrivKey read and decrypt
 * their own half. When that half is absent, they generate a fresh pair, store both halves through
 * storeKeyPair and return the half that was asked for.
 */
package ch.ti8m.vk.vicsdk.utils

import android.content.Context
import android.preference.PreferenceManager
import android.util.Base64

import androidx.annotation.VisibleForTesting

import com.kazakago.cryptore.CipherAlgorithm
import com.kazakago.cryptore.Cryptore

import com.goterl.lazysodium.utils.KeyPair

import milador.MiladorBuilders

import java.security.KeyStore

class KeyService(val context: Context) {

    private val SP_PubK = "public_key"
    private val SP_PrivK = "private"

    private var keyStore: KeyStore = KeyStore.getInstance(AndroidKeyStore)

    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    /**
     * Built on first use, so the context is only needed once a key is read or written.
     */
    private val cryptoreRSA by lazy {
        Cryptore.Builder("CIPHER_RSA", CipherAlgorithm.RSA).apply {
            this.context = this@KeyService.context
        }.build()
    }

    /**
     * Both halves are written in one edit, so once either getter generates a pair, the other
     * getter finds its half stored.
     */
    private fun storeKeyPair(keyPair: KeyPair) {
        prefs.edit()
            .putString(SP_PubK, encryptRSA(keyPair.publicKey.asBytes))
            .putString(SP_PrivK, encryptRSA(keyPair.secretKey.asBytes))
            .apply()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun encryptRSA(plainByte: ByteArray): String = try {
        Base64.encodeToString(cryptoreRSA.encrypt(plainByte).bytes, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun decryptRSA(encryptedStr: String): ByteArray =
        try {
            val encryptedByte = Base64.decode(encryptedStr, Base64.DEFAULT)
            cryptoreRSA.decrypt(encryptedByte).bytes
        } catch (e: Exception) {
            e.printStackTrace()
            ByteArray(0)
        }


    fun getPrivKey(): ByteArray {
        return prefs.getString(SP_PrivK, null)?.let {
            decryptRSA(
                it
            )
        }
                ?: run {
                    val keyPair = MiladorBuilders.V2.milador().build().generateKeyPair()
                    storeKeyPair(keyPair)
                    // The fresh key goes through the same encrypt and decrypt round trip as a
                    // stored key, so a cipher failure gives the same empty result on both paths.
                    decryptRSA(encryptRSA(keyPair.secretKey.asBytes))
                }
    }

    fun getPubKey(): ByteArray? {
        return prefs.getString(SP_PubK, null)?.let { decryptRSA(it) } ?: run {
            val keyPair = MiladorBuilders.V2.milador().build().generateKeyPair()
            storeKeyPair(keyPair)
            decryptRSA(encryptRSA(keyPair.publicKey.asBytes))
        }
    }

    companion object {
        private const val AndroidKeyStore: String = "AndroidKeyStore"
    }
}
