package ixrimex

import io.gallero.hicscanner.model.IxriMexRecognitionResult
import io.gallero.sap.SapManager
import io.gallero.sap.b_2
import io.gallero.sdk.camera.c_2
import io.gallero.sdk.camera.j_2
import io.gallero.sdk.camera.k_2
import io.gallero.sdk.f_2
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
) : j_2 {
    private val sapManager: SapManager = SapManagerProvider.get()
    private val resultHandlers = LinkedHashSet<ResultHandler>()

    private val frameTimer: Logger = LoggerFactory.timer()

    var isEnabled: Boolean = true

    /**
     * A single result handler which provides a scanning result off an individual frame picked by
     * the scanner
     */
    fun interface ResultHandler : c_2<IxriMexRecognitionResult, f_2>

    companion object {
        @JvmStatic
        fun create(
            cameraView: IGalleroCameraView,
            ixriMexScanner: IxriMexScanner
        ): IxriMexCameraScanner =
            IxriMexCameraScanner(ixriMexScanner).also {
                cameraView.addFrameHandler(it)
            }
    }

    @Synchronized
    override fun a(previewFrame: j_2.a_2): Boolean {
        frameTimer.timer()

        if (!isEnabled) {
            return false
        }

        if (!sapManager.checkLicenseStatus(b_2.EHICRecognition)) {
            deliverResult(k_2.a_2(f_2()))
            return false
        }

        // A frame with a finder rect is only searched within that area.
        val handled = if (previewFrame.e == null) {
            ixriMexScanner.detectAndRecognizeNv21(
                previewFrame.a,
                previewFrame.b,
                previewFrame.c,
                previewFrame.d
            )
        } else {
            ixriMexScanner.detectAndRecognizeInAreaNv21(
                previewFrame.a,
                previewFrame.b,
                previewFrame.c,
                previewFrame.d,
                previewFrame.e
            )
        }

        return deliverResult(k_2.b_2(handled))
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

    fun deliverResult(result: k_2<IxriMexRecognitionResult, f_2>): Boolean {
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
