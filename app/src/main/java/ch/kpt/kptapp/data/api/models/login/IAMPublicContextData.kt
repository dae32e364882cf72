/*
 * Public login context: auth method and name fields, each null when absent.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IAMPublicContextData(
        val auth_method: String? = null,
        val givenname: String? = null,
        val surname: String? = null,
        val username: String? = null,
)
