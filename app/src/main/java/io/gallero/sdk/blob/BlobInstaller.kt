/*
 * Copies bundled app assets to their local paths on device storage and hands out the installed
 * files. install first asks isUpToDate, which compares the asset stream's available() count with
 * the local file length. When they differ, it creates the parent directory and then copies the
 * asset. installBlobType runs install for each blob the locator lists for a type. The file getters
 * resolve paths through SdkFileDirectories, and all but docDetectorModel throw IOException when
 * the file is absent.
 */
package io.gallero.sdk.blob

import android.content.res.AssetManager
import android.net.Uri
import app.storage.Blob
import app.storage.Language
import logging.LoggerFactory
import io.gallero.sdk.persistence.SdkFileDirectories
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import java.io.File
import java.io.IOException
import java.util.EnumSet

class BlobInstaller(
    private val blobStoreStrategy: SdkFileDirectories,
    private val assetManager: AssetManager,
    private val blobFactory: BlobLocator
) {

    private val executor = LoggerFactory.getLogger()

    /**
     * Uri.parse(...).path gives the asset name passed to AssetManager.open, and the contents are
     * written over whatever sits at blob.localPath; install calls this only after
     * ensureParentDirectory.
     */
    private fun copyAsset(blob: Blob, assetUri: Uri) {
        val sourcePath = assetUri.path!!
        val sourceStream = assetManager.open(sourcePath)
        val destinationFile = File(blob.localPath)
        FileUtils.copyInputStreamToFile(sourceStream, destinationFile)
    }

    /**
     * An existing directory is accepted as is; a missing one that mkdirs cannot create aborts the
     * install with an IOException.
     */
    private fun ensureParentDirectory(blob: Blob) {
        val path = File(blob.localPath)
        val directory = path.parentFile
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Can't create destination directory")
        }
    }

    /**
     * Turns a missing file into an IOException naming the type, so callers never get a path to
     * nothing.
     */
    @Throws(IOException::class)
    private fun getBlobFile(blobType: BlobType): File {
        val blob = blobStoreStrategy.getBlobFile(blobType)
        if (!blob.exists()) {
            throw IOException("Can't get file for blob type: $blobType")
        } else {
            return blob
        }
    }

    /**
     * Returns true for an empty collection and stops at the first blob that is not up to date.
     */
    @Throws(IOException::class)
    fun areAllInstalled(blobs: Collection<Blob>): Boolean = blobs.all { isUpToDate(it) }

    @Throws(IOException::class)
    fun install(blob: Blob) {
        if (isUpToDate(blob)) return
        ensureParentDirectory(blob)
        copyAsset(blob, Uri.parse(blob.remotePath))
    }

    @Throws(IOException::class)
    fun installBlobType(blobType: BlobType) {
        blobFactory.listBlobs(blobType).forEach(this::install)
    }

    /**
     * A null listFiles result yields an empty set; for a file named x.traineddata, "x" is looked
     * up and skipped when fromName returns null.
     */
    @get:Throws(IOException::class)
    val installedLanguages: MutableSet<Language>
        get() {
            val result = EnumSet.noneOf(Language::class.java)
            val files = blobStoreStrategy.getTessdataDirectory().listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        continue
                    }
                    Language.fromName(FilenameUtils.removeExtension(file.name))?.let {
                        result.add(it)
                    }
                }
            }
            return result
        }

    @Throws(IOException::class)
    fun getOcrBlobsDirectory(): File {
        val ocrBlobsDirectory = blobStoreStrategy.getTessdataDirectory()
        if (!ocrBlobsDirectory.exists() && !ocrBlobsDirectory.mkdirs()) {
            throw IOException("Can't get OCR blobs directory")
        } else {
            return ocrBlobsDirectory
        }
    }

    /**
     * For example, a 1024-byte asset and a 1024-byte local file count as current, while a missing
     * local file gives false; the stream is closed in finally even when a check throws.
     */
    @Throws(IOException::class)
    fun isUpToDate(blob: Blob): Boolean {
        val destinationFile = File(blob.localPath)
        val sourceStream = assetManager.open(blob.remotePath)
        try {
            return destinationFile.exists() &&
                    sourceStream.available().toLong() == destinationFile.length()
        } finally {
            sourceStream.close()
        }
    }

    @get:Throws(IOException::class)
    val banksDataFile: File
        get() = getBlobFile(BlobType.BANKS_DATA)

    @get:Throws(IOException::class)
    val barcodeScannerModel: File
        get() = getBlobFile(BlobType.BARCODE_SCANNER_MODEL)

    @get:Throws(IOException::class)
    val blurEstimatorModel: File
        get() = getBlobFile(BlobType.BLUR_ESTIMATOR_MODEL)

    @get:Throws(IOException::class)
    val chequeDigitRecognitionModel: File
        get() = getBlobFile(BlobType.CHEQUE_DIGIT_RECOGNITION_MODEL)

    @get:Throws(IOException::class)
    val dcFormModels: File
        get() = getBlobFile(BlobType.DC_FORM_MODELS)

    /**
     * Returns the looked-up path directly, without the existence check the other getters apply.
     */
    @get:Throws(IOException::class)
    val docDetectorModel: File
        get() = blobStoreStrategy.getBlobFile(BlobType.DOC_DETECTOR_MODEL)

    @get:Throws(IOException::class)
    val filterPredictionModel: File
        get() = getBlobFile(BlobType.FILTER_PREDICTION_MODEL)

    @get:Throws(IOException::class)
    val mrzCascade: File
        get() = getBlobFile(BlobType.MRZ_CASCADE)
}
