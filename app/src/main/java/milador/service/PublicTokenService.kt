/*
 * Encodes and verifies v2.public tokens. encode fills missing times when a default validity period
 * is set, serializes the claims with Gson, signs the pre-authentication encoding of header,
 * payload and footer with the secret key, and emits the header plus base64url(payload +
 * signature), with the footer as an optional fourth part. decode reverses this: split checks the
 * shape and prefix, the last 64 body bytes are the signature, which is verified over the same
 * encoding before the JSON is parsed and each configured Claim runs. Instances come only from
 * Builder; libsodium is loaded on first use.
 */
package milador.service

import com.goterl.lazysodium.LazySodiumJava
import com.goterl.lazysodium.SodiumJava
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import milador.claims.Claim
import milador.exception.MiladorException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Base64

/**
 * Signs and verifies v2.public tokens (Ed25519 over the pre-authentication encoding of header, payload and footer).
 */
class PublicTokenService<T : Claims> private constructor(
    private val keyProvider: KeyProvider,
    private val tokenClass: Class<T>,
    private val claims: Array<out Claim>,
    private val defaultValidityPeriod: Duration?
) {
    /**
     * Keys are asked for on each encode or decode; the secret key signs and the public key
     * verifies.
     */
    interface KeyProvider {
        fun getPublicKey(): ByteArray
        fun getSecretKey(): ByteArray
    }

    fun encode(token: T, footer: String): String {
        // Only absent times are filled, both from one now, so a one-hour period gives an
        // expiration exactly one hour after issuedAt; the token passed in is changed in place.
        defaultValidityPeriod?.let {
            val now = OffsetDateTime.now()
            if (token.issuedAt == null) token.issuedAt = now
            if (token.expiration == null) token.expiration = now.plus(it)
        }
        // Kotlin's toByteArray and String(bytes) both use UTF-8, so encode and decode agree on the
        // payload bytes.
        val payload = gson.toJson(token).toByteArray()
        val footerBytes = footer.toByteArray()
        // The signature covers header, payload and footer, so a change to any of them makes decode
        // reject the token.
        val message = pae(HEADER.toByteArray(), payload, footerBytes)
        val signature = ByteArray(SIGNATURE_BYTES)
        // The 64 signature bytes are written into signature while the message stays separate; a
        // false return becomes MiladorException.
        if (!sodium.cryptoSignDetached(signature, message, message.size.toLong(), keyProvider.getSecretKey())) {
            throw MiladorException("Could not sign token")
        }
        val encoded = HEADER + b64(payload + signature)
        // An empty footer leaves out the fourth part, and decode reads a missing part as an empty
        // footer, so both sides sign the same message.
        return if (footerBytes.isEmpty()) encoded else "$encoded.${b64(footerBytes)}"
    }

    fun decode(token: String?): T {
        val parts = split(token)
        val body = unb64(parts[2])
        // Bodies shorter than the signature are rejected before slicing.
        if (body.size < SIGNATURE_BYTES) throw MiladorException("Token too short")
        // The split is at size minus 64, e.g. a 100-byte body gives 36 payload bytes and the
        // signature in bytes 36 to 99.
        val payload = body.copyOfRange(0, body.size - SIGNATURE_BYTES)
        val signature = body.copyOfRange(body.size - SIGNATURE_BYTES, body.size)
        val footer = if (parts.size == 4) unb64(parts[3]) else ByteArray(0)
        val message = pae(HEADER.toByteArray(), payload, footer)
        // Verification runs before any parsing, so a payload whose signature fails never reaches
        // Gson or the claim checks.
        if (!sodium.cryptoSignVerifyDetached(signature, message, message.size, keyProvider.getPublicKey())) {
            throw MiladorException("Token signature is invalid")
        }
        val decoded = try {
            // Any Gson failure, including a timestamp that OffsetDateTime.parse rejects, becomes
            // MiladorException with the cause kept.
            gson.fromJson(String(payload), tokenClass)
        } catch (e: Exception) {
            throw MiladorException("Token payload is malformed", e)
        }
        // Claims run in the order given and the first failure throws; with none set, every
        // correctly signed token passes.
        claims.forEach { it.check(decoded) }
        return decoded
    }

    @Suppress("UNUSED_PARAMETER")
    fun getFooter(token: String?, footerClass: Class<String>): String {
        val parts = split(token)
        return if (parts.size == 4) String(unb64(parts[3])) else ""
    }

    private fun split(token: String?): List<String> {
        // A null token gives an empty list, which then fails the size check.
        val parts = token?.split(".") ?: emptyList()
        // The size check runs first, so parts[0] and parts[1] exist when the prefix is rebuilt;
        // e.g. "v2.public.abc" splits into v2, public and abc, three parts with no footer.
        if (parts.size !in 3..4 || "${parts[0]}.${parts[1]}." != HEADER) {
            throw MiladorException("Not a v2.public token")
        }
        return parts
    }

    class Builder<T : Claims> internal constructor(private val keyProvider: KeyProvider, private val tokenClass: Class<T>) {
        private var claims: Array<out Claim> = emptyArray()
        private var defaultValidityPeriod: Duration? = null

        fun checkClaims(claims: Array<out Claim>): Builder<T> = apply { this.claims = claims }

        fun withDefaultValidityPeriod(period: Duration): Builder<T> = apply { this.defaultValidityPeriod = period }

        fun build(): PublicTokenService<T> = PublicTokenService(keyProvider, tokenClass, claims, defaultValidityPeriod)
    }

    companion object {
        private const val HEADER = "v2.public."
        private const val SIGNATURE_BYTES = 64

        /**
         * One native libsodium instance, created on first access and shared by every service and
         * by the key generator.
         */
        internal val sodium by lazy { LazySodiumJava(SodiumJava()) }

        /**
         * Timestamps are written with OffsetDateTime.toString as ISO-8601 text with offset and
         * read back with OffsetDateTime.parse, so the offset survives the round trip.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(OffsetDateTime::class.java, JsonSerializer<OffsetDateTime> { src, _, _ -> JsonPrimitive(src.toString()) })
            .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) })
            .create()

        /**
         * URL-safe alphabet without "=" padding; the URL decoder accepts unpadded input.
         */
        private fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        private fun unb64(text: String): ByteArray = try {
            Base64.getUrlDecoder().decode(text)
        } catch (e: IllegalArgumentException) {
            // Callers see only MiladorException, with the decoder's error as cause.
            throw MiladorException("Token is not base64url", e)
        }

        /** Pre-authentication encoding: the piece count, then each piece with its length, as little-endian 64-bit numbers. */
        private fun pae(vararg pieces: ByteArray): ByteArray {
            // 8 bytes for the count plus 8 per piece for its length plus its bytes; e.g. the
            // 10-byte header, a 20-byte payload and an empty footer give 8 + 18 + 28 + 8 = 62.
            val buffer = ByteBuffer.allocate(8 + pieces.sumOf { 8 + it.size }).order(ByteOrder.LITTLE_ENDIAN)
            buffer.putLong(pieces.size.toLong())
            // Each length precedes its bytes, so moving bytes from one piece to another changes
            // the encoding.
            pieces.forEach { buffer.putLong(it.size.toLong()).put(it) }
            return buffer.array()
        }

        internal fun <T : Claims> builder(keyProvider: KeyProvider, tokenClass: Class<T>) = Builder(keyProvider, tokenClass)
    }
}
