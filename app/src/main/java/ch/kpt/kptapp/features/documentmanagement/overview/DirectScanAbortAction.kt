/*
 * Callable object whose call only logs, at debug level, an aborted direct scan.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import timber.log.Timber

internal object DirectScanAbortAction : () -> Unit {
    override fun invoke() = abort()

    fun abort() {
        Timber.d("Direct Scan abort")
    }
}
