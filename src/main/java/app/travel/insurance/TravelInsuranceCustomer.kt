package app.travel.insurance

import org.joda.time.r_2

abstract class TravelInsuranceCustomer(
    override val postalCode: Int,
    open val policyNumber: String,
    override val birthdate: r_2,
    open var additionalTravelDays: Int? = null
) : InsuredPerson(postalCode, birthdate)
