/*
 * Wraps the list of doctor fields of a German medical plan and parcels it as a count followed by
 * each field in turn. writeToParcel passes every element to
 * DEMedicalPlanDoctorField.writeToParcel. createFromParcel reads the count and calls the field
 * CREATOR that many times, so both sides depend on the same per-field layout.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * Doctor information of a German medical plan, given as a list of fields.
 */
@Keep
data class DEMedicalPlanDoctorInformation(@JvmField var fields: List<DEMedicalPlanDoctorField> = emptyList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The count comes first so the reader knows how many fields to read; an empty list
            // writes only 0.
            writeInt(fields.size)
            for (i in fields) {
                i.writeToParcel(this, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanDoctorInformation> = object : Parcelable.Creator<DEMedicalPlanDoctorInformation> {
            override fun createFromParcel(parcel: Parcel): DEMedicalPlanDoctorInformation {
                return DEMedicalPlanDoctorInformation(
                        parcel.run {
                            val list : MutableList<DEMedicalPlanDoctorField> = mutableListOf()
                            // readInt() runs once when the range is built, so a count of 3 reads
                            // exactly three fields and a count of 0 yields an empty list.
                            for(i in 0 until readInt()) {
                                list.add(DEMedicalPlanDoctorField.CREATOR.createFromParcel(this))
                            }
                            list
                        }
                )
            }

            override fun newArray(size: Int): Array<DEMedicalPlanDoctorInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
