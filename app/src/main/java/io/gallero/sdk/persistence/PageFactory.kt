/*
 * Builds a Page from raw image bytes. The caller's orientation, scale, aspect ratios, region of
 * interest and size limit go into a PageFactory2.Configuration with createDocument set, and the
 * injected processor receives both the bytes and that configuration.
 */
package io.gallero.sdk.persistence

import android.graphics.RectF
import io.gallero.sdk.core.contourdetector.PageAspectRatio

class PageFactory(private val solteNixProcessor: PageFactory2) {

    fun createPage(
        image: ByteArray,
        imageOrientation: Int,
        imageScale: Float,
        requiredAspectRatios: List<PageAspectRatio>,
        rectOfInterest: RectF,
        documentImageSizeLimit: PageFactory2.Configuration.Size
    ): Page {

        // 1. Create the config
        val config = PageFactory2.Configuration(
            createDocument = true,
            documentImageSizeLimit = documentImageSizeLimit,
            imageScale = imageScale,
            imageOrientation = imageOrientation,
            requiredAspectRatios = requiredAspectRatios,
            rectOfInterest = rectOfInterest
        )

        // 2. Process the image
        try {
            return processImage(image, config)
        } catch (outOfMemory: OutOfMemoryError) {
            // If the first attempt throws OutOfMemoryError, the same call runs once more; an error
            // from this second attempt reaches the caller.
            return processImage(image, config)
        }
    }

    private fun processImage(image: ByteArray, config: PageFactory2.Configuration): Page {
        return solteNixProcessor.createPageFromBytes(image, config)
    }
}
