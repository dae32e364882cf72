/*
 * Bundles a Document with its ordered pages for parcelling. The document's fields come first, then
 * a page count, then each page, and the creator reads them back in that order.
 */
package io.gallero.sdk.entity

import annotations.Entity
import android.os.Parcel
import android.os.Parcelable

@Entity
data class DocumentDraft(
    val document: Document,
    val pages: List<PageEntity>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        document.writeToParcel(parcel, 0)

        val size = pages.size
        // The count lets createFromParcel know how many pages to read; an empty list writes only
        // 0.
        parcel.writeInt(size)
        pages.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentDraft> = DocumentDraftCreator()
    }

    class DocumentDraftCreator : Parcelable.Creator<DocumentDraft> {
        override fun createFromParcel(parcel: Parcel): DocumentDraft {
            // Document.CREATOR consumes exactly the document's fields, leaving the page count
            // next.
            val document = Document.CREATOR.createFromParcel(parcel)
            val len = parcel.readInt()
            val pages = ArrayList<PageEntity>(len)
            (0 until len).forEach {
                pages.add(PageEntity.CREATOR.createFromParcel(parcel))
            }
            return DocumentDraft(document, pages)
        }

        override fun newArray(size: Int): Array<DocumentDraft?> {
            return arrayOfNulls(size)
        }
    }

}
