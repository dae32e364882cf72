package ch.kpt.kptapp.extensions

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

private const val DISPLAY_DATE_PATTERN = "dd.MM.yyyy"

fun formatDate(date: LocalDate): String = date.toString(DISPLAY_DATE_PATTERN)

fun formatDate(date: DateTime): String = date.toString(DISPLAY_DATE_PATTERN)

@JvmName("formatLocalDate")
fun LocalDate.formatDate(): String = formatDate(this)

@JvmName("formatDateTime")
fun DateTime.formatDate(): String = formatDate(this)

fun String.parseDate(): LocalDate = LocalDate.parse(this, DateTimeFormat.forPattern(DISPLAY_DATE_PATTERN))
