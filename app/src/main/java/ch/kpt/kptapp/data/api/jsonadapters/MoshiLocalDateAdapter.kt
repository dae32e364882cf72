/*
 * Reads Joda LocalDate values with the default LocalDate parser and always writes them as
 * year-month-day strings with no time or zone.
 */
package ch.kpt.kptapp.data.api.jsonadapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.joda.time.LocalDate

internal class MoshiLocalDateAdapter {

    @FromJson
    fun fromJson(localDateString: String): LocalDate {
        return LocalDate.parse(localDateString)
    }

    @ToJson
    fun toJson(localDate: LocalDate): String {
        return localDate.toString("yyyy-MM-dd")
    }
}
