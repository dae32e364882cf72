/*
 * Metadata for an IAM error: a required type, plus an optional timestamp and next auth step.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep
import ch.kpt.kptapp.common.types.IAMNextAuthStep

@Keep
data class IAMErrorMeta(
    val type: String,
    val timestamp: String? = null,
    val nextAuthStep: IAMNextAuthStep? = null
)
