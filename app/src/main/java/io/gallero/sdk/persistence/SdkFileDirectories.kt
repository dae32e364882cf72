/*
 * Maps SDK blob types to files on disk. The binaries folder sits under the CUSTOM_SDK_FILES_PATH
 * preference when it is non-empty, otherwise under the app's gallero-sdk directory; OCR blobs go
 * one level deeper, in tessdata.
 */
package io.gallero.sdk.persistence

import android.app.Application
import android.content.SharedPreferences
import io.gallero.sdk.blob.BlobType
import io.gallero.sdk.util.getAppDirectory
import io.gallero.sdk.util.getDirectory
import org.apache.commons.io.FileUtils
import java.io.File

class SdkFileDirectories(private val application: Application, private val preferences: SharedPreferences) {

    fun getBinariesDirectory(): File {
        val customPath: String = preferences.getString("CUSTOM_SDK_FILES_PATH", "")
        return when (customPath.isNotEmpty()) {
            true -> getDirectory(customPath, BINARIES_DIR_NAME)
            false -> getDirectory(getAppDirectory(application, "gallero-sdk").path, BINARIES_DIR_NAME)
        }
    }

    fun getBlobFile(blobType: BlobType): File {
        // For example, an OCR blob named X resolves to <base>/binaries/tessdata/X, and any other
        // blob to <base>/binaries/X.
        return when (blobType.isOcrBlob) {
            true -> FileUtils.getFile(getTessdataDirectory(), blobType.fileName)
            false -> FileUtils.getFile(getBinariesDirectory(), blobType.fileName)
        }
    }

    /**
     * The preference is read again on each call, so a changed custom path applies without
     * recreating this object.
     */
    fun getTessdataDirectory(): File = FileUtils.getFile(getBinariesDirectory(), "tessdata")

    companion object {
        const val BINARIES_DIR_NAME = "binaries"
    }
}
