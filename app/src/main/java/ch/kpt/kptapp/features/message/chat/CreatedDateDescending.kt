/*
 * Orders chat messages newest first by swapping the compareValues arguments, so a null createdDate
 * sorts last.
 */
package ch.kpt.kptapp.features.message.chat

import ch.kpt.kptapp.features.message.model.ChatMessage

class CreatedDateDescending : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage) = compareValues(o2.createdDate, o1.createdDate)
}
