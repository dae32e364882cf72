package ch.kpt.kptapp.features.documentmanagement.detail.submitted

import app.download.ViewState as FileDownloadState

// Function reference that forwards download states to the fragment
internal class FileDownloadStateAdapter(private val fragment: DocumentManagementDetailSubmittedFragment) :
    (FileDownloadState) -> Unit {
    override fun invoke(state: FileDownloadState) {
        fragment.handleFileDownloadState(state)
    }
}
