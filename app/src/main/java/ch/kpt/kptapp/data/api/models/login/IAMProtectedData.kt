/*
 * One protected-data record with a required type and id and optional attributes.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMProtectedData(
    val type: String,
    val id: String,
    val attributes: IAMProtectedDataAttributes? = null
)
