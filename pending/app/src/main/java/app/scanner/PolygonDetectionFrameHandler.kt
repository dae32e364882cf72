package app.scanner

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.multipleobjectsscanner.model.Polygon
import io.gallero.sap.SapManager
import io.gallero.sap.b_2
import io.gallero.sdk.f_2
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.c_2
import io.gallero.sdk.camera.k_2
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean
import licensing.SapManagerProvider
import logging.LoggerFactory

open class PolygonDetectionFrameHandler(private val multipleObjectsDetector: MultipleObjectsDetector) : FrameHandler {

    class DetectionResult2(val frameOrientation: Int, val frameWidth: Int, val frameHeight: Int, val detectedPolygons: List<@JvmSuppressWildcards Polygon>)
    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()
    val sapManager: SapManager = SapManagerProvider.getSapManager()
    private val timer = (LoggerFactory.getLogger())
    var isEnabled = true

    @Synchronized
    override fun a(previewFrame: FrameHandler.a_2): Boolean {
        timer.logMethod()

        if (!isEnabled) { return false }
        return if (!sapManager.checkLicenseStatus(b_2.MultipleObjectsDetection)) {
            notifyHandlers(k_2.a_2(f_2()))
            false
        } else {
            val polygons = multipleObjectsDetector.detectOnNV21(previewFrame.frame, previewFrame.b, previewFrame.c, previewFrame.d)
            notifyHandlers(k_2.b_2(DetectionResult2(previewFrame.d, previewFrame.b, previewFrame.c, polygons)))
        }
    }

    fun addResultHandler(handler: ResultHandler) {
        synchronized(this.resultHandlers) { resultHandlers.add(handler) }
    }

    // Handler for polygon detection results
    interface ResultHandler : c_2<DetectionResult2, f_2>

    // Convenience class for polygon handlers
    abstract class AbstractResultHandler : ResultHandler

    fun notifyHandlers(result: k_2<DetectionResult2, f_2>): Boolean {
        synchronized(this.resultHandlers) {
            val hasBeenHandled = AtomicBoolean(false)
            this.resultHandlers.forEach { hasBeenHandled.compareAndSet(hasBeenHandled.get(), hasBeenHandled.get() or it.handle(result)) }
            return hasBeenHandled.get()
        }
    }

    fun removeResultHandler(handler: ResultHandler) {
        synchronized(this.resultHandlers) { resultHandlers.remove(handler) }
    }

    companion object Factory {

        @JvmStatic
        fun create(view: IGalleroCameraView, detector: MultipleObjectsDetector): PolygonDetectionFrameHandler {
            return createHandler(view, detector)
        }

        /** Creates a handler and registers it as a frame handler of the camera view. */
        @JvmStatic
        fun createHandler(cameraView: IGalleroCameraView, multipleObjectsDetector: MultipleObjectsDetector): PolygonDetectionFrameHandler {
            val frameHandler = PolygonDetectionFrameHandler(multipleObjectsDetector)
            cameraView.addFrameHandler(frameHandler)
            return frameHandler
        }
    }
}
