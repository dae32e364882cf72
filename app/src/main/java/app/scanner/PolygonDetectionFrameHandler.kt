/*
 * Runs multiple-object polygon detection on camera preview frames and passes each outcome to the
 * registered result handlers. After createHandler registers an instance with a camera view, the
 * view calls handleFrame for each frame. Each call checks the enabled flag, then the SDK license
 * for the detection feature. It then reports either a license failure or the detected polygons,
 * together with the frame's orientation and size. Handlers can be added and removed from any
 * thread, because all access to the handler set locks on that set.
 */
package app.scanner

import io.gallero.multipleobjectsscanner.MultipleObjectsDetector
import io.gallero.multipleobjectsscanner.model.Polygon
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean
import licensing.SapManagerProvider
import logging.LoggerFactory

open class PolygonDetectionFrameHandler(private val multipleObjectsDetector: MultipleObjectsDetector) : FrameHandler {

    /**
     * Pairs the polygons with the orientation, width and height of the frame they were found in.
     */
    class DetectionResult2(val frameOrientation: Int, val frameWidth: Int, val frameHeight: Int, val detectedPolygons: List<@JvmSuppressWildcards Polygon>)
    private val resultHandlers: MutableSet<ResultHandler> = mutableSetOf()
    val sapManager: SapManager = SapManagerProvider.getSapManager()
    private val timer = (LoggerFactory.getLogger())
    /**
     * Read at the start of every frame; while false, frames are skipped without detection or
     * notification, and handleFrame returns false.
     */
    var isEnabled = true

    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        timer.logMethod()

        if (!isEnabled) { return false }
        // When the license check fails, the handlers still receive a Failure, but the frame is
        // reported as unhandled whatever they return.
        return if (!sapManager.checkLicenseStatus(SdkFeature.MultipleObjectsDetection)) {
            notifyHandlers(Result2.Failure(SdkLicenseError()))
            false
        } else {
            val polygons = multipleObjectsDetector.detectOnNV21(previewFrame.data, previewFrame.width, previewFrame.height, previewFrame.orientation)
            notifyHandlers(Result2.Success(DetectionResult2(previewFrame.orientation, previewFrame.width, previewFrame.height, polygons)))
        }
    }

    fun addResultHandler(handler: ResultHandler) {
        synchronized(this.resultHandlers) { resultHandlers.add(handler) }
    }

    // Handler for polygon detection results
    interface ResultHandler : FrameResultHandler<DetectionResult2, SdkLicenseError>

    // Convenience class for polygon handlers
    abstract class AbstractResultHandler : ResultHandler

    fun notifyHandlers(result: Result2<DetectionResult2, SdkLicenseError>): Boolean {
        synchronized(this.resultHandlers) {
            val hasBeenHandled = AtomicBoolean(false)
            // Combines handler results with the non-short-circuit or, so every handler runs even
            // after one has returned true; for example, results false, true, false give true.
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
