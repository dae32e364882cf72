package milador.claims

import milador.exception.MiladorException
import milador.service.Claims
import java.time.Duration
import java.time.OffsetDateTime

/**
 * The token must carry an issue time that is not later than now (plus the allowed clock drift).
 */
class IssuedInPast(private val allowableDrift: Duration) : Claim {
    override fun check(token: Claims) {
        val issuedAt = token.issuedAt ?: throw MiladorException("Token has no issue time")
        if (issuedAt.isAfter(OffsetDateTime.now().plus(allowableDrift))) {
            throw MiladorException("Token issued in the future: $issuedAt")
        }
    }
}
