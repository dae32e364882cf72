/*
 * Document kinds an MRZ can belong to, plus Undefined.
 */
package io.gallero.mrzscanner.model

enum class MRZDocumentType {
    Undefined,
    Passport,
    TravelDocument,
    Visa,
    IDCard,
    SwissDriverLicense
}
