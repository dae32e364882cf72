/*
 * Passes the saved JPEG bytes and orientation to every registered picture callback of the owning
 * view, or logs the failure and cancels the picture request.
 */
package io.gallero.sdk.ui.camera

class ImageSaveCallback internal constructor(private val owner: ImageCaptureCallback) : JPEGImageSaver.OnImageProcessedCallback {
    override fun onImageSaved(bytes: ByteArray?, imageOrientation: Int) {
        for (pictureCallback in owner.view.pictureCallbacks) {
            pictureCallback.onFrameReceived(bytes, imageOrientation)
        }
    }

    override fun onError(saveError: JPEGImageSaver.SaveError?, message: String?, throwable: Throwable?) {
        owner.view.logger.logError("GalleroCameraXView", "Photo capture failed: $message")
        owner.view.logger.logException(throwable)
        owner.view.notifyTakePictureCancelled()
    }
}
