/*
 * Pairs each language code with its display string resource.
 */
package travelinsurance

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R

enum class Language(val code: String, @StringRes val stringResId: Int) {

    ENGLISH("en", R.string.languageEnglish),
    GERMAN("de", R.string.languageGerman),
    FRENCH("fr", R.string.languageFrench),
    ITALIAN("it", R.string.languageItalian),
    /**
     * NONE pairs a blank code with its own label.
     */
    NONE("", R.string.none)

}
