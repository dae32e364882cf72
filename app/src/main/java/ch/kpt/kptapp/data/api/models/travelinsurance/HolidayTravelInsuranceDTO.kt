/*
 * Holds one holiday travel insurance policy as a plain record of premium, validity dates, chosen
 * option ids, holder details and extendability. Every field is nullable, so readers must handle
 * absent values.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import androidx.annotation.Keep
import org.joda.time.LocalDate

@Keep
data class HolidayTravelInsuranceDTO (
    val totalPremium: Double?,
    val validFrom: LocalDate?,
    val validTo: LocalDate?,
    val optionChoices: List<Int>?,
    val policyNumber: String?,
    val additionalDays: Int?,
    val payDays: Int?,
    val postalCode: String?,
    val email: String?,
    val birthdate: LocalDate?,

    val firstName: String?,
    val lastName: String?,
    val isExtendable: Boolean?
)
