/*
 * Carries a document's metadata, OCR state, language and type as a Parcelable entity whose
 * identity is its id alone. writeToParcel writes the fields in a fixed order, and DocumentCreator
 * must read them back in that same order.
 */
package io.gallero.sdk.entity

import annotations.Entity
import android.os.Parcel
import android.os.Parcelable
import app.storage.DocumentType2
import app.storage.Language
import app.storage.WorkState

@Entity
data class Document(
    @JvmField var id: String = "",
    @JvmField var name: String = "",
    @JvmField var date: Long = 0L,
    @JvmField var pagesCount: Int = 0,
    @JvmField var size: Long = -1L,
    @JvmField var thumbnailUri: String? = null,
    @JvmField var ocrStatus: WorkState = WorkState.NOT_SCHEDULED,
    @JvmField var language: Language? = null,
    @JvmField var ocrText: String? = null,
    @JvmField var documentType: DocumentType2 = DocumentType2.UNKNOWN
) : Parcelable {

    /**
     * Only id decides equality, so two instances with different names or OCR text still count as
     * equal, and hashCode matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false
        return this.id == other.id
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(date)
        parcel.writeInt(pagesCount)
        parcel.writeLong(size)
        parcel.writeString(thumbnailUri)
        // Enums travel by name and are restored with valueOf, so a name the reader lacks throws
        // IllegalArgumentException.
        parcel.writeString(ocrStatus.name)
        parcel.apply {
            // language may be null, so a 1 flag followed by its name, or a lone 0, is written;
            // createFromParcel reads the flag to know whether a name follows.
            language?.let {
                writeInt(1)
                writeString(language?.name)
            } ?: writeInt(0)
        }
        parcel.writeString(ocrText)
        parcel.writeString(documentType.name)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = DocumentCreator()
    }

    class DocumentCreator : Parcelable.Creator<Document> {
        /**
         * Reads in the exact order writeToParcel writes. A null id, name, ocrStatus or
         * documentType string fails the !! assertion with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Document {
            return Document(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                date = parcel.readLong(),
                pagesCount = parcel.readInt(),
                size = parcel.readLong(),
                thumbnailUri = parcel.readString(),
                ocrStatus = WorkState.valueOf(parcel.readString()!!),
                language = if (parcel.readInt() != 0) Language.valueOf(parcel.readString()!!) else null,
                ocrText = parcel.readString(),
                documentType = DocumentType2.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
