package app.payform

import android.content.Context
import android.view.View
import app.detection.PayFormDetectionResult
import logging.Logger
import logging.LoggerFactory
import licensing.SapManagerProvider
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.ui.camera.IGalleroCameraView

/**
 * Frame handler for IGalleroCameraView that runs PayForm detection on camera frames.
 */
internal class PayFormCameraScanner(
    context: Context,
    private val payFormScanner: PayformRecognizer
) : FrameHandler {

    /**
     * Handlers that receive the frame processing results.
     */
    private val frameResultHandlers: MutableSet<ResultHandler> = LinkedHashSet()
    private val sapManager = SapManagerProvider.getSapManager()
    private val logger: Logger = LoggerFactory.getLogger()
    var enabled: Boolean = true

    /**
     * Use this method to add your handler for frame processing results.
     *
     * @param handler instance of your [ResultHandler] implementation.
     */
    fun addResultHandler(handler: ResultHandler) {
        synchronized(frameResultHandlers) { frameResultHandlers.add(handler) }
    }

    /**
     * Use this method to remove a result handler previously attached
     * by [addResultHandler].
     */
    fun removeResultHandler(handler: ResultHandler) {
        synchronized(frameResultHandlers) { frameResultHandlers.remove(handler) }
    }

    /**
     * Calls all registered [ResultHandler]s.
     */
    private fun dispatchResult(result: Result2<PayFormDetectionResult?, SdkLicenseError>): Boolean {
        var processed = false
        synchronized(frameResultHandlers) {
            for (frameResultHandler in frameResultHandlers) {
                processed = processed or frameResultHandler.handle(result)
            }
        }
        return processed
    }

    /**
     * This method called by Gallero for each camera frame that available for processing.
     *
     * @param previewFrame frame data with its size and orientation.
     * @return `true` if this frame was consumed.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        logger.logMethod()
        if (!enabled) {
            return false
        }

        if (!sapManager.checkLicenseStatus(SdkFeature.PayformDetection)) {
            dispatchResult(Result2.Failure(SdkLicenseError()))
            return false
        }

        val result = payFormScanner.detectNv21Preview(
            previewFrame.data,
            previewFrame.width,
            previewFrame.height,
            previewFrame.orientation
        )

        return if (result != null) {
            dispatchResult(Result2.Success(result))
        } else false
    }

    /**
     * Used to handle a [Result2] returned when we call `PayformRecognizer.detectNv21Preview`
     * for live cameraView frames.
     */
    interface ResultHandler : FrameResultHandler<PayFormDetectionResult?, SdkLicenseError>

    companion object {
        /**
         * Attaches [PayFormCameraScanner] to [IGalleroCameraView]
         *
         * @param cameraView IGalleroCameraView instance of camera view for PayForm detection
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, payFormScanner: PayformRecognizer): PayFormCameraScanner {
            val context = (cameraView as View).context
            val scanner = PayFormCameraScanner(context, payFormScanner)
            cameraView.addFrameHandler(scanner)
            return scanner
        }
    }
}
