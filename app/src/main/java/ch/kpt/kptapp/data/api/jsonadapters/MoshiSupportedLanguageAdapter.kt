/*
 * Reads a language from JSON through findByLanguageName but writes it as languageCode, so input is
 * matched by name while output uses the code.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.model2.Language

internal class MoshiSupportedLanguageAdapter {

    @FromJson
    fun fromJson(languageString: String): Language {
        return Language.findByLanguageName(languageString)
    }

    @ToJson
    fun toJson(language: Language): String {
        return language.languageCode
    }
}
