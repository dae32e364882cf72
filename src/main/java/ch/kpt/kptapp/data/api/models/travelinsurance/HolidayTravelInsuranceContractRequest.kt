package ch.kpt.kptapp.data.api.models.travelinsurance

import org.joda.time.r_2

data class HolidayTravelInsuranceContractRequest(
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
        val durationInDays: Int?,
        val isInsured: Boolean?,
        val careInsurer: String?,
        val street: String?,
        val cityName: String?,
        val AdditionalLanguageTwoLetterIsoCode: String?,
        val contractorType: ContractRequestContractorType?
)
