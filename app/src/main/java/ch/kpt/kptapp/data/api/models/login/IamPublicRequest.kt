/*
 * Request body in which every field defaults to null; callers fill only the credentials or codes
 * their call uses.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IamPublicRequest(
    val username: String? = null,
    val password: String? = null,
    val newPassword: String? = null,
    val number: String? = null,
    val email: String? = null,
    val otp:String? = null,
    val iak:String? = null
)
