package app.travel.insurance

import org.joda.time.r_2

/**
 * Base class for an insured person, identified by postal code and birthdate.
 */
sealed class InsuredPerson(open val postalCode: Int, open val birthdate: r_2)
