package io.gallero.sdk.util

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Directories of the SDK on the device storage.
 */
object StorageUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun getOrCreateDir(parentPath: String, name: String): File = getDirectory(parentPath, name)

    @JvmStatic
    fun getAppDir(context: Context, name: String): File = getAppDirectory(context, name)
}
