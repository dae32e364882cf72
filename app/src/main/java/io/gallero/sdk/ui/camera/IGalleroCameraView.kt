package io.gallero.sdk.ui.camera

import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.FrameCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.PreviewMode
import io.gallero.sdk.camera.TakePictureCallback

/**
 * Camera view contract covering orientation locking, focus and flash control, and registration of
 * capture and frame listeners.
 */
interface IGalleroCameraView {

    fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback)

    fun unlockOrientation()

    /**
     * The flag picks reverse landscape instead of regular landscape.
     */
    fun lockToLandscape(useReverseLandscape: Boolean)

    fun lockToPortrait(usePortraitReverse: Boolean)

    fun continuousFocus()

    fun autoFocus()

    fun setAutoFocusOnTouch(use: Boolean)

    fun useFlash(useFlash: Boolean)

    /**
     * Set a preview behaviour mode.
     *
     * @param previewMode - see [PreviewMode] for details.
     */
    fun setPreviewMode(previewMode: PreviewMode)

    /**
     * Take a picture.
     *
     * @param useFocus - if set to true, focus is triggered before taking a picture.
     */
    fun takePicture(useFocus: Boolean)

    /**
     * Listeners are registered in add/remove pairs; remove with the same instance that was added.
     */
    fun addCameraStateCallback(cameraStateCallback: CameraStateCallback)
    fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback)

    /**
     * Callback with a JPEG picture data after a [takePicture] call.
     */
    fun addPictureCallback(callback: FrameCallback)
    fun removePictureCallback(callback: FrameCallback)

    /**
     * Separate from addPictureCallback, which takes a FrameCallback for the JPEG data.
     */
    fun addTakePictureCallback(callback: TakePictureCallback)
    fun removeTakePictureCallback(callback: TakePictureCallback)

    /**
     * Use for processing of camera preview frames.
     */
    fun addFrameHandler(handler: FrameHandler)
    fun removeFrameHandler(handler: FrameHandler)
}
