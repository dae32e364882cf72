/*
 * Creates empty files in one directory, either tracked as the current CachedFile or shared as a
 * FileProvider content Uri, and deletes the directory on request; each create call makes the
 * directory first and replaces any same-named file.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class CachedFileManager(
    private val context: Context,
    private val fileDir: File
) {
    /**
     * Set only by createCachedFile and nulled by clearCache; createImageUri never changes it.
     */
    var currentFile: CachedFile? = null
        private set

    data class CachedFile(
        val file: File,
        var bitmap: Bitmap? = null,
        val title: String? = null,
        val subtitle: String? = null
    ) {
        fun peekBitmap(): Bitmap? = bitmap
    }

    fun createCachedFile(fileName: String?, title: String? = null, subtitle: String? = null): CachedFile {
        fileDir.mkdirs()
        val file = File(fileDir, fileName.toString())
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return CachedFile(
            file = file,
            title = title,
            subtitle = subtitle
        ).also { currentFile = it }
    }

    fun createImageUri(fileName: String): Uri {
        fileDir.mkdirs()
        val file = File(fileDir, "$fileName.jpg")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return FileProvider.getUriForFile(context, "ch.kpt.KPTnetApp.fileprovider", file)
    }

    fun clearCache() {
        fileDir.deleteRecursively()
        // Reset so the tracked file no longer refers to the deleted directory.
        currentFile = null
    }
}
