/*
 * Holds one typed value from an ID card barcode and can be put in a Parcel on its own. The type
 * may be null, so a 0/1 marker comes before it, and the value string always follows.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

import android.os.Parcel
import android.os.Parcelable

data class IDCardPDF417DocumentField(
    @JvmField
    var type: IDCardPDF417DocumentFieldType? = null,

    @JvmField
    var value: String = ""

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A set type writes 1 and then its enum constant name. A null type writes only 0, so the
        // reader checks the marker before it reads a name.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IDCardPDF417DocumentField> = object : Parcelable.Creator<IDCardPDF417DocumentField> {
            // valueOf throws if the stored name matches no constant, and the !! calls throw when a
            // string read back is null.
            override fun createFromParcel(parcel: Parcel): IDCardPDF417DocumentField = IDCardPDF417DocumentField(
                type = parcel.readInt().takeIf { it != 0 }?.run { IDCardPDF417DocumentFieldType.valueOf(parcel.readString()!!) },
                value = parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<IDCardPDF417DocumentField>(size)
        }
    }
}
