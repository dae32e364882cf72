package milador

import com.goterl.lazysodium.utils.KeyPair
import milador.service.Claims
import milador.service.PublicTokenService

/**
 * Entry point of the token library, by protocol version.
 */
enum class MiladorBuilders {
    V2;

    fun <T : Claims> publicService(keyProvider: PublicTokenService.KeyProvider, tokenClass: Class<T>): PublicTokenService.Builder<T> =
        PublicTokenService.builder(keyProvider, tokenClass)

    fun milador(): KeyGenerator.Builder = KeyGenerator.Builder()

    /**
     * Makes Ed25519 key pairs for v2.public tokens.
     */
    class KeyGenerator private constructor() {
        fun generateKeyPair(): KeyPair = PublicTokenService.sodium.cryptoSignKeypair()

        class Builder {
            fun build(): KeyGenerator = KeyGenerator()
        }
    }
}
