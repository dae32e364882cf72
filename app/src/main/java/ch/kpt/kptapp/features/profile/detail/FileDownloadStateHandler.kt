/*
 * Passes each file download view state to the profile detail fragment's
 * onFileDownloadStateChanged.
 */
package ch.kpt.kptapp.features.profile.detail

import app.download.ViewState as FileDownloadState

internal class FileDownloadStateHandler(private val receiver: ProfileDetailFragment) : (FileDownloadState) -> Unit {
    override fun invoke(p0: FileDownloadState) {
        return receiver.onFileDownloadStateChanged(p0)
    }
}
