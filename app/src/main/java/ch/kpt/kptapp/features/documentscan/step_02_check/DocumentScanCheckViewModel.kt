/*
 * Lets the check step inspect and prune the cached queue of scanned pictures: the latest scan, the
 * scan count against the queue's capacity, and removal of one or all scans.
 */
package ch.kpt.kptapp.features.documentscan.step_02_check

import app.cache.Base64Queue
import ch.kpt.kptapp.base.BaseViewModel

class DocumentScanCheckViewModel(
    private val pictureScanCache: Base64Queue
) : BaseViewModel<CheckStepBase, DocumentScanCheckState>() {

  // region Scan Image Operations

  fun discardScan() {
    pictureScanCache.clear()
  }

  fun deleteScan() {
    // Drops only the newest scan and keeps the earlier ones, unlike discardScan.
    pictureScanCache.removeLast()
  }

  fun getScanNumber(): Int {
    return pictureScanCache.size()
  }

  fun getScanImage(): String? {
    return pictureScanCache.peekLast()
  }

  fun getScanLimit(): Int {
    return pictureScanCache.capacity
  }
  // endregion

}
