/*
 * Stores scans as Base64 strings in a Base64Queue, counts them by its size and limits them by its
 * capacity, which callers read and set here; isScanAvailable reads a preferences flag instead.
 */
package ch.kpt.kptapp.features.documentscan.step_01_scan

import androidx.lifecycle.ViewModel
import app.cache.Base64Queue
import ch.kpt.kptapp.data.AppPreferences

class PictureScanViewModel(
    private val statusRepository: AppPreferences,
    private val pictureScanCache: Base64Queue
) : ViewModel() {
    fun saveScanImage(base64Image: String) {
        pictureScanCache.add(base64Image)
    }

    fun clearScanImage() {
        pictureScanCache.clear()
    }

    fun isScanAvailable(): Boolean {
        return statusRepository.isDocumentScanInfoRead
    }

    fun getScanNumber(): Int {
        return pictureScanCache.size()
    }

    fun getScanLimit(): Int {
        return pictureScanCache.capacity
    }

    fun setScanNumber(scanNumber: Int) {
        pictureScanCache.capacity = scanNumber
    }
}
