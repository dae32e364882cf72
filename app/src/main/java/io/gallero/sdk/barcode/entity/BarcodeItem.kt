/*
 * Bundles one decoded barcode: its text, raw bytes, bit count, result points, format, an optional
 * BarCodeFormattedResult, an optional BarcodeFormattedData and a Bitmap that is not parcelled. The
 * secondary constructors funnel into the eight-argument constructor, which calls the primary one
 * and then sets image. writeToParcel and CREATOR.createFromParcel must keep the same field order
 * and presence flags, because the parcel carries no field names.
 */
package io.gallero.sdk.barcode.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.gallero.barcodescanner.model.BarCodeFormattedResult

/**
 * Barcode item that encapsulates barcode related data.
 *
 * @property text barcode decoded data string value
 * @property rawBytes barcode byte array value data
 * @property numBits number of valid bits in rawBytes
 * @property resultPoints barcode result points
 * @property barcodeFormat barcode format
 * @property formattedResult barcode formatted result
 * @property formattedData barcode minimally formatted data
 * @property image barcode image; it is not written to a parcel.
 */
@Keep
class BarcodeItem(
    val text: String,
    val rawBytes: ByteArray?,
    val numBits: Int,
    var resultPoints: Array<ResultPoint?>? = null,
    val barcodeFormat: BarcodeFormat,
    val formattedResult: BarCodeFormattedResult? = null,
    val formattedData: BarcodeFormattedData? = null
) : Parcelable {
    /**
     * Declared outside the primary constructor, so it is neither parcelled nor restored, and an
     * item read back from a parcel always has a null image.
     */
    var image: Bitmap? = null

    constructor(
        text: String,
        rawBytes: ByteArray?,
        numBits: Int,
        resultPoints: Array<ResultPoint?>? = null,
        barcodeFormat: BarcodeFormat,
        barcodeDocumentFormat: BarCodeFormattedResult? = null,
        formattedData: BarcodeFormattedData? = null,
        image: Bitmap? = null
    ) : this(text, rawBytes, numBits, resultPoints, barcodeFormat, barcodeDocumentFormat, formattedData) {
        this.image = image
    }

    /**
     * Derives numBits as eight per raw byte: 4 bytes give 32, and null bytes give 0.
     */
    constructor(
        text: String,
        rawBytes: ByteArray?,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat,
        documentFormat: BarCodeFormattedResult?,
        formattedData: BarcodeFormattedData?,
        image: Bitmap?
    ) : this(
        text,
        rawBytes,
        if (rawBytes == null) 0 else rawBytes.size * 8,
        resultPoints,
        format,
        documentFormat,
        formattedData,
        image
    )

    /**
     * Copies every field of item and shares its rawBytes and resultPoints array references, but
     * takes formattedData from the argument, so leaving that argument out drops the source's
     * formattedData.
     */
    constructor(item: BarcodeItem, formattedData: BarcodeFormattedData? = null) : this(
        item.text,
        item.rawBytes,
        item.numBits,
        item.resultPoints,
        item.barcodeFormat,
        item.formattedResult,
        formattedData,
        item.image
    )

    constructor(
        text: String,
        rawBytes: ByteArray?,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat
    ) : this(text, rawBytes, resultPoints, format, null, null, null)

    /**
     * The parameter named formattedData fills formattedResult here, and formattedData itself stays
     * null.
     */
    constructor(
        text: String,
        rawBytes: ByteArray?,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat,
        formattedData: BarCodeFormattedResult?
    ) : this(text, rawBytes, resultPoints, format, formattedData, null, null)

    constructor(
        text: String,
        rawBytes: ByteArray?,
        resultPoints: Array<ResultPoint?>?,
        format: BarcodeFormat,
        formattedData: BarCodeFormattedResult?,
        formattedDataLite: BarcodeFormattedData?
    ) : this(text, rawBytes, resultPoints, format, formattedData, formattedDataLite, null)

    /**
     * A null current array is simply replaced by newPoints, even if that is null or empty;
     * otherwise null or empty newPoints leave it unchanged.
     */
    fun addResultPoints(newPoints: Array<ResultPoint?>?) {
        if (resultPoints == null) {
            resultPoints = newPoints
        } else if (newPoints != null && newPoints.isNotEmpty()) {
            // Builds a new array with the old points first and then the new ones: 2 existing and 3
            // new points give 5 slots, with the new points at indices 2 to 4.
            val allPoints: Array<ResultPoint?> = arrayOfNulls(resultPoints!!.size + newPoints.size)
            System.arraycopy(resultPoints, 0, allPoints, 0, resultPoints!!.size)
            System.arraycopy(newPoints, 0, allPoints, resultPoints!!.size, newPoints.size)
            resultPoints = allPoints
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeByteArray(rawBytes)
        parcel.writeInt(numBits)
        // Writes 1 and then the length for a present array, or a lone 0 for null, so the reader
        // can tell null from empty.
        if (resultPoints != null) {
            parcel.writeInt(1)
            val length = resultPoints!!.size
            parcel.writeInt(length)
            for (i in 0 until length) {
                val resultPoint: ResultPoint? = resultPoints!![i]
                // Each slot gets its own 1 or 0 flag because the array may hold null entries.
                if (resultPoint != null) {
                    parcel.writeInt(1)
                    resultPoint.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        // Stored by enum name, so the name must still match a BarcodeFormat constant when it is
        // read back.
        parcel.writeString(barcodeFormat.name)
        parcel.writeParcelable(formattedResult, flags)
        // formattedData is written inline behind a 1 or 0 presence flag rather than through
        // writeParcelable.
        formattedData?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeItem> = object : Parcelable.Creator<BarcodeItem> {
            // Reads the fields in the exact order writeToParcel wrote them; any mismatch misaligns
            // every later read.
            override fun createFromParcel(parcel: Parcel): BarcodeItem {
                val tmpText = parcel.readString()!!
                // createByteArray returns null when null was written, which matches the nullable
                // rawBytes.
                val tmpRawBytes = parcel.createByteArray()
                val tmpNumBits = parcel.readInt()
                val tmpResultPoints: Array<ResultPoint?>? = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    val readPoints = arrayOfNulls<ResultPoint?>(length)
                    for (i in 0 until length) {
                        if (parcel.readInt() == 0) {
                            readPoints[i] = null
                        } else {
                            readPoints[i] = ResultPoint.CREATOR.createFromParcel(parcel)
                        }
                    }
                    readPoints
                }
                // valueOf throws IllegalArgumentException if the stored name matches no
                // BarcodeFormat constant.
                val tmpBarcodeFormat = BarcodeFormat.valueOf(parcel.readString()!!)
                val tmpFormattedData =
                    parcel.readParcelable<BarCodeFormattedResult>(BarcodeItem::class.java.classLoader)
                val tmpFormattedDataLite =
                    if (parcel.readInt() == 0) null else BarcodeFormattedData.CREATOR.createFromParcel(parcel)
                // Uses the primary constructor, so the parcelled numBits is kept rather than
                // recomputed from rawBytes, and image stays null.
                return BarcodeItem(
                    tmpText,
                    tmpRawBytes,
                    tmpNumBits,
                    tmpResultPoints,
                    tmpBarcodeFormat,
                    tmpFormattedData,
                    tmpFormattedDataLite
                )
            }

            override fun newArray(size: Int): Array<BarcodeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
