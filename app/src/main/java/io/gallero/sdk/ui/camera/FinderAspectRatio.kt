package io.gallero.sdk.ui.camera

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Defines a finder aspect ratio.
 */
data class FinderAspectRatio(
    val width: Double,
    val height: Double
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    /**
     * @see [Parcelable.writeToParcel]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(width)
            writeDouble(height)
        }
    }

    /**
     * A factory for [FinderAspectRatio] instances.
     */
    class Creator : Parcelable.Creator<FinderAspectRatio> {
        /**
         * Creates a new instance of [FinderAspectRatio] class from parcel.
         */
        override fun createFromParcel(parcel: Parcel): FinderAspectRatio =
            FinderAspectRatio(parcel.readDouble(), parcel.readDouble())

        /**
         * Creates a new array of [FinderAspectRatio] instances of specified size.
         */
        override fun newArray(size: Int): Array<FinderAspectRatio?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Creates a [Creator] for [FinderAspectRatio] instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<FinderAspectRatio> = Creator()
    }
}
