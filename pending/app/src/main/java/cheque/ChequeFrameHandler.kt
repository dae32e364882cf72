package cheque

import io.gallero.chequescanner.model.Result
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.k_2
import io.gallero.sdk.f_2
import io.gallero.sdk.ui.camera.IGalleroCameraView
import licensing.SapManagerProvider
import logging.Logger
import logging.LoggerFactory
import java.util.LinkedHashSet

class ChequeFrameHandler(private val chequeScanner: ChequeScanner) : FrameHandler {
    private val handlers: MutableSet<FrameResultHandler> = LinkedHashSet()
    private val sapManager: SapManager = SapManagerProvider.get()
    private val sessionGate: Logger = LoggerFactory.get()
    @JvmField
    var enabled = true

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.a_2): Boolean {
        sessionGate.touch()
        if (!enabled) {
            return false
        } else if (!sapManager.checkLicenseStatus(SdkFeature.Cheque)) {
            val error = f_2()
            dispatchResult(k_2.a_2(error))
            return false
        } else {
            return chequeScanner.recognizeNv21(previewFrame.frame, previewFrame.b, previewFrame.c, previewFrame.d)?.let {
                dispatchResult(k_2.b_2(it))
            } ?: false
        }
    }

    private fun dispatchResult(result: k_2<Result, f_2>): Boolean {
        var shouldUpdate = false
        synchronized(handlers) {
            for (potentialReturnValue in handlers) {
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

    interface FrameResultHandler : io.gallero.sdk.camera.c_2<Result, f_2>
    companion object {
        @JvmStatic
        fun createAndAttach(cameraView: IGalleroCameraView, chequeScanner: ChequeScanner): ChequeFrameHandler {
            val frameHandler = ChequeFrameHandler(chequeScanner)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
