/*
 * Formats Joda-Time values for display as dd.MM.yyyy and HH:mm, as ISO yyyy-MM-dd, or in the
 * device's own date and time formats. It also parses dates typed as dd.MM.yyyy and formats amounts
 * with two decimals. Several functions give the same text under different names, so callers may
 * use any of them.
 */
package ch.kpt.kptapp.extensions

import android.content.Context
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

private const val DISPLAY_DATE = "dd.MM.yyyy"
private const val DISPLAY_TIME = "HH:mm"
private const val ISO_DATE = "yyyy-MM-dd"

fun LocalDate.formatDate(): String = toString(DISPLAY_DATE)

fun DateTime.formatDate(): String = toString(DISPLAY_DATE)

fun LocalDate.formatDateIso(): String = toString(ISO_DATE)

fun LocalDate.formatTherapyDate(): String = toString(DISPLAY_DATE)

fun DateTime.formatDateTime(): String = toString("$DISPLAY_DATE $DISPLAY_TIME")

/** Date and time in the device's date and time formats. */
fun DateTime.formatDateTime(context: Context): String =
    "${android.text.format.DateFormat.getDateFormat(context).format(toDate())} " +
            android.text.format.DateFormat.getTimeFormat(context).format(toDate())

fun formatTime(dateTime: DateTime): String = dateTime.toString(DISPLAY_TIME)

fun LocalDate.toDisplayDate(): String = toString(DISPLAY_DATE)

fun DateTime.toDisplayDate(): String = toString(DISPLAY_DATE)

fun DateTime.toDisplayTime(): String = toString(DISPLAY_TIME)

/** Parses a date as the user enters it (dd.MM.yyyy); null when it is no such date. */
fun String.parseDate(): LocalDate? = try {
    // Trims first, so surrounding spaces still parse; a day outside its month throws
    // IllegalArgumentException and gives null.
    LocalDate.parse(trim(), DateTimeFormat.forPattern(DISPLAY_DATE))
} catch (e: IllegalArgumentException) {
    null
}

/**
 * Uses the default locale, so 12.5 becomes 12.50 or 12,50 depending on it.
 */
fun Double.formatAmount(): String = "%.2f".format(this)

fun formatPrice(price: Double): String = "%.2f".format(price)
