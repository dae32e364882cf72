/*
 * Declares the two actions a user can take on a previewed attachment, each naming it by ID.
 */
package ch.kpt.kptapp.features.message.previewweb

import ch.kpt.kptapp.base.BaseDelegate

sealed class PreviewEvent : BaseDelegate() {
    data class PreviewAttachmentEvent(val attachmentID: String) : PreviewEvent()
    data class DownloadAttachmentEvent(val attachmentID: String) : PreviewEvent()
}
