package ch.kpt.kptapp.data.api.responsehandlers

import androidx.annotation.Keep

@Keep
/**
 * Data Class holding the Maintenance message per language (de, it, fr)
 */
data class KptMaintenanceResponse(
        val de : MaintenanceMessage,
        val it: MaintenanceMessage,
        val fr: MaintenanceMessage
)
