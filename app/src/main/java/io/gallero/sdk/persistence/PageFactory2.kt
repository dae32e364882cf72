/*
 * Turns a bitmap into a stored page. It gives the page a random id and makes its directory, then
 * writes the original after an optional rotation and scaling. When asked, it runs contour
 * detection, crops to the found polygon, limits the size and writes the document images and
 * previews. File locations come from solteNix, and image format, quality and preview size come
 * from solteNixSettings, which saveBitmap reads on every write. The contour detector is shared
 * state: createPage sets its aspect ratios and region of interest before each detect call. The
 * byte-array variants decode first and then reuse the bitmap methods, and deletePage removes a
 * page's whole directory.
 */
package io.gallero.sdk.persistence

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.util.GeometryUtils
import io.gallero.sdk.util.bitmap.BitmapUtils
import logging.Logger
import logging.LoggerFactory
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import kotlin.math.max

class PageFactory2(
        private val contourDetector: ContourDetector,
        private val solteNix: SolteNix,
        private val solteNixSettings: SolteNixSettings,
        private val imageProcessor: ImageProcessor
) {
    private val logger: Logger = LoggerFactory.getLogger()

    data class Configuration(
            val createPreview: Boolean = true,
            val createDocument: Boolean = false,
            val documentImageSizeLimit: Size = Size(),
            val imageScale: Float = 1.0f,
            val imageOrientation: Int = 0,
            val requiredAspectRatios: List<PageAspectRatio> = ArrayList(),
            val rectOfInterest: RectF = RectF(0f, 0f, 1f, 1f)
    ) {
        // Int.MAX_VALUE in a field means that side is unset, and createPage resizes the document
        // only when both sides are set.
        data class Size(
                val width: Int = Int.MAX_VALUE,
                val height: Int = Int.MAX_VALUE
        ) : Serializable

        companion object {
            @JvmStatic
            fun getDefault(): Configuration {
                return Configuration()
            }
        }

    }

    /**
     * Creates a new page with the specified configuration.
     *
     * If requested, the document image is cropped to the detected polygon
     * and stored to disk.
     *
     * @param srcImage the source image.
     * @param configuration the configuration.
     *
     * @return the page instance.
     *
     * @see PageFactory2
     * @see Configuration
     *
     */
    fun createPage(srcImage: Bitmap, configuration: Configuration): Page {
        // The random id is passed to each solteNix path lookup, so each call builds a fresh page
        // directory.
        val pageId = UUID.randomUUID().toString()
        FileUtils.forceMkdir(solteNix.getPageDirectory(pageId))
        var bitmap = srcImage
        // check if we have orientation information or image scale:
        if (configuration.imageOrientation > 0 || configuration.imageScale != 1.0f) {
            val matrix = Matrix()
            if (configuration.imageOrientation > 0) {
                matrix.setRotate(configuration.imageOrientation.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
            }
            if (configuration.imageScale != 1.0f) {
                matrix.postScale(configuration.imageScale, configuration.imageScale)
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        }
        // The original is written before detection, so it is already on disk even if the later
        // crop fails.
        saveBitmap(solteNix.getOriginalImageFile(pageId), bitmap)
        if (configuration.createPreview) {
            // Scales the longer side to previewTargetMax and keeps the aspect ratio. With 1000 and
            // a 4000x3000 image the factor is 0.25, giving 1000x750. Smaller images are enlarged,
            // so 500x400 becomes 1000x800.
            val resizeFactorPreview = solteNixSettings.previewTargetMax.toDouble() / max(bitmap.height, bitmap.width)
            val previewBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * resizeFactorPreview).toInt(), (bitmap.height * resizeFactorPreview).toInt(), false)
            saveBitmap(solteNix.getOriginalImagePreviewFile(pageId), previewBitmap)
        }
        var polygon: List<PointF> = GeometryUtils.defaultPolygon()
        var detectionResult = DetectionResult.ERROR_NOTHING_DETECTED
        if (configuration.createDocument) {
            // These setters change the shared detector and must come before detect, and the values
            // stay set for later users of the detector.
            contourDetector.requiredAspectRatios = configuration.requiredAspectRatios
            contourDetector.rectOfInterest = configuration.rectOfInterest
            detectionResult = contourDetector.detect(bitmap) ?: DetectionResult.ERROR_NOTHING_DETECTED
            // Only results other than these three errors replace the default polygon, and a null
            // polygonF then yields an empty list.
            if (detectionResult != DetectionResult.ERROR_NOTHING_DETECTED &&
                detectionResult != DetectionResult.ERROR_TOO_DARK &&
                detectionResult != DetectionResult.ERROR_TOO_NOISY
            ) {
                polygon = contourDetector.polygonF ?: emptyList()
            }
            // crop to the polygon:
            val processOperations = listOf<CropOperation>(CropOperation(polygon))
            // Cropping runs whenever createDocument is set, using the default polygon if nothing
            // usable was found. A null result returns an empty Page, while the original and its
            // preview already written stay on disk.
            var documentImage = this.imageProcessor.processBitmap(bitmap, processOperations) ?: return Page()
            // resize:
            if (configuration.documentImageSizeLimit.height != Int.MAX_VALUE &&
                    configuration.documentImageSizeLimit.width != Int.MAX_VALUE)
                documentImage = BitmapUtils.scaleToFit(
                    scrBitmap = documentImage,
                    maxWidth = configuration.documentImageSizeLimit.width,
                    maxHeight = configuration.documentImageSizeLimit.height
                )
            // write images to disk:
            this.saveBitmap(solteNix.getDocumentImageFile(pageId), documentImage)
            // The filtered and unfiltered files start out as the same image.
            this.saveBitmap(solteNix.getUnfilteredDocumentImageFile(pageId), documentImage)
            if (configuration.createPreview) {
                val resizeFactor = solteNixSettings.previewTargetMax.toDouble() / max(documentImage.height, documentImage.width)
                val previewBitmap = Bitmap.createScaledBitmap(documentImage, (documentImage.width * resizeFactor).toInt(), (documentImage.height * resizeFactor).toInt(), false)
                this.saveBitmap(solteNix.getDocumentImagePreviewFile(pageId), previewBitmap)
                this.saveBitmap(solteNix.getUnfilteredDocumentImagePreviewFile(pageId), previewBitmap)
            }
        }
        // detectionStatus stays ERROR_NOTHING_DETECTED when no document was requested.
        return Page(pageId = pageId,
                polygon = polygon,
                detectionStatus = detectionResult,
                documentImageSizeLimit = Page.Size(width = configuration.documentImageSizeLimit.width, height = configuration.documentImageSizeLimit.height))
    }

    fun createPageFromBytes(srcImage: ByteArray, configuration: Configuration): Page {
        val dbo = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeByteArray(srcImage, 0, srcImage.size, dbo)
        return createPage(bitmap, configuration)
    }

    /**
     * Creates (and stores to disk) a scaled version of the given bitmap.
     * The aspect ratio is kept.
     *
     * @param previewFile the file where the preview image will be stored.
     * @param bitmap the original image.
     */
    fun savePreview(previewFile: File, bitmap: Bitmap): Bitmap {
        // Uses the same longest-side rule as createPage, and the scaled bitmap is also returned to
        // the caller.
        val resizeFactorPreview: Double = solteNixSettings.previewTargetMax.toDouble() / max(bitmap.height, bitmap.width)
        val previewBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * resizeFactorPreview).toInt(), (bitmap.height * resizeFactorPreview).toInt(), false)
        saveBitmap(previewFile, previewBitmap)
        return previewBitmap
    }

    fun savePreviewFromBytes(previewFile: File, image: ByteArray): Bitmap {
        // The !! throws NullPointerException when the bytes cannot be decoded.
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)!!
        val resizeFactorPreview: Double = this.solteNixSettings.previewTargetMax.toDouble() / max(bitmap.height, bitmap.width).toDouble()
        val previewBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * resizeFactorPreview).toInt(), (bitmap.height * resizeFactorPreview).toInt(), false)
        saveBitmap(previewFile, previewBitmap)
        return previewBitmap
    }

    /**
     * Deletes a page and its associated assets.
     *
     * @param page the page to be deleted.
     */
    fun deletePage(page: Page) {
        try {
            val pageDir = solteNix.getPageDirectory(page.pageId)
            // Missing pages are skipped, and deletion errors are logged but not rethrown, unlike
            // in saveBitmap.
            if (pageDir.exists() && pageDir.isDirectory) {
                FileUtils.deleteDirectory(pageDir)
            }
        } catch (ex: IOException) {
            logger.logException(ex)
        }
    }

    fun saveBitmap(file: File, bitmap: Bitmap) {
        try {
            val out = FileOutputStream(file)
            try {
                // The format is read from the settings at each write, so a changed imageFormat
                // affects later saves.
                val format = when (solteNixSettings.imageFormat) {
                    ImageFormat2.JPG -> Bitmap.CompressFormat.JPEG
                    ImageFormat2.PNG -> Bitmap.CompressFormat.PNG
                }
                // compress reports failure by returning false, so it is turned into an IOException
                // here.
                if (!bitmap.compress(format, solteNixSettings.imageQuality, out)) {
                    throw IOException("Could not write image file: " + file.path)
                }
            } finally {
                // Closing in finally releases the stream even after a failed compress.
                IOUtils.closeQuietly(out)
            }
        } catch (ex: IOException) {
            // Any IOException, including a failure to open the file, is logged and then passed on
            // to the caller.
            logger.logException(ex)
            throw ex
        }
    }

    fun saveBitmapFromBytes(file: File, bitmap: ByteArray) {
        val dbo = BitmapFactory.Options()
        val bitmap2 = BitmapFactory.decodeByteArray(bitmap, 0, bitmap.size, dbo)
        saveBitmap(file, bitmap2)
    }

}
