/*
 * One extra validation entry for protected data, holding an optional pattern string.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMProtectedAdditionalValidations(
    val pattern: String? = null
)
