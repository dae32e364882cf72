/*
 * Function object that passes each file download view state to the documents overview fragment's
 * handleFileDownloadState.
 */
package ch.kpt.kptapp.features.documentmanagement.overview

import app.download.ViewState as FileDownloadState

internal class FileDownloadStateHandler(private val receiver: DocumentManagementOverviewFragment) : (FileDownloadState) -> Unit {
    override fun invoke(state: FileDownloadState) {
        receiver.handleFileDownloadState(state)
    }

}
