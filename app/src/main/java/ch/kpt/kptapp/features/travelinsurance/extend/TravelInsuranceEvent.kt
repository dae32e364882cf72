/*
 * Closed set of travel insurance events; a when over them can cover all three cases without an
 * else branch.
 */
package ch.kpt.kptapp.features.travelinsurance.extend

import ch.kpt.kptapp.base.BaseDelegate

sealed class TravelInsuranceEvent : BaseDelegate() {
    data class LoadHolidayTravelInsuranceEvent(
        val policyNumber: String,
    ) : TravelInsuranceEvent()

    /**
     * Days and birthday stay raw strings; nothing here parses or checks them.
     */
    data class BuyHolidayInsurance(
        val policyNumber: String,
        val days: String,
        val birthday: String,
        val postalCode: String,
    ) : TravelInsuranceEvent()

    data class VerifyPaymentConfirmMessage(
        val paymentConfirmMessage: String,
    ) : TravelInsuranceEvent()
}
