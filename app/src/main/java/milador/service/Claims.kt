/*
 * Holds the six registered token claims as nullable properties that Gson maps to and from their
 * short JSON names; PublicTokenService writes an instance into the token payload and reads it back
 * into the configured class. Equality compares all six fields.
 */
package milador.service

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

/**
 * The registered claims of a token; subclasses add their own.
 */
open class Claims {
    @SerializedName("iss") var issuer: String? = null
    @SerializedName("sub") var subject: String? = null
    @SerializedName("aud") var audience: String? = null
    @SerializedName("exp") var expiration: OffsetDateTime? = null
    @SerializedName("iat") var issuedAt: OffsetDateTime? = null
    @SerializedName("jti") var tokenId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Claims) return false
        return issuer == other.issuer && subject == other.subject && audience == other.audience &&
                expiration == other.expiration && issuedAt == other.issuedAt && tokenId == other.tokenId
    }

    /**
     * Hashes the same six fields that equals compares, so equal claims give equal hash codes.
     */
    override fun hashCode(): Int = listOf(issuer, subject, audience, expiration, issuedAt, tokenId).hashCode()
}
