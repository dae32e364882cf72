/*
 * Callback for aborting a document upload; invoking it only logs a debug message.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import timber.log.Timber

internal object DocumentUploadAbortAction : () -> Unit {
    override fun invoke() = abort()

    fun abort() {
        Timber.d("Document Upload abort")
    }
}
