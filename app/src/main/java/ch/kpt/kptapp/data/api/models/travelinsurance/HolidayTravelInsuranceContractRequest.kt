/*
 * Carries the inputs of a holiday travel insurance contract request: premium, validity period,
 * chosen option ids, day counts, the contractor's personal and address details, and a contractor
 * type.
 */
package ch.kpt.kptapp.data.api.models.travelinsurance

import org.joda.time.LocalDate

/**
 * Every property is nullable with no default, so callers pass each one, using null where unknown.
 */
data class HolidayTravelInsuranceContractRequest(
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
        val durationInDays: Int?,
        val isInsured: Boolean?,
        val careInsurer: String?,
        val street: String?,
        val cityName: String?,
        val AdditionalLanguageTwoLetterIsoCode: String?,
        val contractorType: ContractRequestContractorType?
)
