package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import timber.log.Timber

// Logs that choosing a file was aborted
internal object FileChooseAbortAction : () -> Unit {

    override fun invoke() {
        Timber.d("File choose abort")
    }
}
