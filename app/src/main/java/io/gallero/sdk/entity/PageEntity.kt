/*
 * PageEntity describes one page by its id, parameter bundle, filter, rotation, crop polygon,
 * processed flag, PDF page size and a size per ImageType. The writeToParcel method and
 * PageEntityCreator must handle fields in the same order, because a Parcel holds no field names.
 * Equality and hashing use only the id.
 */
package io.gallero.sdk.entity

import annotations.Entity
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import app.storage.Rotation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.PDFPageSize
import java.util.UUID

@Entity
class PageEntity(
    @JvmField val id: String,
    @JvmField val parameters: Bundle,
    @JvmField var imageFilterType: ImageFilterType = ImageFilterType.NONE,
    @JvmField var rotationType: Rotation = Rotation.ROTATION_0,
    @JvmField var polygon: List<PointF> = arrayListOf(
        PointF(0f, 0f),
        PointF(1f, 0f),
        PointF(1f, 1f),
        PointF(0f, 1f)
    ),
    @JvmField var isProcessed: Boolean = false,
    @JvmField var pageSize: PDFPageSize = PDFPageSize.FROM_IMAGE,

    private val imageSizes: SparseArray<Point> = SparseArray()
) : Parcelable {

    /** Replaces the polygon only when it has exactly four points; otherwise the call is ignored. */
    fun setPolygon(polygon: List<PointF>) {
        if (polygon.size != 4) return
        this.polygon = polygon
    }

    /**
     * Sizes are stored under the ImageType ordinal, so reordering the enum constants changes which
     * stored size each type reads.
     */
    fun getImageSize(imageType: ImageType): Point = imageSizes[imageType.ordinal]

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageEntity) return false

        // Two pages with the same id are equal even if their polygons, filters or sizes differ,
        // and hashCode below agrees with this.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The no-argument constructor gives each new page a random UUID id and an empty bundle.
     */
    constructor() : this(UUID.randomUUID().toString(), Bundle())
    constructor(id: String) : this(id, Bundle())

    fun setImageSize(imageType: ImageType, width: Int, height: Int) {
        imageSizes.put(imageType.ordinal, Point(width, height))
    }

    /**
     * Enums are written by name, so reading them back with valueOf throws if a constant has since
     * been renamed or removed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeBundle(parameters)
        parcel.writeString(imageFilterType.name)
        parcel.writeString(rotationType.name)
        // The point count comes first so the reader knows how many points follow.
        parcel.writeInt(polygon.size)
        polygon.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(if (isProcessed) 1 else 0)
        parcel.writeString(pageSize.name)

        // The sizes are written as a count followed by key and point pairs, matching the read loop
        // in createFromParcel.
        val len = imageSizes.size()
        parcel.writeInt(len)
        for (i in 0 until len) {
            parcel.writeInt(imageSizes.keyAt(i))
            parcel.writeParcelable(imageSizes.valueAt(i), flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageEntity> = PageEntityCreator()

        const val FILTERED_FOLDER = "filtered"
    }


    class PageEntityCreator : Parcelable.Creator<PageEntity> {
        override fun createFromParcel(parcel: Parcel): PageEntity {
            val id = parcel.readString()!!
            val bundle = parcel.readBundle()!!
            val imageFilterType = ImageFilterType.valueOf(parcel.readString()!!)
            val rotationInDegrees = Rotation.valueOf(parcel.readString()!!)
            // A count of zero skips the loop and gives an empty polygon.
            var len = parcel.readInt()
            val polygonPoints = ArrayList<PointF?>(len)
            while (len != 0) {
                polygonPoints.add(parcel.readParcelable(PageEntity::class.java.classLoader))
                --len
            }
            @Suppress("UNCHECKED_CAST")
            val polygon = polygonPoints as List<PointF>
            // Any nonzero value reads as true, which mirrors the 1 or 0 written for isProcessed.
            val isProcessed = parcel.readInt() != 0
            val pdfSize = PDFPageSize.valueOf(parcel.readString()!!)
            var imageDimensionsLen = parcel.readInt()
            val imageSizes = SparseArray<Point>(imageDimensionsLen)
            while (imageDimensionsLen > 0) {
                imageSizes.put(
                    parcel.readInt(),
                    parcel.readParcelable(PageEntity::class.java.classLoader)
                )
                --imageDimensionsLen
            }
            // The polygon goes straight to the constructor and so skips the four-point check in
            // setPolygon.
            return PageEntity(id, bundle, imageFilterType, rotationInDegrees, polygon, isProcessed, pdfSize, imageSizes)
        }

        override fun newArray(size: Int): Array<PageEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each constant's ordinal is the key in imageSizes, and fileName holds its own lowercase name.
     */
    enum class ImageType(val fileName: String) {
        ORIGINAL("original"),
        PREVIEW("preview"),
        OPTIMIZED_PREVIEW("optimized_preview"),
        OPTIMIZED("optimized")
    }
}
