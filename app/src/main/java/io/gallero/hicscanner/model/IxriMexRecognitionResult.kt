/*
 * Bundles the recognized fields with a detection status and an optional debug bitmap, and writes
 * them to a Parcel. The Int constructor maps the status code to an enum and stores the bitmap. The
 * parcel holds the field count, then each field as IxriMexField writes it, then the status name.
 * The bitmap is left out, so it is null after reading.
 */
package io.gallero.hicscanner.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class IxriMexRecognitionResult(
    @JvmField val fields: List<IxriMexField>,
    @JvmField val status: IxriMexDetectionStatus
) : Parcelable {

    /**
     * Declared in the class body, not the primary constructor, so it takes no part in the data
     * class equals, hashCode, toString or copy.
     */
    var debugImage: Bitmap? = null

    constructor(
        fields: List<IxriMexField>,
        status: Int,
        debugImage: Bitmap?
    ) : this(
        fields,
        ixriMexDetectionStatusFromInt(status)
    ) {
        this.debugImage = debugImage
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeString(status.name)
    }

    class Creator : Parcelable.Creator<IxriMexRecognitionResult> {
        override fun createFromParcel(parcel: Parcel): IxriMexRecognitionResult {
            val size = parcel.readInt()
            val fields = ArrayList<IxriMexField>(size)
            repeat(size) {
                // IxriMexField's reader consumes exactly the three values a field wrote, which
                // leaves the parcel positioned at the next field or at the status.
                fields += IxriMexField.CREATOR.createFromParcel(parcel)
            }
            return IxriMexRecognitionResult(
                fields,
                enumValueOf<IxriMexDetectionStatus>(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IxriMexRecognitionResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IxriMexRecognitionResult> = Creator()

        // Maps the native recognizer's integer code to the detection status
        @JvmStatic
        private fun ixriMexDetectionStatusFromInt(value: Int) = when (value) {
            // Codes outside 0..2, such as 3, map to FAILED_DETECTION rather than SUCCESS.
            0 -> IxriMexDetectionStatus.SUCCESS
            1 -> IxriMexDetectionStatus.FAILED_DETECTION
            2 -> IxriMexDetectionStatus.FAILED_VALIDATION
            else -> IxriMexDetectionStatus.FAILED_DETECTION
        }
    }
}
