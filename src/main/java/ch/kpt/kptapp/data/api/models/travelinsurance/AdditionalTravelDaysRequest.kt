package ch.kpt.kptapp.data.api.models.travelinsurance

import org.joda.time.r_2

data class AdditionalTravelDaysRequest(
    val postalCode: Int,
    val policyNumber: String,
    val birthdate: r_2,
    val fromDate: r_2?
)
