/*
 * Runs barcode detection on camera preview frames and passes each outcome to registered listeners.
 * handleFrame checks the enabled flag, the cooldown gate and the license, then scans either the
 * whole frame or only the finder area. After a detection, scanReady closes until a Timer reopens
 * it after timeoutMs. The listener set is guarded by its own lock, apart from the instance lock on
 * handleFrame.
 */
package io.gallero.sdk.barcode

import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeFormat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.camera.FrameResultHandler
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import licensing.SapManagerProvider
import logging.LoggerFactory

open class BarcodeFrameHandler(
    val barcodeDetector: BarcodeDetector
) : FrameHandler {

    /**
     * Listeners get either a Success with the scanning result or a Failure with a license error.
     */
    fun interface ResultHandler : FrameResultHandler<BarcodeScanningResult, SdkLicenseError>

    private val listeners: MutableSet<ResultHandler> = mutableSetOf()

    val sapManager: SapManager = SapManagerProvider.getSapManager()

    private val frameGate = LoggerFactory.getLogger()


    /**
     * true to run detection on incoming frames and notify the listeners,
     * false to skip frames.
     */
    var enabled = true



    companion object {
        private const val DEFAULT_TIMEOUT_MS = 10000

        @JvmStatic
        fun create(cameraView: IGalleroCameraView, barcodeDetector: BarcodeDetector): BarcodeFrameHandler {
            val instance = BarcodeFrameHandler(barcodeDetector)
            cameraView.addFrameHandler(instance)
            return instance
        }
    }

    private var timeoutMs: Long = DEFAULT_TIMEOUT_MS.toLong()

    /**
     * False during the cooldown after a detection; the timer or setTimeoutMs sets it back to true.
     */
    val scanReady = AtomicBoolean(true)





    @Synchronized
    override fun handleFrame(previewFrame: FrameHandler.FrameData): Boolean {
        frameGate.logMethod()
        if (!enabled || !scanReady.get()
        ) {
            return false
        }
        // A failed license check notifies listeners on every frame while enabled, and the frame is
        // reported as not handled.
        if (!sapManager.checkLicenseStatus(SdkFeature.Barcode)) {
            notifyListeners(Result2.Failure(SdkLicenseError()))
            return false
        }
        val result = if (previewFrame.finderRect == null)
                barcodeDetector.detectFromNv21(previewFrame.data, previewFrame.width,
                    previewFrame.height,
                    previewFrame.orientation)
            else
                barcodeDetector.detectFromNv21InArea(previewFrame.data, previewFrame.width,
                    previewFrame.height,
                    previewFrame.orientation,
                    previewFrame.finderRect)
        // With the default timeout, a hit at time 0 makes frames be skipped until about 10 s
        // later; each hit starts its own Timer.
        if (result != null) {
            scanReady.set(false)
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    scanReady.set(true)
                }
            }, timeoutMs)
        }
        // A null result returns false without notifying anyone.
        return notifyListeners(Result2.Success(result ?: return false))
    }

    fun addListener(resultHandler: ResultHandler) {
        synchronized(listeners) {
            listeners.add(resultHandler)
        }
    }

    fun notifyListeners(
        barcodeResultResult: Result2<BarcodeScanningResult, SdkLicenseError>
    ): Boolean {
        synchronized(listeners) {
            var result = false
            // Iterating a copy lets a listener remove itself inside handle without a
            // ConcurrentModificationException.
            for (listener in listeners.toList()) {
                // The non-short-circuit or calls every listener; the result is true if any
                // listener returns true.
                result = result or listener.handle(barcodeResultResult)
            }
            return result
        }
    }

    fun removeListener(resultHandler: ResultHandler) {
        synchronized(listeners) { listeners.remove(resultHandler) }
    }

    fun setTimeoutMs(timeoutMs: Long) {
        this.timeoutMs = timeoutMs
        // Also ends any running cooldown at once; the new timeout applies from the next detection.
        scanReady.set(true)
    }

    fun setDetectorFlag(mode: Boolean) {
        barcodeDetector.setIncludeImage(mode)
    }

    fun setBarcodeFormats(barcodeFormats: List<BarcodeFormat>) {
        barcodeDetector.setBarcodeFormats(barcodeFormats)
    }
}
