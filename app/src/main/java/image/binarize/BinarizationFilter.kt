/*
 * Binarizes bitmaps for the OCR PDF renderer by passing a single BINARIZED filter operation to the
 * injected ImageProcessor.
 */
package image.binarize

import android.graphics.Bitmap
import io.gallero.sdk.ocr.intelligence.PdfOcrRenderer
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor

class BinarizationFilter @javax.inject.Inject constructor(private val imageProcessor: ImageProcessor) : PdfOcrRenderer.BitmapBinarizer {
    override fun binarize(bitmap: Bitmap, recycle: Boolean): Bitmap {
        val bin = imageProcessor.processBitmap(bitmap, listOf(FilterOperation(ImageFilterType.BINARIZED)))

        // Recycling happens only after processing has read the source bitmap.
        if (recycle) bitmap.recycle()

        return bin!!
    }
}
