/*
 * Describes an enrolled device: required name and type, with optional app version and support
 * flag.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IamEnrolledDevice(
    val appVersion: String? = null,
    val appVersionSupported: Boolean? = null,
    val displayName: String,
    val type: String
)
