/*
 * Resolves the barcode image folder and empties it. The base path is the CUSTOM_SDK_FILES_PATH
 * value from the default shared preferences when it is set, otherwise the app's gallero-sdk
 * directory, and barcode_images sits under that base.
 */
package io.gallero.sdk.persistence

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.util.getAppDirectory
import io.gallero.sdk.util.getDirectory
import io.gallero.sdk.util.isNotNullOrEmpty
import logging.LoggerFactory
import org.apache.commons.io.FileUtils
import java.io.File

internal class BarcodeImageStore(val application: Application) {

    private val barcodeImagesDirName = "barcode_images"

    fun clearBarcodeImages() =
            try {
                // Deletes every entry in the folder, subfolders included, but keeps the folder
                // itself; an exception is logged and not rethrown.
                getBarcodeImagesDirectory().listFiles().forEach(FileUtils::forceDelete)
            } catch (e: Exception) {
                LoggerFactory.getLogger().logException(e)
            }

    // The folder where barcode images are saved
    fun getBarcodeImagesDirectory(): File {
        val customPath = PreferenceManager.getDefaultSharedPreferences(application).getString("CUSTOM_SDK_FILES_PATH", "")
        return when (customPath.isNotNullOrEmpty()) {
            true -> getDirectory(customPath, barcodeImagesDirName)
            false -> getDirectory(getAppDirectory(application, "gallero-sdk").path, barcodeImagesDirName)
        }
    }
}
