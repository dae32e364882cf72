/*
 * Converts Joda LocalDateTime values to and from strings in one shared pattern that has a space
 * instead of a T, seconds but no milliseconds, and no zone.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

internal class MoshiLocalDateTimeAdapter {

    @FromJson
    fun fromJson(localDateTimeString: String): LocalDateTime {
        return LocalDateTime.parse(localDateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
    }

    @ToJson
    fun toJson(localDateTime: LocalDateTime): String {
        return localDateTime.toString("yyyy-MM-dd HH:mm:ss")
    }
}
