/*
 * Pairs one recognized MRZ text line with its confidence value and parcels them as a string
 * followed by a double.
 */
package io.gallero.mrzscanner.model

import android.os.Parcel
import android.os.Parcelable

public class MRZTextRecognitionResult(
    @JvmField public var recognizedString: String,
    @JvmField public var confidenceValue: Double,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(recognizedString)
            writeDouble(confidenceValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<MRZTextRecognitionResult> {
        /**
         * Reads the string first and the double second, matching writeToParcel. The not-null
         * assertion throws if the string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = MRZTextRecognitionResult(
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<MRZTextRecognitionResult>(size)
    }
}
