package app.travel.insurance

import org.joda.time.LocalDate

/** A KPT customer identified by postal code, policy number and birthdate, without login. */
data class TravelInsuranceKptCustomerWithoutLogin(
    override val postalCode: Int,
    override val policyNumber: String,
    override val birthdate: LocalDate
) : TravelInsuranceCustomer(postalCode, policyNumber, birthdate)
