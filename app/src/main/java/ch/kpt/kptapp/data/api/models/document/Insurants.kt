/*
 * Pairs an insured person's policy number with their full name, both nullable.
 */
package ch.kpt.kptapp.data.api.models.document

import androidx.annotation.Keep

@Keep
data class Insurants(
    val policyNumber: String?,
    val fullNameInsurant: String?,
)
