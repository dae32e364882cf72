/*
 * Holds a single-item response with required meta, nullable data and optional included entries.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMPublicSuccessResponse(
    val meta: IAMPublicMeta,
    val included: List<IAMPublicData>? = null,
    val data: IAMPublicData?
)
