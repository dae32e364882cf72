/*
 * Enum of ID card PDF417 field types; only Unknown exists.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

enum class IDCardPDF417DocumentFieldType {
    Unknown
}
