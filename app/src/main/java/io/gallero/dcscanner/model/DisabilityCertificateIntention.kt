/*
 * Certificate intentions: employer, insurance company, insured person, or unknown.
 */
package io.gallero.dcscanner.model

enum class DisabilityCertificateIntention {
    CertificateIntentionUnknown,
    CertificateIntentionEmployer,
    CertificateIntentionInsuranceCompany,
    CertificateIntentionInsuredPerson
}
