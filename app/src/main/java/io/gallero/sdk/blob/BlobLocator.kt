/*
 * Pairs each BlobType with a local file path from SdkFileDirectories and a path inside the app's
 * bundled assets, and checks whether the assets hold that type. Folder types expand into one Blob
 * per asset child, and other types yield a single Blob.
 */
package io.gallero.sdk.blob

import android.content.res.AssetManager
import app.storage.Blob
import io.gallero.sdk.persistence.SdkFileDirectories
import ocr.OcrBlobLocation
import java.io.File
import java.io.IOException

class BlobLocator(
    private val blobStoreStrategy: SdkFileDirectories,
    private val blobsStorage: OcrBlobLocation,
    private val assetManager: AssetManager
) {

    private fun resolveBlobDirectory(blobType: BlobType): File {
        return if (blobType == BlobType.OCR_BLOBS) {
            // For OCR_BLOBS the asset path comes from the string form of blobsUri. Every other
            // type uses its fileName.
            File(blobsStorage.blobsUri.toString())
        } else {
            File(blobType.fileName)
        }
    }

    @Throws(IOException::class)
    fun listBlobs(blobType: BlobType): Collection<Blob> {
        val remotePath = resolveBlobDirectory(blobType).path
        val localFile = blobStoreStrategy.getBlobFile(blobType)

        return if (blobType.isFolder) {
            val result = hashSetOf<Blob>()
            // A null listing from AssetManager leaves the folder result empty.
            assetManager.list(remotePath)?.forEach { model ->
                val modelRemotePath = File(remotePath, model)
                val localModelFile = File(localFile, model)
                result.add(Blob(localModelFile.path, modelRemotePath.path))
            }
            result
        } else {
            setOf(Blob(localFile.path, remotePath))
        }
    }

    fun hasBlob(blobType: BlobType): Boolean {
        return try {
            if (blobType.isFolder) {
                // Elvis binds tighter than comparison, so this reads as (size ?: 0) > 0, and a
                // null listing gives false.
                assetManager.list(blobType.fileName)?.size ?: 0 > 0
            } else {
                // Non-folder types are matched by fileName among the root asset entries only. A
                // null root listing returns false at once.
                blobType.fileName in (assetManager.list("") ?: return false)
            }
        } catch (exc: IOException) {
            false
        }
    }
}
