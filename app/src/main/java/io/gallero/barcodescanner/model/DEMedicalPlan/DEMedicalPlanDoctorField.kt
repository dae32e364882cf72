/*
 * Carries one doctor-information value and an optional DEMedicalPlanDoctorFieldType, and moves
 * both through an Android Parcel. The type is written as a presence int followed by its enum
 * constant name, but the name is written only when the type is present; createFromParcel turns the
 * name back into a constant with valueOf.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * A single field of the doctor information in a German medical plan.
 */
@Keep
data class DEMedicalPlanDoctorField(@JvmField var value: String = "",
                                    @JvmField var type: DEMedicalPlanDoctorFieldType? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(value)
            if (type != null) {
                // The 1/0 marker tells the reader whether a name string follows, so a null type
                // writes nothing after it.
                writeInt(1)
                writeString(type?.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanDoctorField> = object : Parcelable.Creator<DEMedicalPlanDoctorField> {
            override fun createFromParcel(parcel: Parcel): DEMedicalPlanDoctorField {
                // Reads the value first and then the marker, mirroring writeToParcel's order.
                return DEMedicalPlanDoctorField(
                        parcel.readString()!!,
                        parcel.run {
                            if (readInt() != 0) {
                                // valueOf throws IllegalArgumentException if the stored name
                                // matches no constant.
                                DEMedicalPlanDoctorFieldType.valueOf(readString()!!)
                            } else null
                        }
                )
            }

            override fun newArray(size: Int): Array<DEMedicalPlanDoctorField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
