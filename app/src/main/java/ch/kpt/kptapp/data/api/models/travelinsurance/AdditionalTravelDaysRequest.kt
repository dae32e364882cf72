/*
 * Bundles postal code, policy number, birthdate and an optional start date for querying additional
 * travel days.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import org.joda.time.LocalDate

data class AdditionalTravelDaysRequest(
    val postalCode: Int,
    val policyNumber: String,
    val birthdate: LocalDate,
    val fromDate: LocalDate?
)
