/*
 * Sealed set of events for the virtual insurance card feature. There are two stateless singletons
 * for start and reset, and data classes carrying accepted AGB and DSR version strings or a user
 * public key.
 */
package ch.kpt.kptapp.features.virtualinsurancecard

import ch.kpt.kptapp.base.BaseDelegate

/**
 * Every event is also a BaseDelegate, and being sealed, these five are the only subtypes.
 */
sealed class VirtualInsuranceCardEvent : BaseDelegate() {
    object StartEvent : VirtualInsuranceCardEvent()
    object ResetEvent : VirtualInsuranceCardEvent()

    data class AcceptAGBVersionEvent(val agbVersion: String) : VirtualInsuranceCardEvent() {
        override fun toString(): String {
            return "AcceptAGBVersionEvent(agbVersion=$agbVersion)"
        }
    }

    data class AcceptDSRVersionEvent(val dsrVersion: String) : VirtualInsuranceCardEvent() {
        override fun toString(): String {
            return "AcceptDSRVersionEvent(dsrVersion=$dsrVersion)"
        }
    }

    data class FetchClaimsEvent(val userPublicKey: String) : VirtualInsuranceCardEvent() {
        override fun toString(): String {
            return "FetchClaimsEvent(userPublicKey=$userPublicKey)"
        }
    }
}
