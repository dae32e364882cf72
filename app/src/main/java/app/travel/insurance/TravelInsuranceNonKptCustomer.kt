package app.travel.insurance

import org.joda.time.LocalDate

/** A traveller who is not insured with KPT, as entered in the travel insurance flow. */
data class TravelInsuranceNonKptCustomer(
    val insurer: Insurer,
    val firstName: String,
    val lastName: String,
    val address: String,
    override val postalCode: Int,
    override val birthdate: LocalDate,
    val zipCodeExtended: String? = null,
    val cityName: String? = null,
    val bfsNumber: Int? = null
) : InsuredPerson(postalCode, birthdate)
