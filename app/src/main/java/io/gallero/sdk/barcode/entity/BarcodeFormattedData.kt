/*
 * Holds a title and subtitle pair and makes it Parcelable by hand: writeToParcel writes title then
 * subtitle, and CREATOR reads them back in that same order, so the two sides must change together.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BarcodeFormattedData(val title: String, val subtitle: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeFormattedData> = object : Parcelable.Creator<BarcodeFormattedData> {
            override fun createFromParcel(parcel: Parcel): BarcodeFormattedData {
                // The !! throws a NullPointerException if either read yields null.
                return BarcodeFormattedData(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BarcodeFormattedData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
