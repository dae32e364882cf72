/*
 * Picks out documents by family and policy number, reference type and value, and document type
 * code.
 */
package ch.kpt.kptapp.features.benefits.domain.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Every field defaults to null, so callers pass only the criteria they have.
 */
@Keep
data class DocumentFilter(val familyNumber: String? = null,
                          val policyNumber: String? = null,
                          val referenceType: String? = null,
                          val referenceValue: String? = null,
                          val documentTypeCode: String? = null) : Serializable
