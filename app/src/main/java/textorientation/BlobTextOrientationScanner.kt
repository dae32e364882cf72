package textorientation

import io.gallero.sdk.blob.BlobInstaller

/**
 * [TextOrientationScanner] working on the installed OCR blobs.
 */
class BlobTextOrientationScanner(private val blobFactory: BlobInstaller) : TextOrientationScanner
