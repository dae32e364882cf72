/*
 * Feeds camera preview frames to a cheque scanner and passes the outcome to registered result
 * handlers. createAndAttach builds the handler and registers it with a camera view, which then
 * calls handleFrame for each frame. Each frame first checks the enabled flag and the Cheque
 * license; a missing license is reported to the handlers as a failure instead of scanning.
 * Handlers can be added or removed concurrently because the set is guarded by its own lock, which
 * is separate from the per-frame lock.
 */
package cheque

import io.gallero.chequescanner.model.Result
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.ui.camera.IGalleroCameraView
import licensing.SapManagerProvider
import logging.Logger
import logging.LoggerFactory
import java.util.LinkedHashSet

class ChequeFrameHandler(private val chequeScanner: ChequeScanner) : FrameHandler {
    /**
     * LinkedHashSet notifies handlers in registration order and ignores a second registration of
     * the same handler.
     */
    private val handlers: MutableSet<FrameResultHandler> = LinkedHashSet()
    private val sapManager: SapManager = SapManagerProvider.getSapManager()
    private val sessionGate: Logger = LoggerFactory.getLogger()
    /**
     * When false, frames are dropped immediately, returning false without notifying any handler.
     */
    @JvmField
    var enabled = true

    /**
     * Synchronized on this instance, so frames are recognized one at a time.
     */
    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        sessionGate.logMethod()
        if (!enabled) {
            return false
        } else if (!sapManager.checkLicenseStatus(SdkFeature.Cheque)) {
            val error = SdkLicenseError()
            dispatchResult(Result2.Failure(error))
            return false
        } else {
            // A null recognition result returns false without notifying any handler.
            return chequeScanner.recognizeNv21(previewFrame.data, previewFrame.width, previewFrame.height, previewFrame.orientation)?.let {
                dispatchResult(Result2.Success(it))
            } ?: false
        }
    }

    private fun dispatchResult(result: Result2<Result, SdkLicenseError>): Boolean {
        var shouldUpdate = false
        synchronized(handlers) {
            for (potentialReturnValue in handlers) {
                // handle() is placed before the ||, so every handler runs even after one returns
                // true. For example, results false, true, false yield true, and all three handlers
                // are called.
                shouldUpdate =  potentialReturnValue.handle(result) || shouldUpdate
            }

            return shouldUpdate
        }
    }

    fun addHandler(handler: FrameResultHandler) {
        synchronized(handlers) { handlers.add(handler) }
    }

    fun removeHandler(handler: FrameResultHandler) {
        synchronized(handlers) { handlers.remove(handler) }
    }

    interface FrameResultHandler : io.gallero.sdk.camera.FrameResultHandler<Result, SdkLicenseError>
    companion object {
        @JvmStatic
        fun createAndAttach(cameraView: IGalleroCameraView, chequeScanner: ChequeScanner): ChequeFrameHandler {
            val frameHandler = ChequeFrameHandler(chequeScanner)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
