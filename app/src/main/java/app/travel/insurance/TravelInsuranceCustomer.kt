/*
 * Abstract base that passes postal code and birthdate to InsuredPerson and adds a policy number
 * and optional extra days.
 */
package app.travel.insurance

import org.joda.time.LocalDate

abstract class TravelInsuranceCustomer(
    override val postalCode: Int,
    open val policyNumber: String,
    override val birthdate: LocalDate,
    open var additionalTravelDays: Int? = null
) : InsuredPerson(postalCode, birthdate)
