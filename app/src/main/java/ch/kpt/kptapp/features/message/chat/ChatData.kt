/*
 * Groups a chat's message list, thread and insurant into one value, with data-class equality and
 * copy.
 */
package ch.kpt.kptapp.features.message.chat

import ch.kpt.kptapp.data.api.models.insurant.Insurant
import ch.kpt.kptapp.features.message.model.ChatMessage
import ch.kpt.kptapp.features.message.model.Thread

data class ChatData(val messageList: List<ChatMessage>, val thread: Thread, val insurant: Insurant)
