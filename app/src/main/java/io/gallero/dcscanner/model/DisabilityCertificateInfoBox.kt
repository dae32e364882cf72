/*
 * Parcelable description of one information box on a disability certificate: its box type, its
 * subtype, whether it has contents, and a contents validation confidence. A secondary constructor
 * turns integer codes for type and subtype into enums.
 */
package io.gallero.dcscanner.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class DisabilityCertificateInfoBox(
    @JvmField val rectType: DCInfoBoxType,
    @JvmField val subType: DCInfoBoxSubtype,
    @JvmField val hasContents: Boolean,
    @JvmField val contentsValidationConfidenceValue: Double
) : Parcelable {

    /**
     * Both codes are converted through companion helpers, because a delegating constructor call
     * cannot reach instance members.
     */
    constructor(rectType: Int, subType: Int, hasContents: Boolean, contentsValidationConfidenceValue: Double) :
            this(
                dcInfoBoxTypeFromInt(rectType), dcInfoBoxSubtypeFromInt(subType),
                hasContents, contentsValidationConfidenceValue
            )

    companion object {
        // Codes 0 to 9 each select a subtype. Anything else falls back to DCBoxUnknown, the same
        // result as 0.
        @JvmStatic
        private fun dcInfoBoxSubtypeFromInt(value: Int): DCInfoBoxSubtype = when (value) {
            0 -> DCInfoBoxSubtype.DCBoxUnknown
            1 -> DCInfoBoxSubtype.DCBoxPatientInfo
            2 -> DCInfoBoxSubtype.DCBoxWorkAccident
            3 -> DCInfoBoxSubtype.DCBoxAssignedToAccidentInsuranceDoctor
            4 -> DCInfoBoxSubtype.DCBoxInitialCertificate
            5 -> DCInfoBoxSubtype.DCBoxRenewedCertificate
            6 -> DCInfoBoxSubtype.DCBoxInsuredPayCase
            7 -> DCInfoBoxSubtype.DCBoxFinalCertificate
            8 -> DCInfoBoxSubtype.DCBoxRequiresCare
            9 -> DCInfoBoxSubtype.DCBoxAccident
            else -> DCInfoBoxSubtype.DCBoxUnknown
        }

        // Only 0 gives the patient-info box. A code of 1 and every other value, such as 5, map to
        // DCRectCheckbox, so unknown codes are read as checkboxes.
        @JvmStatic
        private fun dcInfoBoxTypeFromInt(value: Int): DCInfoBoxType = when(value) {
            0 -> DCInfoBoxType.DCRectPatientInfoBox
            1 -> DCInfoBoxType.DCRectCheckbox
            else -> DCInfoBoxType.DCRectCheckbox
        }
    }
}
