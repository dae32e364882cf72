/*
 * Orders chat messages oldest first by createdDate; compareValues ranks a null date before any
 * other.
 */
package ch.kpt.kptapp.features.message.chat

import ch.kpt.kptapp.features.message.model.ChatMessage

class CreatedDateAscending : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage) = compareValues(o1.createdDate, o2.createdDate)
}
