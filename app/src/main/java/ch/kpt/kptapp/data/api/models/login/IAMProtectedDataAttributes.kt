/*
 * Attributes of a protected-data record, all nullable: next auth step, device activation URL,
 * activation QR code, OTP resend flag, current value and extra validations.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep
import ch.kpt.kptapp.common.types.IAMNextAuthStep

@Keep
data class IAMProtectedDataAttributes(
    val nextStep: IAMNextAuthStep? = null,
    val appDeviceActivationUrl: String? = null,
    val activationQrCode: String? = null,
    val otpResendPossible: Boolean? = null,
    val currentValue: String? = null,
    val additionalValidations: List<IAMProtectedAdditionalValidations>? = null
)
