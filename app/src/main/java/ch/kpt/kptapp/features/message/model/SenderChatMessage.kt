/*
 * Outgoing chat message where only insurant number and name can change later, and attachments
 * default to null when omitted.
 */
package ch.kpt.kptapp.features.message.model

import androidx.annotation.Keep

@Keep
data class SenderChatMessage(
    val id: String?,
    var insurantPartnerNumber: String?,
    var insurantName: String?,
    val subject: String?,
    val jsonBody: ValbemexMessage?,
    val parentMessageId: String?,
    val attachments: MutableList<ChatMessageAttachmentPostModel>? = null
)
