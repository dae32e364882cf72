/*
 * Wraps trusted-device entries; data defaults to null when the field is absent.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep

@Keep
data class IamEnrollDeviceResponse(
    val data: List<IamTrustedDeviceData>? = null
)
