package app.travel.insurance

import org.joda.time.r_2

data class TravelInsuranceKPTCustomerWithLogin(
    override val postalCode: Int,
    override val birthdate: r_2,
    override val policyNumber: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    override var additionalTravelDays: Int? = null
) : TravelInsuranceCustomer(postalCode, policyNumber, birthdate, additionalTravelDays) {

    val fullName: String
        get() = "$firstName $lastName".trim()
}
