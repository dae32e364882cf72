/*
 * Holds one trusted-device record: an id, a type and optional enrolled-device attributes.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IamTrustedDeviceData(
    val attributes: IamEnrolledDevice? = null,
    val id: String,
    val type: String
)
