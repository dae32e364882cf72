/*
 * Subtypes a DC info box can have: patient info, accident and insurance marks, certificate kinds,
 * or DCBoxUnknown.
 */
package io.gallero.dcscanner.model

enum class DCInfoBoxSubtype {
    DCBoxUnknown,
    DCBoxPatientInfo,
    DCBoxWorkAccident,
    DCBoxAssignedToAccidentInsuranceDoctor,
    DCBoxInitialCertificate,
    DCBoxRenewedCertificate,
    DCBoxInsuredPayCase,
    DCBoxFinalCertificate,
    DCBoxRequiresCare,
    DCBoxAccident
}
