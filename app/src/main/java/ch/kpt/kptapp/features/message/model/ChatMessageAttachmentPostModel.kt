/*
 * Attachment to post: content must be present, mime type and name may be null.
 */
package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep

@Keep
data class ChatMessageAttachmentPostModel(
        val mimeType: String?,
        val fileName: String?,
        val content: String
)
