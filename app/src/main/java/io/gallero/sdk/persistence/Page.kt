package io.gallero.sdk.persistence

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.TuneOperation
import java.io.Serializable
import java.util.UUID

/**
 * A value object that represents a page.
 *
 * @param pageId The id of the page.
 * @param polygon Defines the detected document contour as a polygon.
 * @param detectionStatus A status that expresses the result of a document detection for this page.
 * @param filter Describes a filter ([ImageFilterType]) that is applied to this page.
 * @param documentImageSizeLimit A size limit which defines the maximum width x height.
 */
data class Page(
    val pageId: String = UUID.randomUUID().toString(),

    val polygon: List<PointF> = listOf(),

    // The detection status
    val detectionStatus: DetectionResult = DetectionResult.OK,

    // The applied filter
    val filter: ImageFilterType = ImageFilterType.NONE,

    // Desired maximum width and height for the generated image
    val documentImageSizeLimit: Size = Size(),

    // Tunes applied to the page
    val tunes: List<TuneOperation> = listOf(),

    // Order of the filter operation
    val filterOrder: Int = 0
) : Parcelable, Serializable {

    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK
    ) : this(pageId, polygon, detectionStatus, ImageFilterType.NONE, Size())

    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType
    ) : this(pageId, polygon, detectionStatus, filter, Size())

    constructor(
        pageId: String = UUID.randomUUID().toString(),
        polygon: List<PointF> = listOf(),
        detectionStatus: DetectionResult = DetectionResult.OK,
        filter: ImageFilterType,
        documentImageSizeLimit: Size
    ) : this(pageId, polygon, detectionStatus, filter, documentImageSizeLimit, listOf(), 0)

    /**
     * A size limit value object that defines a maximum width x height size.
     */
    data class Size(val width: Int = Int.MAX_VALUE, val height: Int = Int.MAX_VALUE) : Serializable

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageId)
        parcel.writeInt(polygon.size)
        polygon.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(detectionStatus.name)
        parcel.writeString(filter.name)
        parcel.writeSerializable(documentImageSizeLimit)
        parcel.writeInt(tunes.size)
        tunes.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(filterOrder)
    }

    class ParcelCreator : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {

            fun <T : Parcelable> readParcelables(): ArrayList<T> {

                val itemSize = parcel.readInt()
                val items = ArrayList<T>(itemSize)
                repeat(itemSize) {
                    val item = parcel.readParcelable<T>(Page::class.java.classLoader) as T
                    items.add(item)
                }
                return items
            }

            return Page(
                pageId = parcel.readString(),
                polygon = readParcelables<PointF>(),
                detectionStatus = DetectionResult.valueOf(parcel.readString()),
                filter = ImageFilterType.valueOf(parcel.readString()),
                documentImageSizeLimit = parcel.readSerializable() as Size,
                tunes = readParcelables<TuneOperation>(),
                filterOrder = parcel.readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Page>(size)
    }

    // PointF and TuneOperation are not Serializable: the page is serialized in its parcel form
    private fun writeReplace(): Any = Parcel.obtain().let { parcel ->
        writeToParcel(parcel, 0)
        SerializedPage(parcel.marshall()).also { parcel.recycle() }
    }

    private class SerializedPage(private val bytes: ByteArray) : Serializable {
        private fun readResolve(): Any = Parcel.obtain().let { parcel ->
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Page> = ParcelCreator()
    }
}
