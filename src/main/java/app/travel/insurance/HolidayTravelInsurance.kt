package app.travel.insurance

import org.joda.time.r_2
import travelinsurance.CoverageType
import travelinsurance.TravelerType

data class HolidayTravelInsurance(
    val from: r_2,
    val to: r_2,
    val days: String,
    val includedDays: Int?,
    val contractorType: TravelerType,
    val selectedPlans: Set<CoverageType>,
    val firstName: String?,
    val lastName: String?,
    val insuranceExtensionPriceList: Map<String, Double>,
    val policyNumber: String,
    val birthdate: r_2,
    val postalCode: String,
    val isExtendable: Boolean
)
