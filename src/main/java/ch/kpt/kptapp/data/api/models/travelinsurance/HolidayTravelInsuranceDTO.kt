package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep
import org.joda.time.r_2

@Keep
data class HolidayTravelInsuranceDTO (
    val totalPremium: Double?,
    val validFrom: r_2?,
    val validTo: r_2?,
    val optionChoices: List<Int>?,
    val policyNumber: String?,
    val additionalDays: Int?,
    val payDays: Int?,
    val postalCode: String?,
    val email: String?,
    val birthdate: r_2?,

    val firstName: String?,
    val lastName: String?,
    val isExtendable: Boolean?
)
