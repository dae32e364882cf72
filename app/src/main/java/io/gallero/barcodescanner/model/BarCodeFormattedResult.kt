/*
 * Holds a barcode's document format string and a flag for whether parsing succeeded, and moves
 * both through an Android Parcel. writeToParcel writes the string and then the flag, and CREATOR
 * reads them back in that same order.
 */
package io.gallero.barcodescanner.model

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable

/**
 * Document format is used to determine the type of barcode.
 *
 * parsedSuccessful is false by default.
 */
@Keep
open class BarCodeFormattedResult @JvmOverloads constructor(@JvmField val documentFormat: String,
                                  @JvmField var parsedSuccessful: Boolean = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(documentFormat)
            // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
            it.writeInt(if (parsedSuccessful) 1 else 0)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BarCodeFormattedResult> {
            override fun createFromParcel(parcel: Parcel): BarCodeFormattedResult {
                return parcel.run {
                    // The string is read before the int, matching the write order; a null string
                    // makes the !! throw here.
                    BarCodeFormattedResult(this.readString()!!, this.readInt() != 0)
                }
            }

            override fun newArray(size: Int): Array<BarCodeFormattedResult?> {
                return arrayOfNulls(size)
            }

        }
    }
}
