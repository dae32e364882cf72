/*
 * Checks the String validation extensions, each with at least one accepted and one refused sample.
 */
package ch.kpt.kptapp.extensions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorsTest {

    @Test
    fun ibanIsCheckedModulo97() {
        assertTrue("CH93 0076 2011 6238 5295 7".isValidIban())
        // Only the check digits differ from the line above, so the modulo-97 test fails.
        assertFalse("CH94 0076 2011 6238 5295 7".isValidIban())
        // A DE IBAN must be refused too.
        assertFalse("DE89 3704 0044 0532 0130 00".isValidIban())
    }

    @Test
    fun emailNeedsLocalPartAndDomain() {
        // Spaces around the address are accepted.
        assertTrue(" max.muster@kpt.ch ".isValidEmail())
        // A domain without a dot is refused.
        assertFalse("max.muster@kpt".isValidEmail())
    }

    @Test
    fun strongPasswordNeedsEightCharsWithUpperLowerAndDigit() {
        assertTrue("Sommer2024".isStrongPassword())
        // No upper-case letter.
        assertFalse("sommer2024".isStrongPassword())
        // Seven characters, one short of the minimum of eight.
        assertFalse("Som2024".isStrongPassword())
    }

    @Test
    fun customerNumberIsEmailKptNumberOrEightDigits() {
        assertTrue("KPT12345678".isValidCustomerNumber())
        assertTrue("12345678".isValidCustomerNumber())
        // The KPT prefix followed by only four digits is refused.
        assertFalse("KPT1234".isValidCustomerNumber())
    }

    @Test
    fun phoneNumberStartsWithZeroPlusOrBracket() {
        assertTrue("+41 79 123 45 67".isValidPhoneNumber())
        // Starts with a digit rather than zero, plus or a bracket.
        assertFalse("41 79 123".isValidPhoneNumber())
    }
}
