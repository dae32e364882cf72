/*
 * Passes frame detection to a native function and turns its nullable array into a list. A null
 * result becomes an empty list rather than an error.
 */
package io.gallero.multipleobjectsscanner

import io.gallero.multipleobjectsscanner.model.Polygon

/**
 * [MultipleObjectsDetector] of the native library.
 */
class DefaultMultipleObjectsDetector : MultipleObjectsDetector {

    override fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon> =
        detect(nv21, width, height, orientation)?.toList() ?: emptyList()

    private external fun detect(nv21: ByteArray, width: Int, height: Int, orientation: Int): Array<Polygon>?
}
