package ch.kpt.kptapp.common.validation

/** Turns an IBAN letter into its digits for the modulo-97 check (A = 10 ... Z = 35). */
object LetterNormalizer {
    fun normalize(letter: MatchResult): Int = letter.value[0] - 'A' + 10
}
