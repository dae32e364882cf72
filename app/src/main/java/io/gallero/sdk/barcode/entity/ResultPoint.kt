/*
 * Carries a barcode point through a Parcel as two floats, x then y. CREATOR reads them back in the
 * same order.
 */
package io.gallero.sdk.barcode.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of a detected barcode on the image.
 */
class ResultPoint(@JvmField val x: Float, @JvmField val y: Float) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPoint> = object : Parcelable.Creator<ResultPoint> {
            // Kotlin evaluates arguments left to right, so x is read first and y second, matching
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): ResultPoint = ResultPoint(parcel.readFloat(), parcel.readFloat())

            override fun newArray(size: Int): Array<ResultPoint?> = arrayOfNulls(size)
        }
    }
}
