package io.gallero.multipleobjectsscanner

import io.gallero.multipleobjectsscanner.model.Polygon

/**
 * Detects several objects (e.g. receipts, cards) on one camera frame.
 */
interface MultipleObjectsDetector {
    fun detectOnNV21(nv21: ByteArray, width: Int, height: Int, orientation: Int): List<Polygon>
}
