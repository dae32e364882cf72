/*
 * Pairs a text value with an optional field type and moves both through a Parcel, storing the type
 * by its enum constant name.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import fieldmarkers.Field

@Keep
data class DEMedicalPlanMedicineField(
    @Field
    @JvmField
    var value: String = "",
    @Field
    @JvmField
    var type: DEMedicalPlanMedicineFieldType? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // An int of 1 before the type name, or 0 for null, tells the reader whether a name string
        // follows.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DEMedicalPlanMedicineField> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanMedicineField {
            // valueOf turns the read name back into the enum constant and throws
            // IllegalArgumentException if no constant has that name.
            return DEMedicalPlanMedicineField(
                parcel.readString()!!,
                if (parcel.readInt() != 0) DEMedicalPlanMedicineFieldType.valueOf(parcel.readString()!!) else null,
            )
        }

        override fun newArray(size: Int): Array<DEMedicalPlanMedicineField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanMedicineField> = Creator()
    }
}
