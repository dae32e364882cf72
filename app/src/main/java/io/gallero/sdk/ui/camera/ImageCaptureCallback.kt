/*
 * Receives captured frames from CameraX and hands each one to a JPEG saver on the camera executor,
 * whose results flow to ImageSaveCallback; capture errors are logged and cancel the pending
 * picture.
 */
package io.gallero.sdk.ui.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

class ImageCaptureCallback internal constructor(internal val view: GalleroCameraXView) :
    ImageCapture.OnImageCapturedCallback() {

    override fun onError(exception: ImageCaptureException) {
        view.logger.logError("GalleroCameraXView", "Photo capture failed: " + exception.message)
        view.logger.logException(exception)
        view.notifyTakePictureCancelled()
    }

    override fun onCaptureSuccess(image: ImageProxy) {
        view.cameraExecutor.execute(JPEGImageSaver(image, view.cameraExecutor, ImageSaveCallback(this)))
    }
}
