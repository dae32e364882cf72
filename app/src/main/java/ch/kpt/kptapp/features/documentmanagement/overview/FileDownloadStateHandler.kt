package ch.kpt.kptapp.features.documentmanagement.overview

import download.FileDownloadState

internal class FileDownloadStateHandler(private val receiver: DocumentManagementOverviewFragment) : (FileDownloadState) -> Unit {
    override fun invoke(state: FileDownloadState) {
        receiver.handleFileDownloadState(state)
    }

}
