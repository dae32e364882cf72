package app.travel.insurance

import org.joda.time.LocalDate

/**
 * Base class for an insured person, identified by postal code and birthdate.
 */
sealed class InsuredPerson(open val postalCode: Int, open val birthdate: LocalDate)
