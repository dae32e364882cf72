/*
 * Runs each camera preview frame through a license check and NV21 certificate recognition, then
 * passes the outcome to every registered handler. The handler set has its own lock, separate from
 * the analyzer lock that handleFrame holds.
 */
package app.dc

import android.content.Context
import android.view.View
import logging.LoggerFactory
import licensing.SapManagerProvider
import io.gallero.dcscanner.model.DisabilityCertificateRecognizerResultInfo
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.ui.camera.IGalleroCameraView

class DcFrameAnalyzer(
        context: Context?,
        private val dcScanner: DisabilityCertRecognizer
) : FrameHandler {

    private val handlers = mutableSetOf<DcResultHandler>()
    private val sapManager = SapManagerProvider.getSapManager()
    private val frameLimiter = LoggerFactory.getLogger()

    var enabled: Boolean = true

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        frameLimiter.logMethod()
        // Checked after logMethod, so disabled frames skip the license check and recognition.
        if (!enabled) {
            return false
        }
        // A failed license check reaches the handlers as a Failure, yet the frame still returns
        // false whatever they answer.
        if (!sapManager.checkLicenseStatus(SdkFeature.DisabilityCertRecognition)) {
            notifyHandlers(Result2.Failure(SdkLicenseError()))
            return false
        }
        // A null recognition result ends the frame with false, and no handler is notified.
        val result = dcScanner.recognizeNv21(previewFrame.data, previewFrame.width, previewFrame.height, previewFrame.orientation)
                ?: return false

        return notifyHandlers(Result2.Success(result))
    }

    fun addHandler(handler: DcResultHandler) {
        synchronized(handlers) {
            handlers.add(handler)
        }
    }

    fun removeHandler(handler: DcResultHandler) {
        synchronized(handlers) {
            handlers.remove(handler)
        }
    }

    private fun notifyHandlers(result: Result2<DisabilityCertificateRecognizerResultInfo, SdkLicenseError>): Boolean {
        var triggered = false
        synchronized(handlers) {
            // The non-short-circuit or calls every handler even after one returns true; with
            // handlers answering true then false the result is true, and an empty set yields
            // false.
            handlers.forEach { triggered = triggered or it.handle(result) }
        }
        return triggered
    }

    interface DcResultHandler : FrameResultHandler<DisabilityCertificateRecognizerResultInfo, SdkLicenseError>

    companion object {
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, dcScanner: DisabilityCertRecognizer): DcFrameAnalyzer {
            val analyzer = DcFrameAnalyzer((cameraView as View).context, dcScanner)
            cameraView.addFrameHandler(analyzer)
            return analyzer
        }
    }
}
