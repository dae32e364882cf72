/*
 * Converts Joda DateTime values to and from JSON strings with one shared pattern that has
 * milliseconds and a numeric zone offset, so both directions use the same format.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

internal class MoshiDateTimeAdapter {

    @FromJson
    fun fromJson(dateTimeString: String): DateTime {
        return DateTime.parse(dateTimeString, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
    }

    @ToJson
    fun toJson(dateTime: DateTime): String {
        return dateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
}
