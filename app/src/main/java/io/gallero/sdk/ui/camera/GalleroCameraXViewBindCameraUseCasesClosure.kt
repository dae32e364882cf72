/*
 * Builds CameraX preview, still-capture and analysis use cases from the view's settings and binds
 * them to the view's context as lifecycle owner. run() waits on the provider future and unbinds
 * everything first, so each run replaces the previous binding. After binding, it connects the
 * preview surface and reads the preview resolution, which sizes the finder, polygon and metering
 * setup. It then attaches a CameraStateObserver and a TouchFocusListener that both hold this
 * object, and reports the open last.
 */
package io.gallero.sdk.ui.camera

import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

internal class GalleroCameraXViewBindCameraUseCasesClosure(
    internal val view: GalleroCameraXView,
    private val cameraProviderFuture: ListenableFuture<*>,
    private val rotation: Int,
    private val cameraSelector: CameraSelector
) : Runnable {

    override fun run() {
        // get() blocks until the provider is available; a failure here or in the cast is thrown
        // from run() rather than logged, since it happens before the try block.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

        // Preview
        val preview = Preview.Builder()
            .setTargetResolution((view.customPreviewSize ?: Size(view.measuredWidth, view.measuredHeight)))
            .setTargetRotation(rotation)
            .build()

        // ImageCapture
        val builder =
            ImageCapture.Builder().setCaptureMode(1).setTargetRotation(rotation)
                .setIoExecutor(view.cameraExecutor)
        // Without a custom picture size no target resolution is set, so the builder default
        // applies.
        view.customPictureSize?.let { builder.setTargetResolution(it) }
        view.imageCapture = builder.build()

        // ImageAnalysis
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetRotation(rotation)
            .setBackpressureStrategy(0)
            .setImageQueueDepth(2)
            .setTargetResolution((view.customPreviewSize ?: Size(view.measuredWidth, view.measuredHeight)))
            .build()

        imageAnalysis.setAnalyzer(
            view.analyzerExecutor,
            view.compoundImageAnalyzer
        )

        // Cleanup
        cameraProvider.unbindAll()

        // Binding and wiring happen inside this try; any exception is logged and onCameraOpened is
        // then skipped.
        try {
            // Only a lifecycle-owning context can host the camera
            if (view.context is LifecycleOwner) {
                val lifecycleOwner = view.context as LifecycleOwner

                // Bind cameraXView to lifecycle
                view.camera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    view.imageCapture,
                    imageAnalysis
                )

                // Connect preview image stream with the previewView
                preview.setSurfaceProvider(view.previewView.createSurfaceProvider(view.camera?.cameraInfo))
                // Read once here and shared by the finder, polygon and metering setup below.
                view.resolution = preview.attachedSurfaceResolution
                view.adjustFinderView(view.resolution)
                view.adjustPolygonView(view.resolution)

                // Save metering point factory for manual focus
                view.meteringPointFactory = PreviewViewMeteringPointFactory(
                    view.display,
                    cameraSelector,
                    view.resolution,
                    view.getScaleType(view.previewMode),
                    view.width,
                    view.height)

                // The orientation listener runs only for a soft lock; a hard lock leaves it off.
                if (view.isOrientationLocked && !view.isOrientationHardLocked) {
                    view.onOrientationChangeListener.enable()
                }

                // Attach Lifecycle Observer
                val observer = CameraStateObserver(this)
                // Each run adds a new observer, which removes itself at ON_DESTROY.
                lifecycleOwner.lifecycle.addObserver(observer)

                // Attach TouchFocusListener
                view.previewView.setOnTouchListener(TouchFocusListener(this))

                view.cameraOpenCallback.onCameraOpened()
            }
        } catch (e: Exception) {
            view.logger.logException(e)
        }
    }
}
