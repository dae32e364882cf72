/*
 * Defines the closed set of overview-step events: three carry a flag or text value, three carry
 * nothing, and all extend BaseDelegate.
 */
package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import ch.kpt.kptapp.base.BaseDelegate

/**
 * Because the class is sealed, a when expression over these events can cover every case without an
 * else branch.
 */
sealed class OverviewEvent : BaseDelegate() {
    object ShowOverviewEvent : OverviewEvent()

    data class SaveAVBCheckedEvent(
        val avbAccepted: Boolean
    ) : OverviewEvent()

    data class SaveEmailEvent(
        val email: String
    ) : OverviewEvent()

    object StartPaymentEvent : OverviewEvent()
    data class VerifyPaymentConfirmMessage(
        val paymentConfirmMessage: String
    ) : OverviewEvent()

    object GoBackEvent : OverviewEvent()
}
