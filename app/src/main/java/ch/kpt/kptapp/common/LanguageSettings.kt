/*
 * Stores the chosen language code in a private preferences file and applies it by building a
 * context whose configuration carries that locale.
 */
package ch.kpt.kptapp.common

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R
import java.util.Locale

/** The app language chosen by the user (default: the device language if supported, else German). */
object LanguageSettings {

    private const val PREFERENCES = "language_settings"
    private const val KEY_LANGUAGE = "language"

    enum class Language(val code: String, @StringRes val nameRes: Int) {
        DE("de", R.string.languageGerman),
        FR("fr", R.string.languageFrench),
        IT("it", R.string.languageItalian),
        EN("en", R.string.languageEnglish);

        fun displayName(context: Context): String = context.getString(nameRes)
    }

    /**
     * Uses the stored code, or the device language when none is stored; a code outside the four
     * entries gives DE, so a Spanish device with nothing stored gets German.
     */
    fun getLanguage(context: Context): Language {
        val code = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?: Locale.getDefault().language
        return Language.values().firstOrNull { it.code == code } ?: Language.DE
    }

    fun currentLanguage(context: Context): Language = getLanguage(context)

    /**
     * Contexts wrapped earlier keep their old locale; the choice takes effect in the next context
     * passed through wrap.
     */
    fun setLanguage(context: Context, language: Language) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language.code).apply()
    }

    /** Returns the context with the chosen language as its locale. */
    fun wrap(context: Context): Context {
        val locale = Locale(getLanguage(context).code)
        // Also setting the JVM default makes code that reads Locale.getDefault, such as the
        // localized maintenance message of ServerException, follow the chosen language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
