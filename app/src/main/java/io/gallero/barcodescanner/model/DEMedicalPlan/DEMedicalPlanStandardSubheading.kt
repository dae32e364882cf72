/*
 * Empty Parcelable kept by @Keep. Nothing is written to the parcel, and createFromParcel reads
 * nothing and returns a new instance each time.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
class DEMedicalPlanStandardSubheading : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanStandardSubheading> = object : Parcelable.Creator<DEMedicalPlanStandardSubheading> {
            override fun createFromParcel(parcel: Parcel): DEMedicalPlanStandardSubheading {
                return DEMedicalPlanStandardSubheading()
            }

            // Arrays come back at the requested size, filled with nulls.
            override fun newArray(size: Int): Array<DEMedicalPlanStandardSubheading?> {
                return arrayOfNulls(size)
            }
        }
    }
}
