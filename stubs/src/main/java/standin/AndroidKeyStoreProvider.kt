/*
 * Stand-in for the device's "AndroidKeyStore" security provider, which only a device has: keys are made with the
 * JVM's own providers from the KeyGenParameterSpec the code hands in (alias, key size) and kept in memory under
 * their alias for as long as the process lives. The host installs it (install()), as the platform does on a device.
 * It enforces none of the device's key rules (user authentication, hardware backing).
 */
package standin

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Registers a key store and AES, RSA and EC generators under the provider name. Each generator
 * needs a KeyGenParameterSpec and puts its key into one companion map under the spec's alias,
 * which every Store instance reads and writes, so a freshly generated key is found at once through
 * KeyStore lookups.
 */
class AndroidKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "stand-in for the device key store") {

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
        put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
        put("KeyPairGenerator.EC", EcGenerator::class.java.name)
    }

    /** The public half of a key pair, as the key store hands it out. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        /**
         * Accepts any key without checking a signature, unlike a certificate from the device key
         * store, whose verify throws when the signature does not match.
         */
        override fun verify(key: PublicKey) {}
        override fun verify(key: PublicKey, sigProvider: String) {}
        override fun toString() = "certificate of ${key.algorithm} key"
        override fun getPublicKey(): PublicKey = key
    }

    private class Entry(val key: Key, val certificate: Certificate?)

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            entries[alias]?.certificate?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        /**
         * Gives the time of each call rather than when the entry was made, unlike the device key
         * store, which reports the entry's creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in entries) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            entries[alias] = Entry(key, chain?.firstOrNull())
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            entries[alias] = Entry(cert.publicKey, cert)
        }
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in entries
        override fun engineSize() = entries.size
        override fun engineIsKeyEntry(alias: String) = entries[alias]?.key is PrivateKey || entries[alias]?.key is SecretKey
        override fun engineIsCertificateEntry(alias: String) = entries[alias]?.key is PublicKey
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.certificate == cert }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "a KeyGenParameterSpec is needed" }
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            entries[spec.keystoreAlias] = Entry(key, null)
            return key
        }
    }

    abstract class PairGenerator(private val algorithm: String, private val defaultSize: Int) : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "a KeyGenParameterSpec is needed" }
            val pair = java.security.KeyPairGenerator.getInstance(algorithm)
                .apply { initialize(spec.keySize.takeIf { it > 0 } ?: defaultSize) }.generateKeyPair()
            entries[spec.keystoreAlias] = Entry(pair.private, PublicKeyCertificate(pair.public))
            return pair
        }
    }

    class RsaGenerator : PairGenerator("RSA", 2048)

    class EcGenerator : PairGenerator("EC", 256)

    companion object {
        private val entries = Collections.synchronizedMap(mutableMapOf<String, Entry>())

        /** Installs the provider once, as the platform does on a device. */
        @JvmStatic
        fun install() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
