/*
 * Parcelable operation tagged FILTER that carries which ImageFilterType to apply.
 */
package io.gallero.sdk.process

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterOperation(val filterType: ImageFilterType): Operation(OperationType.FILTER) {
    override fun describeContents(): Int = 0
}
