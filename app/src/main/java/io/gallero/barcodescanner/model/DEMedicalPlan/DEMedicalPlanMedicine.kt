/*
 * Represents one medicine as two lists, its fields and its substances, which writeToParcel
 * flattens into a Parcel and the nested Creator rebuilds.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import fieldmarkers.Field

@Keep
data class DEMedicalPlanMedicine(
    @Field
    @JvmField
    var fields: List<DEMedicalPlanMedicineField> = listOf(),
    @Field
    @JvmField
    var substances: List<DEMedicalPlanMedicineSubstance> = listOf(),
) : Parcelable {

    /**
     * Each list is written as its size followed by its elements, fields before substances. The
     * reader takes the substances count only after every field element has been read, so changing
     * this order breaks reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(substances.size)
        substances.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DEMedicalPlanMedicine> {
        override fun createFromParcel(parcel: Parcel): DEMedicalPlanMedicine {
            return DEMedicalPlanMedicine(
                List(parcel.readInt()) { DEMedicalPlanMedicineField.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { DEMedicalPlanMedicineSubstance.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<DEMedicalPlanMedicine?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild medicines, including ones nested
         * in other parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanMedicine> = Creator()
    }
}
