package io.gallero.sdk.entity

import annotations.Entity
import android.os.Parcel
import android.os.Parcelable

@Entity
class SnappingDraft(
    val pages: MutableList<PageEntity> = ArrayList(),
    @JvmField var documentName: String? = null,
    @JvmField var isCombined: Boolean = true
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Layout is the page count, the pages, the name, then the combined flag as 1 or 0.
     * SnappingDraftCreator reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        /* Pages */
        val size = pages.size
        parcel.writeInt(size)
        pages.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(documentName)
        parcel.writeInt(if (isCombined) 1 else 0)
    }

    /**
     * Adds a new page at the end of the list
     *
     * @param page - new entity to add
     */
    fun addPage(page: PageEntity) {
        pages.add(page)
    }

    /**
     * Removes the page at the given index
     *
     * @param index - position of the page to remove
     */
    @Throws(NoPageByIndexException::class)
    fun deletePage(index: Int) {
        // Valid indices are 0 until size, and an empty list rejects every index.
        if (pages.size == 0 || index < 0 || index >= pages.size) {
            throw NoPageByIndexException()
        }
        pages.removeAt(index)
    }

    @Throws(NoPageByIndexException::class)
    fun getPage(position: Int): PageEntity {
        if (pages.size == 0 || position < 0 || position >= pages.size) {
            throw NoPageByIndexException()
        }
        return pages[position]
    }

    /**
     * Replaces the page at the given index
     *
     * @param index index of page to replace
     * @param page  new entity that will replace the existing one
     */
    @Throws(NoPageByIndexException::class)
    fun replacePage(index: Int, page: PageEntity) {
        if (pages.size == 0 || index < 0 || index >= pages.size) {
            throw NoPageByIndexException()
        }
        // After removing the last page, index equals the new size, so the replacement is appended
        // there.
        pages.removeAt(index)
        if (index == pages.size) {
            pages.add(page)
        } else {
            pages.add(index, page)
        }
    }

    /**
     * Adds new page at specified [index]
     * @param index - position to insert
     * @param page
     */
    fun addPage(index: Int, page: PageEntity) {
        // Unchecked: index may equal size to append, and any other value outside 0..size throws
        // IndexOutOfBoundsException from the list.
        pages.add(index, page)
    }

    fun deletePage(page: PageEntity) {
        // Removes only the first equal page. A page not in the list leaves it unchanged.
        pages.remove(page)
    }

    fun getPosition(page: PageEntity): Int {
        // Returns -1 when the page is absent.
        return pages.indexOf(page)
    }

    fun isEmpty(): Boolean {
        return pages.isEmpty()
    }

    fun size(): Int {
        return pages.size
    }

    /**
     * Subclasses IndexOutOfBoundsException, so callers catching that type also catch this.
     */
    class NoPageByIndexException : IndexOutOfBoundsException()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnappingDraft> = SnappingDraftCreator()
    }

    class SnappingDraftCreator : Parcelable.Creator<SnappingDraft> {
        override fun createFromParcel(parcel: Parcel): SnappingDraft {
            /* Pages */
            var len = parcel.readInt()
            val pages = ArrayList<PageEntity>(len)
            (0 until len).forEach {
                pages.add(PageEntity.CREATOR.createFromParcel(parcel))
            }
            val documentName = parcel.readString()
            // Any nonzero value reads as true.
            val isCombined = parcel.readInt() != 0
            return SnappingDraft(pages, documentName, isCombined)
        }

        override fun newArray(size: Int): Array<SnappingDraft?> {
            return arrayOfNulls(size)
        }
    }
}
