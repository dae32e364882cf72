/*
 * One recognized text block: its text, its box as a RectF and as a Rect, its confidence, and its
 * granularity.
 */
package app.ocr

import android.graphics.Rect
import android.graphics.RectF

data class OcrResultBlock(
    @JvmField val text: String,
    @JvmField val boundingBox: RectF,
    @JvmField val boundingBoxWithImageSize: Rect,
    @JvmField val confidenceValue: Float,
    @JvmField val blockType: BlockType
) {
    enum class BlockType {
        PARAGRAPH, LINE, WORD
    }
}
