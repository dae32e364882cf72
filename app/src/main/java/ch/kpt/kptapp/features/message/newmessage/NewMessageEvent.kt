/*
 * Events fed into the new-message flow: a start signal, or a request to send a composed message.
 */
package ch.kpt.kptapp.features.message.newmessage

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.message.model.SenderChatMessage

sealed class NewMessageEvent : BaseDelegate() {

    object InitEvent : NewMessageEvent()

    /**
     * The message is held privately and read back through the peek accessor.
     */
    data class SendMessageEvent(private val senderChatMessage: SenderChatMessage) :
        NewMessageEvent() {

        fun peekSenderChatMessage() = senderChatMessage
    }

}
