package ch.kpt.kptapp.data.api.responsehandlers

import androidx.annotation.Keep

/**
 * isIgnorable defaults to true whenever a constructor call leaves it out.
 */
@Keep
@Suppress("ConstructorParameterNaming")
/**
 * Maintenance message with title and body for a single language
 */
class MaintenanceMessage(val title: String, val body: String, val isIgnorable: Boolean = true)
