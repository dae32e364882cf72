/*
 * Turns camera preview frames into health insurance card results and passes them to registered
 * handlers. The camera view calls handleFrame for each frame. That method returns early when the
 * scanner is disabled, and reports a license error to the handlers when the feature check fails.
 * Otherwise it hands the NV21 bytes to the scanner, and a non-null result is wrapped as a success
 * and sent through deliverResult. The handler set has its own lock, so handlers can be added or
 * removed while frames are being processed.
 */
package ixrimex

import io.gallero.hicscanner.model.IxriMexRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.ui.camera.IGalleroCameraView
import kotlin.jvm.JvmStatic
import licensing.SapManagerProvider
import logging.Logger
import logging.LoggerFactory

/**
 * Implements health insurance card scanning off the camera live feed
 */
open class IxriMexCameraScanner(
    private val ixriMexScanner: IxriMexScanner
) : FrameHandler {
    private val sapManager: SapManager = SapManagerProvider.getSapManager()
    /**
     * Insertion-ordered, so handlers are called in the order they were added, and adding the same
     * handler twice keeps a single entry.
     */
    private val resultHandlers = LinkedHashSet<ResultHandler>()

    private val frameTimer: Logger = LoggerFactory.getLogger()

    var isEnabled: Boolean = true

    /**
     * A single result handler which provides a scanning result off an individual frame picked by
     * the scanner
     */
    fun interface ResultHandler : FrameResultHandler<IxriMexRecognitionResult, SdkLicenseError>

    companion object {
        @JvmStatic
        fun create(
            cameraView: IGalleroCameraView,
            ixriMexScanner: IxriMexScanner
        ): IxriMexCameraScanner =
            IxriMexCameraScanner(ixriMexScanner).also {
                // Registering the scanner here means the returned instance starts receiving frames
                // at once, because isEnabled starts true.
                cameraView.addFrameHandler(it)
            }
    }

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        frameTimer.logMethod()

        // A disabled scanner skips even the license check, so its handlers hear nothing.
        if (!isEnabled) {
            return false
        }

        // The license is checked on every frame. On failure the handlers get a Failure, but the
        // frame still reports false whatever the handlers return.
        if (!sapManager.checkLicenseStatus(SdkFeature.EHICRecognition)) {
            deliverResult(Result2.Failure(SdkLicenseError()))
            return false
        }

        // A frame with a finder rect is only searched within that area.
        val handled = if (previewFrame.finderRect == null) {
            ixriMexScanner.detectAndRecognizeNv21(
                previewFrame.data,
                previewFrame.width,
                previewFrame.height,
                previewFrame.orientation
            )
        } else {
            ixriMexScanner.detectAndRecognizeInAreaNv21(
                previewFrame.data,
                previewFrame.width,
                previewFrame.height,
                previewFrame.orientation,
                previewFrame.finderRect
            )
        }

        // A null scanner result returns false without calling any handler. Otherwise the result is
        // true if at least one handler reported handling it.
        return deliverResult(Result2.Success(handled ?: return false))
    }

    fun addResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers += handler
        }
    }

    fun removeResultHandler(handler: ResultHandler) {
        synchronized(resultHandlers) {
            resultHandlers -= handler
        }
    }

    fun deliverResult(result: Result2<IxriMexRecognitionResult, SdkLicenseError>): Boolean {
        synchronized(resultHandlers) {
            // Every handler gets the result, even after one has handled it.
            var handled = false
            for (handler in resultHandlers) {
                handled = handled or handler.handle(result)
            }
            return handled
        }
    }
}
