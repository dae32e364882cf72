/*
 * Holds a list-shaped response: data entries plus optional meta and included entries.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMPublicSuccessListResponse(
    val meta: IAMPublicMeta? = null,
    val included: List<IAMPublicData>? = null,
    val data: List<IAMPublicData>?
)
