/*
 * Parcelable operation tagged CROP that carries its crop polygon as PointF points.
 */
package io.gallero.sdk.process

import android.graphics.PointF
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CropOperation(val polygon: List<PointF>): Operation(OperationType.CROP) {
    override fun describeContents(): Int = 0
}
