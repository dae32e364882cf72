/*
 * Attributes of a public login item; every field is nullable with a null default, so any subset of
 * them may be present.
 */
package ch.kpt.kptapp.data.api.models.login

import androidx.annotation.Keep
import ch.kpt.kptapp.common.types.IAMNextAuthStep
import org.joda.time.DateTime

@Keep
data class IAMPublicDataAttributes(
        val nextAuthStep: IAMNextAuthStep? = null,
        val contextData: IAMPublicContextData? = null,
        val otpResendPossible: Boolean? = null,
        val disclaimerText: String? = null,
        val authUri: String? = null,
        val required: Boolean? = null,
        val currentValue: String? = null,
        val itemType: String? = null,
        val additionalValidations: List<IAMPublicAdditionalValidation>? = null,
        val validTo: DateTime? = null,
        val validFrom: DateTime? = null,
        val systemAvailable: Boolean? = null,
        val text: String? = null
)
