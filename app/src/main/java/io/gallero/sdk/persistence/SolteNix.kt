package io.gallero.sdk.persistence

import io.gallero.sdk.process.ImageFilterType
import java.io.File
import java.io.IOException

/**
 * Maps a page id to its storage directory and to the files inside it. Every call may throw
 * IOException, so callers must handle it even for path lookups.
 */
interface SolteNix {

    /**
     * @param pageId target page id
     *
     * @return the storage directory of the given page
     */
    @Throws(IOException::class)
    fun getPageDirectory(pageId: String): File

    /**
     * @return the file to the root pages storage directory
     */
    @Throws(IOException::class)
    fun getPagesDirectory(): File

    /**
     * @return a "`document_image_preview`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getDocumentImagePreviewFile(pageId: String): File

    /**
     * @return a "`filtered_preview_`" file in the according storage directory for the given page identifier and filter type
     */
    @Throws(IOException::class)
    fun getFilteredPreviewFile(pageId: String, filterType: ImageFilterType): File

    /**
     * @return an "`original_image_preview`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getOriginalImagePreviewFile(pageId: String): File

    /**
     * @return an "`unfiltered_document_image`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getUnfilteredDocumentImageFile(pageId: String): File

    /**
     * @return a "`unfiltered_document_image_preview`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getUnfilteredDocumentImagePreviewFile(pageId: String): File

    /**
     * @return a "`document_image`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getDocumentImageFile(pageId: String): File

    /**
     * @return an "`original_image`" file in the according storage directory for the given page identifier.
     */
    @Throws(IOException::class)
    fun getOriginalImageFile(pageId: String): File

    /**
     * @return the list of persisted page ids.
     */
    @Throws(IOException::class)
    fun getPageIds(): List<String>

    /**
     * Contains the different file types of a [Page].
     */
    enum class PageFileType(val fileName: String) {
        // These names are the on-disk file names. Renaming one leaves files that were already
        // stored unreachable. All names share a page directory, so they must stay distinct.
        // FILTERED_PREVIEW is only a prefix, completed by a filter name.
        ORIGINAL_IMAGE("original_image"),
        ORIGINAL_IMAGE_PREVIEW("original_image_preview"),
        DOCUMENT_IMAGE("document_image"),
        DOCUMENT_IMAGE_PREVIEW("document_image_preview"),
        UNFILTERED_DOCUMENT_IMAGE("unfiltered_document_image"),
        UNFILTERED_DOCUMENT_IMAGE_PREVIEW("unfiltered_document_image_preview"),
        FILTERED_PREVIEW("filtered_preview_"),
    }
}
