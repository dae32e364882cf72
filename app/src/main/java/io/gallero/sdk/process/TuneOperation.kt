/*
 * Parcelable image operation setting one tune type to a float value, typed TUNE.
 */
package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

@Parcelize
data class TuneOperation(val tuneType: ImageFilterTuneType, val value: Float) : Operation(OperationType.TUNE)
