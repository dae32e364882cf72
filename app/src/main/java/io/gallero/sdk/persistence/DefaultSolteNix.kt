package io.gallero.sdk.persistence

import android.app.Application
import io.gallero.sdk.util.getAppDirectory
import io.gallero.sdk.util.getDirectory

/**
 * A page storage implementation that saves the page images in the [snappingPagesDirName] folder of the SDK files directory.
 */
class DefaultSolteNix(
    val application: Application,
    val solteNixSettings: SolteNixSettings
) : BaseSolteNix(solteNixSettings) {

    private val snappingPagesDirName = "snapping_pages"

    /**
     * Needs no stored setting, so pages always go under the gallero-sdk app directory.
     */
    override fun getPagesDirectory() = getDirectory(getAppDirectory(application, "gallero-sdk").path, snappingPagesDirName)

}
