/*
 * Protected login response; data and included default to null when missing.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMProtectedSuccessResponse(
        val included: List<IAMProtectedData>? = null,
        val data: IAMProtectedData? = null,
)
