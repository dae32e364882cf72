/*
 * Turns a page's stored images into processed versions. Each method loads a page image through
 * PageManager, runs an ordered list of ImageProcessor operations on it (crop, tunes, filter,
 * rotate), writes the results back under the ORIGINAL, DOCUMENT or UNFILTERED_DOCUMENT image
 * types, and returns an updated copy of the Page. cropAndRotate and detectDocument build
 * UNFILTERED_DOCUMENT from ORIGINAL. The filter and preview methods read UNFILTERED_DOCUMENT and
 * throw IOException when it is absent, so one of the first two must run before them. Methods that
 * change geometry delete the page's cached filtered images.
 */
package io.gallero.sdk.docprocessing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.provider.MediaStore
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageManager
import io.gallero.sdk.process.CropOperation
import io.gallero.sdk.process.FilterOperation
import io.gallero.sdk.process.ImageFilterType
import io.gallero.sdk.process.ImageProcessor
import io.gallero.sdk.process.Operation
import io.gallero.sdk.process.RotateOperation
import io.gallero.sdk.process.TuneOperation
import io.gallero.sdk.util.GeometryUtils
import io.gallero.sdk.util.bitmap.BitmapUtils
import java.io.File
import java.io.IOException

/**
 * Document (image) processing can be performed here like: generating filtered document image, detecting polygon.
 */
class PageProcessor(private var context: Context,
                    private val pageFileStorage: PageManager,
                    private val contourDetector: ContourDetector,
                    private val imageProcessor: ImageProcessor) {

    /**
     * Maps a count of quarter turns to a rotation angle, counting counter-clockwise turns as
     * negative before wrapping. For example, times = 1 gives -90, which becomes 360 - 90 = 270;
     * times = -1 gives 90; times = 0 gives 0.
     */
    private fun getRotationDegrees(times: Int): Int {
        val degrees = times * -1 * 90 // rotate counter clock wise
        return if (degrees < 0) {
            360 - (Math.abs(degrees) % 360)
        } else {
            degrees % 360
        }
    }

    /**
     * Crops first, so the polygon applies in source-image coordinates, then runs tunes and filter,
     * then rotates only for a non-zero angle. detectDocument relies on the default of 0 to skip
     * rotation.
     */
    private fun cropFilterAndRotate(processor: ImageProcessor, originalBitmap: Bitmap, polygon: List<PointF>, page: Page, degrees: Int = 0): Bitmap? {
        val operations = mutableListOf<Operation>()
        operations.add(CropOperation(polygon))
        operations.addAll(buildOperations(page.filterOrder, page.filter, page.tunes))
        if (degrees != 0) {
            operations.add(RotateOperation(degrees))
        }
        return processor.processBitmap(originalBitmap, operations)
    }

    /**
     * filterOrder splits the tunes around the filter. For tunes [a, b, c] and filterOrder 1 the
     * list is [a, Filter, b, c]. A FilterOperation is always included, even for NONE. filterOrder
     * must lie between 0 and tunes.size, because take and takeLast throw on a negative count.
     */
    private fun buildOperations(filterOrder: Int = 0, filter: ImageFilterType = ImageFilterType.NONE, tunes: List<TuneOperation> = emptyList()): List<Operation> {
        val operations = mutableListOf<Operation>()

        operations.addAll(tunes.take(filterOrder))
        operations.add(FilterOperation(filter))
        operations.addAll(tunes.takeLast(tunes.size - filterOrder))
        return operations
    }

    /**
     * Overwrites the stored image of the given type with the rotated bitmap. Only the rotated
     * result is recycled here; the caller still owns the input bitmap and must recycle it.
     */
    @Throws(IOException::class)
    private fun rotateAndSave(bitmap: Bitmap, degrees: Int, pageId: String, imageType: PageManager.PageImageType, processor: ImageProcessor) {
        val rotated = processor.processBitmap(bitmap, listOf(RotateOperation(degrees)))
                ?: throw IOException("Unable to rotate")
        pageFileStorage.saveImage(rotated, pageId, imageType)
        rotated.recycle()
    }

    /**
     * A width or height of Int.MAX_VALUE means "no limit", and the bitmap is then returned
     * unchanged. Otherwise it is scaled to fit inside both bounds.
     */
    private fun scaleToSizeLimit(bitmap: Bitmap, imageSizeLimit: Page.Size): Bitmap {
        return if (imageSizeLimit.width != Int.MAX_VALUE && imageSizeLimit.height != Int.MAX_VALUE) {
            BitmapUtils.scaleToFit(bitmap, imageSizeLimit.width, imageSizeLimit.height)
        } else {
            bitmap
        }
    }

    /**
     * Keeps the page's stored tunes and filter order and changes only the filter.
     */
    @Throws(IOException::class)
    fun applyFilter(page: Page, filter: ImageFilterType): Page {
        return applyFilterWithTunes(page, filter, page.tunes, page.filterOrder)
    }

    /**
     * Rebuilds DOCUMENT from UNFILTERED_DOCUMENT, so filters never stack on an already filtered
     * image. The returned copy records only the new filter, not the tunes or filterOrder passed
     * in.
     */
    @Throws(IOException::class)
    fun applyFilterWithTunes(page: Page, filter: ImageFilterType, tunes: List<TuneOperation>, filterOrder: Int): Page {
        val unfilteredImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT)
        // The URI path is checked as a local file so that a missing image fails with an
        // IOException before any decoding.
        if (!File(unfilteredImage.path).exists()) {
            throw IOException("Unfiltered document image does not exists for this page.")
        }
        val unfilteredBitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, unfilteredImage)

        val filteredBitmap = imageProcessor.processBitmap(unfilteredBitmap, buildOperations(filterOrder, filter, tunes))

                ?: throw IOException("Unable to apply filter and tunes")

        pageFileStorage.saveImage(filteredBitmap, page.pageId, PageManager.PageImageType.DOCUMENT)
        filteredBitmap.recycle()

        return page.copy(filter = filter)
    }

    @Throws(IOException::class)
    fun generatePreview(page: Page, filter: ImageFilterType): Bitmap {
        return generatePreviewWithTunes(page, filter, page.tunes, page.filterOrder)
    }

    @Throws(IOException::class)
    fun generatePreviewWithTunes(page: Page, filter: ImageFilterType, tunes: List<TuneOperation>, filterOrder: Int): Bitmap {
        val unfilteredImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT)
        if (!File(unfilteredImage.path).exists()) {
            throw IOException("Unfiltered document image does not exists for this page.")
        }
        val unfilteredBitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, unfilteredImage)

        val filteredPreview = imageProcessor.processBitmap(unfilteredBitmap, buildOperations(filterOrder, filter, tunes))
                ?: throw IOException("Unable to generate filtered preview")

        val preview = pageFileStorage.saveFilteredImage(filteredPreview, page.pageId, filter)

        unfilteredBitmap.recycle()
        filteredPreview.recycle()

        return preview
    }

    /**
     * Requires ORIGINAL and throws if it is missing. DOCUMENT and UNFILTERED_DOCUMENT are rotated
     * only if they exist, for example on a page that has not been cropped yet. All three use the
     * same angle, so they stay in the same orientation.
     */
    @Throws(IOException::class)
    fun rotatePage(page: Page, times: Int): Page {
        val origImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.ORIGINAL)
        if (File(origImage.path).exists()) {
            val degrees = getRotationDegrees(times)

            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, origImage)

            rotateAndSave(bitmap, degrees, page.pageId, PageManager.PageImageType.ORIGINAL, imageProcessor)

            bitmap.recycle()
        } else {
            throw IOException("Original image does not exists for this page.")
        }

        val docImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.DOCUMENT)
        if (File(docImage.path).exists()) {
            val degrees = getRotationDegrees(times)

            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, docImage)

            rotateAndSave(bitmap, degrees, page.pageId, PageManager.PageImageType.DOCUMENT, imageProcessor)

            bitmap.recycle()
        }

        val unfilteredDocImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT)
        if (File(unfilteredDocImage.path).exists()) {
            val degrees = getRotationDegrees(times)

            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, unfilteredDocImage)

            rotateAndSave(bitmap, degrees, page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT, imageProcessor)

            bitmap.recycle()
        }

        // Cached filtered previews keep the old orientation, so they are dropped rather than left
        // inconsistent with the rotated images.
        pageFileStorage.deleteFilteredImages(page.pageId)

        val polygon = page.polygon
        // rotate polygon points degrees down
        val rotatedPolygon = if (page.polygon.isNotEmpty()) {
            GeometryUtils.rotatePolygon(page.polygon, getRotationDegrees(times))
        } else {
            polygon
        }

        return page.copy(polygon = rotatedPolygon)
    }


    /**
     * Apply polygon crop and image processing manipulation on original image: crop, deskew, rotate etc.
     * @param polygon defining polygon in original (src) image coordinates
     */
    @Throws(IOException::class)
    fun cropAndRotate(page: Page, times: Int, polygon: List<PointF>): Page {
        // The steps run in order: save the cropped and rotated unfiltered image, then the filtered
        // image from the same unrotated bitmap, and only then rotate ORIGINAL. Both crops need the
        // polygon in the original's unrotated coordinates, so rotating ORIGINAL earlier would
        // misplace them.
        val origImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.ORIGINAL)

        if (!File(origImage.path).exists()) {
            throw IOException("Original image does not exists for this page.")
        }

        val degrees = getRotationDegrees(times)

        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, origImage)

        // Crop comes before rotation because the polygon is given in source-image coordinates.
        val unfiltered = imageProcessor.processBitmap(bitmap, listOf(CropOperation(polygon), RotateOperation(degrees)))
                ?: throw IOException("Unable to crop and rotate")

        val scaledUnfiltered = scaleToSizeLimit(unfiltered, page.documentImageSizeLimit)
        pageFileStorage.saveImage(scaledUnfiltered,
                page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT)
        scaledUnfiltered.recycle()

        // generate filtered doc image
        val filteredBitmap = cropFilterAndRotate(imageProcessor, bitmap, polygon, page, degrees)
                ?: throw IOException("Unable to filter")

        val scaledFiltered = scaleToSizeLimit(filteredBitmap, page.documentImageSizeLimit)
        pageFileStorage.saveImage(scaledFiltered,
                page.pageId, PageManager.PageImageType.DOCUMENT)
        scaledFiltered.recycle()

        // rotate original image
        rotateAndSave(bitmap, degrees, page.pageId, PageManager.PageImageType.ORIGINAL, imageProcessor)
        // The decoded original is recycled only after ORIGINAL has been rotated, since all three
        // outputs are derived from it.
        bitmap.recycle()

        pageFileStorage.deleteFilteredImages(page.pageId)
        // rotate polygon points degrees down
        val rotatedPolygon = if (polygon.isNotEmpty()) {
            GeometryUtils.rotatePolygon(polygon, degrees)
        } else {
            polygon
        }

        return page.copy(polygon = rotatedPolygon)
    }

    /**
     * Detect document polygon on original image and automatically crop it from original image and apply filter
     */
    @Throws(IOException::class)
    fun detectDocument(page: Page): Page {
        // When the detector returns null, no file is written and the page is returned unchanged.
        val origImage = pageFileStorage.getImageUri(page.pageId, PageManager.PageImageType.ORIGINAL)
        if (!File(origImage.path).exists()) {
            throw IOException("Original image does not exists for this page.")
        }
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, origImage)
        val result = contourDetector.detect(bitmap)
        if (result != null) {
            // The polygon is read from the detector after detect, so it depends on that call
            // having run first; a null polygon becomes an empty list.
            val detectedPolygon = contourDetector.polygonF ?: emptyList()
            val filteredBitmap = cropFilterAndRotate(imageProcessor, bitmap, detectedPolygon, page)
            // Applies the same Int.MAX_VALUE "no limit" rule as scaleToSizeLimit, written inline
            // because the filtered bitmap may be null. A null result ends in an IOException.
            val sizeLimitBitmap = if (page.documentImageSizeLimit.width != Int.MAX_VALUE
                    && page.documentImageSizeLimit.height != Int.MAX_VALUE && filteredBitmap != null) {
                BitmapUtils.scaleToFit(filteredBitmap, page.documentImageSizeLimit.width,
                        page.documentImageSizeLimit.height)
            } else {
                filteredBitmap
            } ?: throw IOException("Unable to scale image")


            // With filter NONE the filtered crop already equals the unfiltered crop, so the same
            // bitmap is saved as both DOCUMENT and UNFILTERED_DOCUMENT. Otherwise a plain crop of
            // the original is made.
            val origCrop = if (page.filter != ImageFilterType.NONE) {
                imageProcessor.processBitmap(bitmap, listOf(CropOperation(detectedPolygon)))
            } else {
                sizeLimitBitmap
            } ?: throw IOException("Unable to crop image")

            pageFileStorage.saveImage(sizeLimitBitmap, page.pageId, PageManager.PageImageType.DOCUMENT)
            pageFileStorage.saveImage(origCrop, page.pageId, PageManager.PageImageType.UNFILTERED_DOCUMENT)

            pageFileStorage.deleteFilteredImages(page.pageId)

            bitmap.recycle()
            sizeLimitBitmap.recycle()
            origCrop.recycle()
            filteredBitmap?.recycle()

            // No rotation is applied here, so the stored polygon stays in the original image's
            // coordinates. The detector's result is kept as the page's detectionStatus.
            return page.copy(polygon = detectedPolygon, detectionStatus = result)
        }
        return page
    }
}
