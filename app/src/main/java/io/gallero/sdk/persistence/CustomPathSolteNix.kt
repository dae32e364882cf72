/*
 * Resolves where page images are stored: a path the app saved under CUSTOM_SDK_FILES_PATH in
 * default shared preferences, joined with a "snapping_pages" folder name by getDirectory.
 */
package io.gallero.sdk.persistence

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.util.getDirectory
import io.gallero.sdk.util.isNotNullOrEmpty
import java.io.File
import java.io.IOException

/**
 * A page storage implementation that saves the page images in the custom SDK files path.
 */
class CustomPathSolteNix(
    val application: Application,
    val solteNixSettings: SolteNixSettings
) : BaseSolteNix(solteNixSettings) {

    private val snappingPagesDirName = "snapping_pages"

    override fun getPagesDirectory(): File {
        val customPath = PreferenceManager.getDefaultSharedPreferences(application).getString("CUSTOM_SDK_FILES_PATH", "")
        // A missing key falls back to the empty default, so both an unset and an empty path throw
        // IOException and no directory is returned.
        if (!customPath.isNotNullOrEmpty()) throw IOException("Custom SDK files path cannot be empty.")
        return getDirectory(customPath, snappingPagesDirName)
    }

}
