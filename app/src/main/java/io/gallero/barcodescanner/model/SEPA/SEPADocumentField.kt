/*
 * Holds one SEPA field whose type is never null and defaults to ServiceTag. It is written as the
 * enum constant name followed by the value.
 */
package io.gallero.barcodescanner.model.SEPA

import android.os.Parcel
import android.os.Parcelable

data class SEPADocumentField(
    @JvmField
    var type: SEPADocumentFieldType = SEPADocumentFieldType.ServiceTag,

    @JvmField
    var value: String = ""

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The type is stored by name, so renaming a constant stops older parcels from reading
            // back.
            writeString(type.name)
            writeString(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SEPADocumentField> = object : Parcelable.Creator<SEPADocumentField> {
            // The reads mirror writeToParcel: name first, then value. valueOf throws on an unknown
            // name.
            override fun createFromParcel(parcel: Parcel): SEPADocumentField = SEPADocumentField(
                type = SEPADocumentFieldType.valueOf(parcel.readString()!!),
                value = parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<SEPADocumentField>(size)
        }
    }
}
