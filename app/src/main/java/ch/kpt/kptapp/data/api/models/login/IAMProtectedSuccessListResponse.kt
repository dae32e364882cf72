/*
 * Success reply listing protected-data records; data must be passed explicitly, while included
 * defaults to null.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMProtectedSuccessListResponse(
    val included: List<IAMProtectedData>? = null,
    val data: List<IAMProtectedData>?,
)
