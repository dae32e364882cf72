/*
 * Turns a message direction string into a MessageDirection through findByMessageDirection, and
 * serializes it back as its messageDirection property, which sets the form written to JSON.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.model2.MessageDirection

internal class MoshiMessageDirectionAdapter {
    @FromJson
    fun fromJson(messageDirection: String): MessageDirection {
        return MessageDirection.findByMessageDirection(messageDirection)
    }

    @ToJson
    fun toJson(messageDirection: MessageDirection): String {
        return messageDirection.messageDirection
    }
}
