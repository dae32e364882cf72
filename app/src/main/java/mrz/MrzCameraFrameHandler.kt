package mrz

import android.content.Context
import android.view.View
import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.ui.camera.IGalleroCameraView
import licensing.SapManagerProvider
import logging.LoggerFactory

/**
 * Given a [IGalleroCameraView] we can add a [MrzCameraFrameHandler] to it to get frame-data
 * callbacks from the camera.
 */
class MrzCameraFrameHandler(context: Context,
                            private val mrzScanner: MrzRecognizer)
    : FrameHandler {

    private val handlers = linkedSetOf<MrzFrameHandler>()
    private val sapManager = SapManagerProvider.getSapManager()
    private val licenseChecker = LoggerFactory.getLogger()

    var enabled = true

    interface MrzFrameHandler : FrameResultHandler<MRZRecognitionResult, SdkLicenseError>

    companion object {

        /**
         * Creates a new [MrzCameraFrameHandler] and attaches it to the supplied
         * [IGalleroCameraView]. This allows us to be notified of updates to the camera
         * feedback.
         * @param cameraView the camera view to which a new MRZ frame handler should be attached
         * @param mrzScanner the MRZ image processor to use when analysing frames
         * @return the new 'MrzCameraFrameHandler'
         */
        @JvmStatic
        fun attach(cameraView: IGalleroCameraView, mrzScanner: MrzRecognizer)
                : MrzCameraFrameHandler {

            val context: Context = (cameraView as View).context
            val handler = MrzCameraFrameHandler(context, mrzScanner)
            cameraView.addFrameHandler(handler)
            return handler
        }

    }

    private fun dispatchResult(result: Result2<MRZRecognitionResult, SdkLicenseError>): Boolean {

        synchronized (handlers) {
            var shouldContinue = false
            handlers.forEach { shouldContinue = shouldContinue or it.handle(result) }
            return shouldContinue
        }
    }

    /**
     * This method effectively is our frame-data handler.  Frame data is plugged directly to the
     * MrzScanner for scanning, processing and extracting values.  The result of that processing is
     * then delegated out to the many handlers that have been attached.
     * @param previewFrame the camera preview frame to attempt to extract values from
     * @return whether or not we would like more frame data to be passed in, returns `true` to
     * continue processing or `false` to stop.  With a result the handlers decide; 'no result' is
     * returned as `'true'`.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        licenseChecker.logMethod()

        if (!this.enabled) {
            return false
        }

        val sanity = sapManager.checkLicenseStatus(SdkFeature.MRZRecognition)

        if (!sanity) {
            dispatchResult(Result2.Failure(SdkLicenseError()))
            return false
        }

        val finderRect = previewFrame.finderRect

        val scanResponse: MRZRecognitionResult? = if (finderRect == null) {

            mrzScanner.recognizeNv21(previewFrame.data, previewFrame.width, previewFrame.height,
                    previewFrame.orientation
            )

        } else {

            mrzScanner.recognizeNv21InArea(previewFrame.data, previewFrame.width, previewFrame.height,
                    previewFrame.orientation, finderRect, false
            )
        }


        return if (scanResponse != null) {

            dispatchResult(Result2.Success(scanResponse))
        } else {

            true
        }
    }

    /**
     * Adds the given [MrzFrameHandler] into the frame handler provider.  All handlers
     * attached to the frame handler provider will receive all scanned results produced by the camera
     * while the handler is in place.
     * @param handler the [MrzFrameHandler] to add
     */
    fun addHandler(handler: MrzFrameHandler) {

        synchronized (handlers) {

            handlers.add(handler)
        }
    }

    /**
     * Removes the [MrzFrameHandler] from the frame handler provider.  If the handler
     * has not been attached to the provider then nothing is done.
     * @param handler the [MrzFrameHandler] to remove
     */
    fun removeHandler(handler: MrzFrameHandler) {

        synchronized(handlers) {

            handlers.remove(handler)
        }
    }

}
