/*
 * One error entry in an IAM error reply; each field is nullable and defaults to null.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep
import ch.kpt.kptapp.common.types.IAMErrorCode

@Keep
data class IAMError(
    val id: String? = null,
    val status: Int? = null,
    val code: IAMErrorCode? = null,
    val meta: IAMErrorMeta? = null
)
