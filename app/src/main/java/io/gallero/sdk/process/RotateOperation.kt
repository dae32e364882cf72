/*
 * Parcelable image operation that rotates by degrees, typed ROTATE for processing.
 */
package io.gallero.sdk.process

import kotlinx.parcelize.Parcelize

@Parcelize
data class RotateOperation(val degrees: Int) : Operation(OperationType.ROTATE)
