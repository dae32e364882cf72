/*
 * IAM error reply: shared metadata plus the list of individual error entries.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMErrorResponse(
    val meta: IAMErrorMeta,
    val errors: List<IAMError>
)
