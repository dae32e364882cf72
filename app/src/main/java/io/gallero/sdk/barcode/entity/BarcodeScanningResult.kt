package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Barcode scanning result data model.
 *
 * @property barcodeItems list of [BarcodeItem] which were captured together at [timestamp] from [previewFrame].
 * @property timestamp timestamp when detection happens
 * @property previewFrame the frame that was used for the detection; it is not written to a parcel.
 *
 * @see [BarcodeItem]
 */
@Keep
class BarcodeScanningResult(
    val barcodeItems: List<BarcodeItem>,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {
    var previewFrame: Bitmap? = null

    constructor(
        barcodeItems: List<BarcodeItem>,
        timestamp: Long = System.currentTimeMillis(),
        previewFrame: Bitmap?
    ) : this(barcodeItems, timestamp) {
        this.previewFrame = previewFrame
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is item count, then each item inline, then the timestamp. previewFrame is not
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(barcodeItems.size) // write array size
        barcodeItems.forEach { it.writeToParcel(dest, 0) } // write items
        dest.writeLong(timestamp) // write timestamp
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScanningResult> =
            object : Parcelable.Creator<BarcodeScanningResult> {
                override fun createFromParcel(parcel: Parcel): BarcodeScanningResult {
                    // A count of 0 reads no items. A negative count makes the ArrayList
                    // constructor throw.
                    val arrSize = parcel.readInt() // read array size
                    val list = ArrayList<BarcodeItem>(arrSize)
                    var i = arrSize
                    while (i != 0) {
                        // Items sit back to back with no length prefix, so each read must consume
                        // exactly what BarcodeItem.writeToParcel wrote.
                        list.add(BarcodeItem.CREATOR.createFromParcel(parcel))
                        i--
                    }

                    val timestamp = parcel.readLong()
                    // previewFrame and each item's image come back null after a parcel round trip.
                    return BarcodeScanningResult(list, timestamp)
                }

                override fun newArray(size: Int): Array<BarcodeScanningResult?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
