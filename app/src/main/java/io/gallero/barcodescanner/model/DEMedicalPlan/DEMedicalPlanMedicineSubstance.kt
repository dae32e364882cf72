/*
 * Wraps the list of fields describing one substance and passes it through a Parcel as a count
 * followed by each field.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import fieldmarkers.Field

@Keep
data class DEMedicalPlanMedicineSubstance(
    @Field
    @JvmField
    var fields: List<DEMedicalPlanMedicineSubstanceField> = listOf(),
) : Parcelable {

    /**
     * With three fields this writes 3 and then each field's own data; with none it writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DEMedicalPlanMedicineSubstance> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanMedicineSubstance {
            // List(n) calls the field CREATOR n times in order, so each call consumes exactly one
            // field written by writeToParcel.
            return DEMedicalPlanMedicineSubstance(
                List(parcel.readInt()) {
                    DEMedicalPlanMedicineSubstanceField.CREATOR.createFromParcel(
                        parcel
                    )
                },
            )
        }

        override fun newArray(size: Int): Array<DEMedicalPlanMedicineSubstance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanMedicineSubstance> = Creator()
    }
}
