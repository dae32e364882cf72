package ch.kpt.kptapp.features.profile.overview

import app.download.ViewState as FileDownloadState

/** Forwards file download state changes to the fragment. */
internal class FileDownloadStateHandler(private val receiver: ProfileOverviewFragment) : (FileDownloadState) -> Unit {
    override operator fun invoke(p1: FileDownloadState) {
        receiver.handleFileDownloadState(p1)
    }
}
