package io.gallero.sdk.util

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Directory of the app for [name], created if missing.
 */
fun getAppDirectory(context: Context, name: String): File = context.getDir(name, Context.MODE_PRIVATE)

/**
 * Directory [name] under [parentPath], created if missing.
 */
@Throws(IOException::class)
fun getDirectory(parentPath: String, name: String): File {
    val dir = File(parentPath, name)
    if (!dir.exists() && !dir.mkdirs()) {
        throw IOException("Can't create directory: " + dir.path)
    }
    return dir
}

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
