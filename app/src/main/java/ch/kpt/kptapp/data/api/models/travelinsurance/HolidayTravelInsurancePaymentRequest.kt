/*
 * Holds a single non-null confirmMessage string and nothing else.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

data class HolidayTravelInsurancePaymentRequest (val confirmMessage: String)
