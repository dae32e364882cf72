/*
 * Stateless Parcelable marked @Keep so that shrinking keeps it. It writes no bytes, and CREATOR
 * returns a new empty instance and arrays of nulls.
 */
package io.gallero.barcodescanner.model.DEMedicalPlan

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

@Keep
class DEMedicalPlanPatientInformation : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DEMedicalPlanPatientInformation> = object : Parcelable.Creator<DEMedicalPlanPatientInformation> {
            override fun createFromParcel(parcel: Parcel): DEMedicalPlanPatientInformation {
                return DEMedicalPlanPatientInformation()
            }

            override fun newArray(size: Int): Array<DEMedicalPlanPatientInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
