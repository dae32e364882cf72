/*
 * Exposes a count of cached picture scans and a way to clear them, both read straight from the
 * injected queue, and carries a navigation callback.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper

import app.cache.Base64Queue
import ch.kpt.kptapp.base.BaseViewModel

class GegenofferteScanWrapperViewModel(
        val goToGegenofferteCompletion: () -> Unit,
        private val pictureScanCache: Base64Queue
) : BaseViewModel<GegenofferteScanWrapperDelegate, GegenofferteScanWrapperComponent>() {

    fun clearScans() {
        pictureScanCache.clear()
    }

    /**
     * Computed on every read, so it tracks changes to the queue.
     */
    val scanCount: Int
        get() = pictureScanCache.size()
}
