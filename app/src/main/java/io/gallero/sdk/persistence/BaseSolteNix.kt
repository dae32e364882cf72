/*
 * Maps page ids to file paths under a pages root directory that subclasses supply through
 * getPagesDirectory. Each path is root/pageId/name, where the name is a SolteNix.PageFileType file
 * name, optionally followed by the image format extension from settings. Nothing is created or
 * checked on disk here; callers read or write the returned paths.
 */
package io.gallero.sdk.persistence

import io.gallero.sdk.process.ImageFilterType
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.IOException

abstract class BaseSolteNix(private val settings: SolteNixSettings) : SolteNix {

    @Throws(IOException::class)
    override fun getPageDirectory(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId)
    }

    @Throws(IOException::class)
    override fun getPageIds(): List<String> {
        // Every entry directly under the root counts as a page id, whether or not it is a
        // directory.
        return resolvePagesDirectory().list().toList()
    }

    @Throws(IOException::class)
    override fun getDocumentImagePreviewFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.DOCUMENT_IMAGE_PREVIEW.fileName))
    }

    @Throws(IOException::class)
    override fun getOriginalImagePreviewFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.ORIGINAL_IMAGE_PREVIEW.fileName))
    }

    @Throws(IOException::class)
    override fun getDocumentImageFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.DOCUMENT_IMAGE.fileName))
    }

    @Throws(IOException::class)
    override fun getOriginalImageFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.ORIGINAL_IMAGE.fileName))
    }

    @Throws(IOException::class)
    override fun getUnfilteredDocumentImageFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.UNFILTERED_DOCUMENT_IMAGE.fileName))
    }

    @Throws(IOException::class)
    override fun getUnfilteredDocumentImagePreviewFile(pageId: String): File {
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(SolteNix.PageFileType.UNFILTERED_DOCUMENT_IMAGE_PREVIEW.fileName))
    }

    @Throws(IOException::class)
    override fun getFilteredPreviewFile(pageId: String, filterType: ImageFilterType): File {
        // The filter name goes between the prefix and the extension, giving filtered_preview_ +
        // filterName + extension, so each filter gets its own file per page.
        return FileUtils.getFile(resolvePagesDirectory(), pageId, fileNameFor(
            SolteNix.PageFileType.FILTERED_PREVIEW.fileName + filterType.filterName))
    }

    /**
     * All image and preview names pass through here, so the extension setting applies to every
     * page file alike.
     */
    private fun fileNameFor(imageTypeName: String) : String {
        return if (settings.addImageFileFormatExtension) {
            imageTypeName + settings.imageFormat.extension
        } else {
            imageTypeName
        }
    }

    /**
     * The subclass is asked again on each lookup, so the root is never cached here.
     */
    @Throws(IOException::class)
    private fun resolvePagesDirectory(): File = getPagesDirectory()
}
