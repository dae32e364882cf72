/*
 * Carries postal code, duration in days and birthdate, all non-null, with birthdate as a String
 * rather than a LocalDate.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

data class HolidayTravelInsuranceExtensionRequest (
        val postalCode: String,
        val durationInDays: Int,
        val birthdate: String
)
