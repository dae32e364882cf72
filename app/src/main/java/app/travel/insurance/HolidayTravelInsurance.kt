/*
 * Immutable record of one insurance: travel dates, traveler type, chosen coverages, holder details
 * and extension prices.
 */
package app.travel.insurance

import org.joda.time.LocalDate
import travelinsurance.CoverageType
import travelinsurance.TravelerType

/**
 * The generated equals compares all fields, including the price map and plan set.
 */
data class HolidayTravelInsurance(
    val from: LocalDate,
    val to: LocalDate,
    val days: String,
    val includedDays: Int?,
    val contractorType: TravelerType,
    val selectedPlans: Set<CoverageType>,
    val firstName: String?,
    val lastName: String?,
    val insuranceExtensionPriceList: Map<String, Double>,
    val policyNumber: String,
    val birthdate: LocalDate,
    val postalCode: String,
    val isExtendable: Boolean
)
