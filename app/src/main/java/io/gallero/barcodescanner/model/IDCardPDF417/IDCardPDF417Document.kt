/*
 * Carries the fields decoded from an ID card PDF417 barcode and moves them through a Parcel. The
 * writer puts the field count first and then each field in list order. CREATOR reads that count
 * and rebuilds exactly that many fields, so both sides must keep the same layout.
 */
package io.gallero.barcodescanner.model.IDCardPDF417

import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult

data class IDCardPDF417Document @JvmOverloads constructor(
    @JvmField
    var fields: List<IDCardPDF417DocumentField> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {

    companion object {
        const val DOCUMENT_FORMAT = "IDCardPDF417"

        @JvmField
        val CREATOR: Parcelable.Creator<IDCardPDF417Document> =
            object : Parcelable.Creator<IDCardPDF417Document> {
                override fun createFromParcel(parcel: Parcel) = IDCardPDF417Document(
                    mutableListOf<IDCardPDF417DocumentField>().apply {
                        // The count read here is the size written by writeToParcel, so a list of 0
                        // fields comes back as an empty mutable list.
                        repeat(parcel.readInt()) {
                            add(IDCardPDF417DocumentField.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
                override fun newArray(size: Int) = arrayOfNulls<IDCardPDF417Document>(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(fields.size)
            // Each field writes its own data directly after the count, with flags 0, in the same
            // order CREATOR reads them.
            fields.forEach { field ->
                field.writeToParcel(parcel, 0)
            }
        }
    }
}
