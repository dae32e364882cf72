/*
 * Builds the SDK's persistence objects: it picks a storage implementation from a preferences flag,
 * pairs a page factory with that storage in a page manager, and serves settings from a
 * process-wide default.
 */
package app.soltenix

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.persistence.CustomPathSolteNix
import io.gallero.sdk.persistence.DefaultSolteNix
import io.gallero.sdk.persistence.PageFactory2
import io.gallero.sdk.persistence.PageManager
import io.gallero.sdk.persistence.SolteNix
import io.gallero.sdk.persistence.SolteNixSettings

class SolteNixProvider constructor(
    private val application: Application
    ) {

    fun createSolteNix(solteNixSettings: SolteNixSettings): SolteNix {
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        // Only the key's presence matters, not its stored value, so any saved value selects the
        // custom-path storage.
        val hasCustomPath = prefs.contains("CUSTOM_SDK_FILES_PATH")
        return if(hasCustomPath)  {
            CustomPathSolteNix(application, solteNixSettings)
        } else {
            DefaultSolteNix(application, solteNixSettings)
        }
    }

    fun createPageProcessor(solteNixProcessor: PageFactory2, solteNix: SolteNix): PageManager {
        return PageManager(solteNixProcessor, solteNix)
    }

    /**
     * When no default has been registered, each call builds a new settings object from an empty
     * builder.
     */
    fun getSolteNixSettings() = defaultSettings ?: SolteNixSettings.Builder().build()

    companion object {

        // Held in the companion, so all providers share one value, which stays until it is
        // replaced.
        private var defaultSettings: SolteNixSettings? = null

        @JvmStatic
        fun updateDefaultSettings(solteNixSettings: SolteNixSettings) {
            defaultSettings = solteNixSettings
        }

    }

}
