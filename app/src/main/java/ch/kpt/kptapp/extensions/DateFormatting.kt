/*
 * Formats a Joda local date or date-time as dd.MM.yyyy, as plain functions.
 */
package ch.kpt.kptapp.extensions

import org.joda.time.DateTime
import org.joda.time.LocalDate

fun formatDate(date: LocalDate): String = date.toString("dd.MM.yyyy")

fun formatDate(date: DateTime): String = date.toString("dd.MM.yyyy")
