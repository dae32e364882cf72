/*
 * Holds the result of recognizing a disability certificate: a success flag, the patient info box,
 * the checkbox boxes, the date records, two enum classifications and an optional debug bitmap. The
 * secondary constructor takes integer codes for the two enums and maps them through the companion
 * functions. writeToParcel and Creator.createFromParcel must stay in the same order: flag, info
 * box, checkbox count and items, date count and items, then both enum names. The bitmap is not
 * written to the parcel, so an instance read back from a parcel has it null.
 */
package io.gallero.dcscanner.model

import android.graphics.Bitmap
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class DisabilityCertificateRecognizerResultInfo(
    @JvmField val recognitionSuccessful: Boolean,
    @JvmField val patientInfoBox: DisabilityCertificateInfoBox,
    @JvmField val checkboxes: List<DisabilityCertificateInfoBox>,
    @JvmField val dates: List<DateRecord>,
    @JvmField val intention: DisabilityCertificateIntention,
    @JvmField val insuredPersonType: DisabilityCertificateInsuredPersonType,
) : Parcelable {

    /**
     * Takes raw integer codes instead of enum values. A code outside the known range maps to the
     * Unknown constants, so no code value makes this constructor fail.
     */
    constructor(
        recognitionSuccessful: Boolean,
        patientInfoBox: DisabilityCertificateInfoBox,
        checkboxes: List<DisabilityCertificateInfoBox>,
        dates: List<DateRecord>,
        intention: Int,
        insuredPersonType: Int,
        debugImage: Bitmap?,
    ) : this(
        recognitionSuccessful,
        patientInfoBox,
        checkboxes,
        dates,
        intentionFromInt(intention),
        insuredPersonTypeFromInt(insuredPersonType),
    ) {
        // In Kotlin, all property initializers run as part of the primary constructor, before the
        // body of a secondary constructor. So the null default of debugImage has already run and
        // does not overwrite this value.
        this.debugImage = debugImage
    }

    @JvmField
    var debugImage: Bitmap? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as an int, 1 for true and 0 for false. The reader treats any nonzero value as
        // true.
        dest.writeInt(if (recognitionSuccessful) 1 else 0)
        patientInfoBox.writeToParcel(dest, 0)
        dest.writeInt(checkboxes.size)
        checkboxes.forEach { it.writeToParcel(dest, 0) }
        dest.writeInt(dates.size)
        dates.forEach { it.writeToParcel(dest, 0) }
        // Enums are written by constant name, so renaming a constant makes enumValueOf fail when a
        // parcel holding the old name is read.
        dest.writeString(intention.name)
        dest.writeString(insuredPersonType.name)
    }

    class Creator : Parcelable.Creator<DisabilityCertificateRecognizerResultInfo> {

        override fun createFromParcel(parcel: Parcel): DisabilityCertificateRecognizerResultInfo {
            val recognitionSuccessful = parcel.readInt() != 0
            val patientInfoBox = parcelableCreator<DisabilityCertificateInfoBox>().createFromParcel(parcel)
            val checkboxesSize = parcel.readInt()
            val checkboxes = ArrayList<DisabilityCertificateInfoBox>(checkboxesSize)
            repeat(checkboxesSize) {
                checkboxes += parcelableCreator<DisabilityCertificateInfoBox>().createFromParcel(parcel)
            }
            val datesSize = parcel.readInt()
            val dates = ArrayList<DateRecord>(datesSize)
            repeat(datesSize) {
                dates += parcelableCreator<DateRecord>().createFromParcel(parcel)
            }
            // readString()!! throws if the string is null, and enumValueOf throws
            // IllegalArgumentException for a name with no matching constant.
            val intention = enumValueOf<DisabilityCertificateIntention>(parcel.readString()!!)
            val insuredPersonType = enumValueOf<DisabilityCertificateInsuredPersonType>(parcel.readString()!!)
            return DisabilityCertificateRecognizerResultInfo(
                recognitionSuccessful, patientInfoBox, checkboxes, dates, intention, insuredPersonType
            )
        }

        override fun newArray(size: Int): Array<DisabilityCertificateRecognizerResultInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisabilityCertificateRecognizerResultInfo> = Creator()

        // Maps the native recognizer's integer code to the insured person type
        @JvmStatic
        private fun insuredPersonTypeFromInt(value: Int) = when (value) {
            0 -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeAdult
            1 -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeChild
            else -> DisabilityCertificateInsuredPersonType.CertificateInsuredPersonTypeUnknown
        }

        // Maps the native recognizer's integer code to the certificate intention
        @JvmStatic
        private fun intentionFromInt(value: Int) = when (value) {
            // For example, 2 yields CertificateIntentionInsuredPerson, while 3 or -1 fall through
            // to CertificateIntentionUnknown.
            0 -> DisabilityCertificateIntention.CertificateIntentionEmployer
            1 -> DisabilityCertificateIntention.CertificateIntentionInsuranceCompany
            2 -> DisabilityCertificateIntention.CertificateIntentionInsuredPerson
            else -> DisabilityCertificateIntention.CertificateIntentionUnknown
        }
    }
}
