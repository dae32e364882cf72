/*
 * Holds one recognized field: its type, its text and a confidence score, and makes it Parcelable.
 * The Int constructor turns a type code into an enum constant. writeToParcel and
 * Creator.createFromParcel must keep the same order: type name, text, then confidence.
 */
package io.gallero.hicscanner.model

import android.os.Parcel
import android.os.Parcelable

data class IxriMexField(
    @JvmField val type: IxriMexFieldType,
    @JvmField val value: String,
    @JvmField val confidence: Double
) : Parcelable {

    /**
     * There is no Unknown constant here. Any code outside 0..7 becomes SURNAME, so 8 or -1 gives
     * the same type as 0.
     */
    constructor(
        type: Int,
        value: String,
        confidence: Double
    ) : this(
        ixriMexFieldTypeFromInt(type),
        value,
        confidence
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(value)
        dest.writeDouble(confidence)
    }

    class Creator : Parcelable.Creator<IxriMexField> {

        override fun createFromParcel(parcel: Parcel): IxriMexField {
            // Arguments are read in the order writeToParcel wrote them. A null string or an
            // unmatched enum name throws instead of yielding a default.
            return IxriMexField(
                enumValueOf<IxriMexFieldType>(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<IxriMexField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IxriMexField> = Creator()

        // Maps the native recognizer's integer code to the field type
        @JvmStatic
        private fun ixriMexFieldTypeFromInt(value: Int) = when (value) {
            0 -> IxriMexFieldType.SURNAME
            1 -> IxriMexFieldType.GIVEN_NAME
            2 -> IxriMexFieldType.DATE_OF_BIRTH
            3 -> IxriMexFieldType.PERSONAL_IDENTIFICATION_NUMBER
            4 -> IxriMexFieldType.INSTITUTION_NUMBER
            5 -> IxriMexFieldType.INSTITUTION_NAME
            6 -> IxriMexFieldType.CARD_NUMBER
            7 -> IxriMexFieldType.CARD_EXPIRATION_DATE
            else -> IxriMexFieldType.SURNAME
        }
    }
}
