/*
 * Validates user input strings, mostly by trimming the value and requiring a whole match against a
 * character-class regex. The IBAN check also does a mod-97 checksum over the rearranged value. The
 * customer-number check accepts any of three formats.
 */
package ch.kpt.kptapp.extensions

import ch.kpt.kptapp.common.validation.LetterNormalizer
import java.math.BigInteger
import java.util.Locale

fun String.isValidName() = trim().matches("^[A-Za-zÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÐÑÒÓÔÕÖØÙÚÛÜÝŸßàáâãäåæçðèéêëìíîïñòóôõöøùúûüýÿ .'`-]*\$".toRegex())

/**
 * No trim here, so surrounding spaces or values outside the Int range return false.
 */
fun String.isInteger(): Boolean {
    try {
        Integer.parseInt(this)
        return true
    } catch (_: NumberFormatException) {
    }
    return false
}

fun String.isValidText() = trim().matches(
    ("^[A-Za-z0-9 ÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÐÑÒÓÔÕÖØÙÚÛÜÝŸßàáâãäåæçðèéêëìíîïñòóôõöøùúûüýÿ!\"" +
            "#\$%&'()*+,\\\\\\-./:;<=>?@\\[\\]^_`´{|}~]*\$").toRegex()
)
/**
 * Unlike the other text checks, this needs at least one character, up to 100.
 */
fun String.isValidAlphanumeric() =
    trim().matches("^([a-zA-Z0-9-+/.() ]){1,100}\$".toRegex())
fun String.isValidEmail() =
    trim().matches("^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@(?:[a-zA-Z0-9-]+\\.){1,20}[a-zA-Z-]{2,63}$".toRegex())

fun String.isValidAddressLine() = trim().matches(
    ("^[A-Za-z0-9 ÀÁÂÃÄÅÆÇÈÉÊËÌÍÎÏÐÑÒÓÔÕÖØÙÚÛÜÝŸßàáâãäåæçðèéêëìíîïñòóôõöøùúûüýÿ!\"#\$%&'()*" +
            "+,\\\\\\-./:;<=>?@\\[\\]^_`´{|}~]*\$").toRegex()
)
/**
 * Whitespace anywhere is removed and the value is upper-cased first, so "ch93 0076 2011 6238 5295
 * 7" is checked like "CH9300762011623852957": CH or LI, two check digits, then exactly 17
 * alphanumerics.
 */
fun String.isValidIban(): Boolean {
    val EMPTY_STRING = ""
    val BLANK_REG: Regex = Regex("\\s")
    val BIG_LETTERS: Regex = Regex("[A-Z]")
    val IBAN_REGEXP: Regex = Regex("^(CH|LI)(\\d{2})([A-Z\\d]{17})\$")
    val iban = this
        .uppercase(Locale.ROOT)
        .replace(BLANK_REG) { EMPTY_STRING }
        .let(IBAN_REGEXP::find)
        ?: return false
    val countryCode = iban.groupValues[1]
    val checkSum = iban.groupValues[2]
    val ibanNumber = iban.groupValues[3]
    // Letters are turned into digits so the rearranged IBAN can be checked modulo 97
    val countryDigits = BIG_LETTERS.replace(countryCode) { letter -> LetterNormalizer.normalize(letter).toString() }
    val trans = BIG_LETTERS.replace(ibanNumber) { letter -> LetterNormalizer.normalize(letter).toString() } +
            countryDigits + checkSum
    // Rejects the value if letter replacement left anything that isn't a number.
    trans.toBigIntegerOrNull() ?: return false
    return BigInteger("$trans").remainder(BigInteger.valueOf(97)) == BigInteger.valueOf(1)
}
fun String.isValidPhone() =
    trim().matches("[0+][0-9\\s()_/-]+".toRegex())
/**
 * The lookaheads need 8 to 255 characters after trimming, plus an uppercase letter, a lowercase
 * letter and a digit, in any order.
 */
fun String.isStrongPassword() =
    trim().matches(
        ("^(?=.{8,255}\$)(?=.*[A-ZÄÖÜ])(?=.*[a-zäöü])(?=.*[0-9]).*\$")
            .toRegex())
/**
 * A leading 0, + or ( and then 5 to 24 more characters, so 6 to 25 in total.
 */
fun String.isValidPhoneNumber() =
    trim().matches("^[0+(][0-9\\s()_/-]{5,24}\$".toRegex())
/**
 * "01234567" fails because the first digit must be non-zero.
 */
fun String.isEightDigitNumber() =
    trim().matches("^[1-9][0-9]{7}\$".toRegex())

fun String.isValidFreeText() = trim().matches(
    ("^[A-Za-z ÀÁÂÄÇÈÉÊËÌÍÎÏÑÒÓÔÖÙÚÛÜßàáâäçèéêëìíîïñòóôöùúûüý!\"#\$%&'()*+,\\-./:;<=>?@\\[\\\\\\]_" + "`" + "{|}~£´]*\$").toRegex()
)

fun String.isValidCustomerNumber(): Boolean {
    // The plain eight-digit branch, unlike isEightDigitNumber, allows a leading zero.
    return isValidEmail() || isKPTCustomerNumber() || trim().matches("^[0-9]{8}\$".toRegex())
}

/**
 * The prefix letters match in either case, so "kPt12345678" passes.
 */
private fun String.isKPTCustomerNumber() = trim().matches("^[K|k][P|p][T|t][0-9]{8}$".toRegex())
