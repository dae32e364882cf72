/*
 * Whether the certificate's insured person is an adult, a child, or unknown.
 */
package io.gallero.dcscanner.model

enum class DisabilityCertificateInsuredPersonType {
    CertificateInsuredPersonTypeUnknown,
    CertificateInsuredPersonTypeAdult,
    CertificateInsuredPersonTypeChild
}
