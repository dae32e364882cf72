package io.gallero.multipleobjectsscanner

import io.gallero.multipleobjectsscanner.model.Polygon

/**
 * [MultipleObjectsDetector] handed out without a license: detects nothing.
 */
class StubMultipleObjectsDetector : MultipleObjectsDetector {

    override fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon> = emptyList()
}
