/*
 * Closed set of events the chat feature handles, each carrying the data its action needs.
 */
package ch.kpt.kptapp.features.message.chat

import android.net.Uri
import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.message.model.SenderChatMessage

sealed class ChatEvent : BaseDelegate() {
    data class LoadChatEvent(val threadID: String) : ChatEvent()
    data class SendMessageEvent(val senderChatMessage: SenderChatMessage) : ChatEvent()

    data class SendAttachmentEvent(val attachmentUri: Uri) : ChatEvent()

    /**
     * Not a data class, so two instances compare by identity; fileUri may be null.
     */
    class SelectFileEvent(val fileUri: Uri?) : ChatEvent()
    object StartEvent : ChatEvent()
}
