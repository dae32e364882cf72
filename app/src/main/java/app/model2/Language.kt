/*
 * Matches a lowercased language code against the three entries and falls back to DE: "FR" gives
 * FR, and "en" gives DE.
 */
package app.model2

import java.util.Locale

enum class Language(
	val languageCode: String, // e.g. "de", "fr", "it"
) {
	// <editor-fold desc="entities">
	DE("de"),
	FR("fr"),
	IT("it"),
	// </editor-fold>

	;

	companion object {
		@JvmStatic
		fun findByLanguageName(languageName: String): Language {
			val code = languageName.lowercase()
			return Language.values().find { language -> Locale(language.languageCode).language == code } ?: DE
		}
	}
}
