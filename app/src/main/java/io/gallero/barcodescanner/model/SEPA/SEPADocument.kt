/*
 * Carries the fields decoded from a SEPA payment barcode and moves them through a Parcel. The
 * field count is written first and then each field in list order. CREATOR relies on that count to
 * know how many fields to read back.
 */
package io.gallero.barcodescanner.model.SEPA

import android.os.Parcel
import android.os.Parcelable
import io.gallero.barcodescanner.model.BarCodeFormattedResult

data class SEPADocument @JvmOverloads constructor(
    @JvmField
    var fields: List<SEPADocumentField> = listOf()
) : BarCodeFormattedResult(DOCUMENT_FORMAT) {

    companion object {
        const val DOCUMENT_FORMAT = "SEPA"

        @JvmField
        val CREATOR: Parcelable.Creator<SEPADocument> = object : Parcelable.Creator<SEPADocument> {
            override fun createFromParcel(parcel: Parcel) = SEPADocument(
                mutableListOf<SEPADocumentField>().apply {
                    // For example, a parcel starting with 3 yields three fields read back to back
                    // from the following data.
                    repeat(parcel.readInt()) {
                        add(SEPADocumentField.CREATOR.createFromParcel(parcel))
                    }
                }
            )
            override fun newArray(size: Int) = arrayOfNulls<SEPADocument>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(fields.size)
            // Each field writes its own data right after the count, in the same order CREATOR
            // reads them.
            fields.forEach { field ->
                field.writeToParcel(parcel, 0)
            }
        }
    }
}
