/*
 * Holds one parsed medical plan page as a barcode result that can be passed between Android
 * components in a Parcel. writeToParcel flattens the scalar fields, the optional patient and
 * doctor, and the subheadings in one fixed order. The nested Creator reads that same order back
 * into the positional constructor, so the two must change together.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult
import fieldmarkers.Field

@Keep
data class DEMedicalPlanDocument(
    @Field
    @JvmField
    var GUID: String = "",
    @Field
    @JvmField
    var currentPage: Int = 0,
    @Field
    @JvmField
    var totalNumberOfPages: Int = 0,
    @Field
    @JvmField
    var documentVersionNumber: String = "",
    @Field
    @JvmField
    var patchVersionNumber: String = "",
    @Field
    @JvmField
    var languageCountryCode: String = "",
    @Field
    @JvmField
    var patient: DEMedicalPlanPatientInformation? = null,
    @Field
    @JvmField
    var doctor: DEMedicalPlanDoctorInformation? = null,
    @Field
    @JvmField
    var subheadings: List<DEMedicalPlanStandardSubheading> = listOf(),
) : BarCodeFormattedResult(DOCUMENT_FORMAT), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(GUID)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalNumberOfPages)
        parcel.writeString(documentVersionNumber)
        parcel.writeString(patchVersionNumber)
        parcel.writeString(languageCountryCode)
        // A nullable member gets a leading int, 1 when present and 0 when null; for example, a
        // null patient with a doctor set writes 0, then 1 followed by the doctor's data.
        if (patient != null) {
            parcel.writeInt(1)
            patient!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (doctor != null) {
            parcel.writeInt(1)
            doctor!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count tells the reader how many subheadings follow; an empty list writes only 0.
        parcel.writeInt(subheadings.size)
        subheadings.forEach { it.writeToParcel(parcel, 0) }
    }

    class Creator : Parcelable.Creator<DEMedicalPlanDocument> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanDocument {
            // Each flag read decides whether the nested CREATOR consumes bytes, and List(n) reads
            // the n subheadings in sequence.
            return DEMedicalPlanDocument(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) DEMedicalPlanPatientInformation.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DEMedicalPlanDoctorInformation.CREATOR.createFromParcel(parcel) else null,
                List(parcel.readInt()) { DEMedicalPlanStandardSubheading.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<DEMedicalPlanDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val DOCUMENT_FORMAT = "DEMedicalPlan"

        /**
         * Android looks up this static CREATOR field to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanDocument> = Creator()
    }
}
