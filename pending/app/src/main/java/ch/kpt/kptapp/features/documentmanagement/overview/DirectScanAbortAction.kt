package ch.kpt.kptapp.features.documentmanagement.overview

import timber.log.Timber

internal object DirectScanAbortAction : () -> Unit {
    override fun invoke() = abort()

    fun abort() {
        Timber.a("Direct Scan abort")
    }
}
