/*
 * Events the preview fragment sends to FilePreviewViewModel: its view was created, or the user
 * tapped download.
 */
package ch.kpt.kptapp.features.container.file_download.preview

import ch.kpt.kptapp.base.BaseDelegate

sealed class FilePreviewEvent : BaseDelegate() {
    object ViewCreated : FilePreviewEvent()
    object DownloadClicked : FilePreviewEvent()
}
