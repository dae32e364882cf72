package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import timber.log.Timber

// Logs that the direct scan was aborted
internal object DirectScanAbortAction : () -> Unit {

    override fun invoke() {
        Timber.d("Direct Scan abort")
    }
}
