/*
 * Request body in which every field defaults to null, so each call sets only the fields it needs.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IamProtectedRequest(
    val displayName: String? = null,
    val email: String? = null,
    val otp: String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null,
    val number: String? = null
)
