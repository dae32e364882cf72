package milador.claims

import milador.service.Claims

/**
 * A check run on every decoded token; throws [milador.exception.MiladorException] when it fails.
 */
interface Claim {
    fun check(token: Claims)
}
