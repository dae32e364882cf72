/*
 * Concrete customer that adds names and an optional email; the overridden base fields become part
 * of equals and copy.
 */
package app.travel.insurance

import org.joda.time.LocalDate

data class TravelInsuranceKPTCustomerWithLogin(
    override val postalCode: Int,
    override val birthdate: LocalDate,
    override val policyNumber: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    override var additionalTravelDays: Int? = null
) : TravelInsuranceCustomer(postalCode, policyNumber, birthdate, additionalTravelDays) {

    /**
     * Trimming drops the space when one name is empty: "Ann" and "" give "Ann".
     */
    val fullName: String
        get() = "$firstName $lastName".trim()
}
