/*
 * Meta entry: type and timestamp both required, timestamp kept as a raw String.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMPublicMeta(
        val type: String,
        val timestamp: String,
)
