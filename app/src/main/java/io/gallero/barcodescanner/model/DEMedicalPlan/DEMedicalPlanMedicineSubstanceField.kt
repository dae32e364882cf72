/*
 * Parcelable with no state. writeToParcel writes nothing and CREATOR builds a fresh instance
 * without reading, so a parcel round trip yields an equal empty object. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
class DEMedicalPlanMedicineSubstanceField : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanMedicineSubstanceField> = object : Parcelable.Creator<DEMedicalPlanMedicineSubstanceField> {
            override fun createFromParcel(parcel: Parcel): DEMedicalPlanMedicineSubstanceField {
                return DEMedicalPlanMedicineSubstanceField()
            }

            override fun newArray(size: Int): Array<DEMedicalPlanMedicineSubstanceField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
