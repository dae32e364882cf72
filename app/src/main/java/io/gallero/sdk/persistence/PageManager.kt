package io.gallero.sdk.persistence

import android.graphics.Bitmap
import android.net.Uri
import io.gallero.sdk.process.ImageFilterType
import java.io.File
import java.io.IOException

class PageManager(private val solteNixProcessor: PageFactory2, private val solteNix: SolteNix) {

    /**
     * The different image types of a [Page].
     */
    enum class PageImageType {
        /**
         * Original image
         */
        ORIGINAL,

        /**
         * Document image
         */
        DOCUMENT,

        /**
         * Unfiltered document image
         */
        UNFILTERED_DOCUMENT
    }

    /**
     * Adds a new page and returns the generated page id.

     * @param image the original image to be added
     * *
     * @return the new page id
     */
    @Throws(IOException::class)
    fun addPage(image: Bitmap): String {
        return createPage(image, PageFactory2.Configuration.getDefault()).pageId
    }

    /**
     * Adds a new page and returns the generated page id.

     * @param image the original image to be added
     * *
     * @return the new page id
     */
    @Throws(IOException::class)
    fun addPageData(image: ByteArray): String {
        return createPageFromData(image, PageFactory2.Configuration.getDefault()).pageId
    }

    /**
     * @param image original image
     * *
     * @param configuration additional preview factory configuration
     * *
     * @return the result page
     */
    @Throws(IOException::class)
    fun createPage(image: Bitmap, configuration: PageFactory2.Configuration = PageFactory2.Configuration.getDefault()): Page {
        return solteNixProcessor.createPage(image, configuration)
    }

    /**
     * @param image original image
     * *
     * @param configuration additional preview factory configuration
     * *
     * @return the result page
     */
    @Throws(IOException::class)
    fun createPageFromData(image: ByteArray, configuration: PageFactory2.Configuration = PageFactory2.Configuration.getDefault()): Page {
        return solteNixProcessor.createPageFromBytes(image, configuration)
    }

    /**
     * Saves and returns a filtered bitmap for the page with the given page id.
     * Previous filter results will thereby be overwritten.
     *
     * @param filteredImage the filter result
     * *
     * @param existingPageId the page id to identify the target page
     * *
     * @param filter the [ImageFilterType] the image has been filtered with
     * *
     * @return the filtered bitmap
     */
    @Throws(IOException::class)
    fun saveFilteredImage(filteredImage: Bitmap, existingPageId: String, filter: ImageFilterType): Bitmap {
        val file = solteNix.getFilteredPreviewFile(existingPageId, filter)
        return solteNixProcessor.savePreview(file, filteredImage)
    }

    /**
     * Saves and returns a filtered bitmap for the page with the given page id.
     * Previous filter results will thereby be overwritten.

     * @param filteredImage the filter result
     * *
     * @param existingPageId the page id to identify the target page
     * *
     * @param filter the [ImageFilterType] the image has been filtered with
     * *
     * @return the filtered bitmap
     */
    @Throws(IOException::class)
    fun saveFilteredImageData(filteredImage: ByteArray, existingPageId: String, filter: ImageFilterType): Bitmap {
        val file = solteNix.getFilteredPreviewFile(existingPageId, filter)
        return solteNixProcessor.savePreviewFromBytes(file, filteredImage)
    }

    /**
     * @param pageId target page id
     * *
     * @param type image type to be returned
     * *
     * @return a file URI pointing to the image file for the given [PageImageType].
     */
    @Throws(IOException::class)
    fun getImageUri(pageId: String, type: PageImageType): Uri {
        return when (type) {
            PageImageType.ORIGINAL -> Uri.fromFile(solteNix.getOriginalImageFile(pageId))
            PageImageType.DOCUMENT -> Uri.fromFile(solteNix.getDocumentImageFile(pageId))
            PageImageType.UNFILTERED_DOCUMENT -> Uri.fromFile(solteNix.getUnfilteredDocumentImageFile(pageId))
        }
    }

    /**
     * @param pageId target page id
     * *
     * @param type image type for the requested preview image
     * *
     * @return a file URI pointing to the image preview file for the given [PageImageType].
     */
    @Throws(IOException::class)
    fun getPreviewUri(pageId: String, type: PageImageType): Uri {
        return when (type) {
            PageImageType.ORIGINAL -> Uri.fromFile(solteNix.getOriginalImagePreviewFile(pageId))
            PageImageType.DOCUMENT -> Uri.fromFile(solteNix.getDocumentImagePreviewFile(pageId))
            PageImageType.UNFILTERED_DOCUMENT -> Uri.fromFile(solteNix.getUnfilteredDocumentImagePreviewFile(pageId))
        }
    }

    /**
     * @param pageId target page id
     * *
     * @param filter the [ImageFilterType] identifying the requested preview
     * *
     * @return a file URI pointing to the filtered preview image file for the given [ImageFilterType].
     */
    @Throws(IOException::class)
    fun getFilteredPreviewUri(pageId: String, filter: ImageFilterType): Uri {
        val uri = Uri.fromFile(solteNix.getFilteredPreviewFile(pageId, filter))
        return uri
    }

    /**
     * @return the list of persisted page ids.
     */
    @Throws(IOException::class)
    fun getPageIds(): List<String> {
        return solteNix.getPageIds()
    }

    /**
     * Deletes the directory of the given page with all its files.
     *
     * @param pageId page to be removed
     * *
     * @return `true` if the deletion succeeded, `false` otherwise
     */
    @Throws(IOException::class)
    fun removePage(pageId: String): Boolean {
        return solteNix.getPageDirectory(pageId).deleteRecursively()
    }

    /**
     * Deletes the root pages storage directory with all pages.
     *
     * @return `true` if the deletion succeeded, `false` otherwise
     */
    @Throws(IOException::class)
    fun removeAllPages(): Boolean {
        return solteNix.getPagesDirectory().deleteRecursively()
    }

    /**
     * Deletes all pages, except the pages with the given page ids.
     *
     * @param pageIds a list of page ids which will not be removed
     */
    @Throws(IOException::class)
    fun deletePagesExcept(pageIds: List<String>) {
        val deletePages = ArrayList<File>()
        for (pageDir in solteNix.getPagesDirectory().listFiles()) {
            if (!pageIds.contains(pageDir.name)) {
                deletePages.add(pageDir)
            }
        }
        for (pageFile in deletePages) {
            // page directories hold the image files, so a plain delete() would fail on them
            pageFile.deleteRecursively()
        }
    }

    /**
     * Deletes all filtered images of the given page.
     *
     * @param pageId page to be affected
     */
    @Throws(IOException::class)
    fun deleteFilteredImages(pageId: String) {
        for (filter in ImageFilterType.values()) {
            val preview = solteNix.getFilteredPreviewFile(pageId, filter)
            if (preview.exists()) {
                preview.delete()
            }
        }
    }

    /**
     * Saves the given filtered preview to the filtered preview file of the page.
     */
    @Throws(IOException::class)
    fun saveFilteredPreview(filteredPreview: Bitmap, existingPageId: String, filter: ImageFilterType) {
        val file = solteNix.getFilteredPreviewFile(existingPageId, filter)
        solteNixProcessor.saveBitmap(file, filteredPreview)
    }

    /**
     * Saves the given filtered preview to the filtered preview file of the page.
     */
    @Throws(IOException::class)
    fun saveFilteredPreviewData(filteredPreview: ByteArray, existingPageId: String, filter: ImageFilterType) {
        val file = solteNix.getFilteredPreviewFile(existingPageId, filter)
        solteNixProcessor.saveBitmapFromBytes(file, filteredPreview)
    }


    /**
     * Saves the modified image in persistent memory and changes the `Bitmap` preview accordingly.
     */
    @Throws(IOException::class)
    fun saveImage(image: Bitmap, existingPageId: String, type: PageImageType) {
        val imgFile = when (type) {
            PageImageType.ORIGINAL -> solteNix.getOriginalImageFile(existingPageId)
            PageImageType.DOCUMENT -> solteNix.getDocumentImageFile(existingPageId)
            PageImageType.UNFILTERED_DOCUMENT -> solteNix.getUnfilteredDocumentImageFile(existingPageId)
        }
        val previewFile = when (type) {
            PageImageType.ORIGINAL -> solteNix.getOriginalImagePreviewFile(existingPageId)
            PageImageType.DOCUMENT -> solteNix.getDocumentImagePreviewFile(existingPageId)
            PageImageType.UNFILTERED_DOCUMENT -> solteNix.getUnfilteredDocumentImagePreviewFile(existingPageId)
        }
        solteNixProcessor.saveBitmap(imgFile, image)
        solteNixProcessor.savePreview(previewFile, image)
    }

    /**
     * Saves the modified image in persistent memory and changes the `Bitmap` preview accordingly.
     */
    @Throws(IOException::class)
    fun saveImageData(image: ByteArray, existingPageId: String, type: PageImageType) {
        val imgFile = when (type) {
            PageImageType.ORIGINAL -> solteNix.getOriginalImageFile(existingPageId)
            PageImageType.DOCUMENT -> solteNix.getDocumentImageFile(existingPageId)
            PageImageType.UNFILTERED_DOCUMENT -> solteNix.getUnfilteredDocumentImageFile(existingPageId)
        }
        val previewFile = when (type) {
            PageImageType.ORIGINAL -> solteNix.getOriginalImagePreviewFile(existingPageId)
            PageImageType.DOCUMENT -> solteNix.getDocumentImagePreviewFile(existingPageId)
            PageImageType.UNFILTERED_DOCUMENT -> solteNix.getUnfilteredDocumentImagePreviewFile(existingPageId)
        }
        solteNixProcessor.saveBitmapFromBytes(imgFile, image)
        solteNixProcessor.savePreviewFromBytes(previewFile, image)
    }


}
