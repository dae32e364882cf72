/*
 * Public data item: type and id required, attributes optional.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMPublicData(
        val type: String,
        val id: String,
        val attributes: IAMPublicDataAttributes? = null,
)
