/*
 * Keeps an app-chosen language in default SharedPreferences and applies it to a Context's
 * configuration and to the JVM default Locale. onAttach(context) applies the stored language only
 * when the "vicsdk.language.override" preference is true, and otherwise returns the context
 * unchanged. onAttach with a default language always applies it. setLocale persists first, then
 * uses the API 24+ path, which returns a new configuration context, or the legacy path, which
 * updates the existing resources in place.
 */
package ch.ti8m.vk.vicsdk

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.Locale

object LocaleHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    /**
     * With nothing persisted, the current default locale's language is used.
     */
    fun onAttach(context: Context): Context {
        val lang = Locale.getDefault().language
        val persistedData = getPersistedData(context, lang)
        return if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("vicsdk.language.override", false)) {
            setLocale(context, persistedData)
        } else context
    }

    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        return setLocale(context, lang)
    }

    /**
     * Reads the system configuration, not the app's; on API 24+ it takes the first entry of the
     * locale list.
     */
    fun getDefaultSysLanguage(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            getDefaultSysLanguageLegacy()
        }
    }

    fun getDefaultSysLanguageLegacy(): String {
        return Resources.getSystem().configuration.locale.language
    }

    fun getLanguage(context: Context): String? {
        return getPersistedData(context, Locale.getDefault().language)
    }

    /**
     * Callers must use the returned Context, since on API 24+ it is a different object from the
     * one passed in.
     */
    fun setLocale(context: Context, language: String?): Context {
        persist(context, language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)
    }

    private fun getPersistedData(context: Context, defaultLanguage: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(context: Context, language: String?) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        // apply() writes to disk asynchronously but updates the in-memory preferences at once, so
        // a following getPersistedData sees the value.
        editor.apply()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String?): Context {
        var context = context
        val locale = Locale(language ?: "")
        // Changing the process-wide default also changes the fallback that onAttach(context) and
        // getLanguage use later.
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context = context.createConfigurationContext(configuration)
        return context
    }

    private fun updateResourcesLegacy(context: Context, language: String?): Context {
        val locale = Locale(language ?: "")
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        // The legacy path updates the existing resources in place, so the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
