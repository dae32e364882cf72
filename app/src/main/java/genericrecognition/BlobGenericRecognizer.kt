package genericrecognition

import io.gallero.sdk.blob.BlobInstaller

/**
 * [GenericRecognizer] working on the installed recognition blobs.
 */
class BlobGenericRecognizer(private val blobInstaller: BlobInstaller) : GenericRecognizer
