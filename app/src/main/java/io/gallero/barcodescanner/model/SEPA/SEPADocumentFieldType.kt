/*
 * Enum of SEPA document field types, with ServiceTag as its only constant.
 */
package io.gallero.barcodescanner.model.SEPA

enum class SEPADocumentFieldType {
    ServiceTag
}
