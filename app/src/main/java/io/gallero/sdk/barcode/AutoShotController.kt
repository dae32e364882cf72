/*
 * Takes pictures automatically when barcode detection reports barcodes, with a minimum gap between
 * shots and at most one capture in flight. Scan results reach ResultListener, which checks
 * snapAllowed and the interval and posts requestSnap to the main thread. requestSnap sets pending
 * and posts snapRunnable, which asks the camera view for a picture. pending stays set until a
 * picture frame arrives, a capture finishes or the camera stops. Each of those also clears the
 * main handler's queue. Camera start and stop toggle snapAllowed, and stop resets the timestamp.
 */
package io.gallero.sdk.barcode

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.FrameCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.camera.GalleroCameraView
import io.gallero.sdk.camera.TakePictureCallback
import io.gallero.sdk.ui.camera.IGalleroCameraView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.JvmStatic
import logging.LoggerFactory

/**
 * The protected primary constructor accepts any FrameHandler but registers no result listener, so
 * only the public secondary constructor and the factories wire detection results to capture.
 */
open class AutoShotController protected constructor(
    protected val cameraView: IGalleroCameraView,
    frameHandler: FrameHandler
) {

    // Optional: global kill switch you can toggle anytime
    var enabled: Boolean = true

    // Optional guard that can block taking a picture
    fun interface PictureGuard {
        fun isBlocked(): Boolean

        companion object {
            val DEFAULT: PictureGuard = object : PictureGuard {
                override fun isBlocked(): Boolean = false
            }
        }
    }
    private var guard: PictureGuard = PictureGuard.DEFAULT
    /**
     * A null argument restores the default guard, which never blocks.
     */
    fun setGuard(pictureGuard: PictureGuard?) { frameGate.logMethod(); guard = pictureGuard ?: PictureGuard.DEFAULT }

    // Single-flight protection + scheduled job
    private val pending = AtomicBoolean(false)
    private val snapRunnable = Runnable {
        if (!enabled) { pending.set(false); return@Runnable }
        // pending stays true here, so every later requestSnap returns early until a picture
        // callback, a capture finish or a camera stop clears it.
        if (guard.isBlocked()) { /* leave pending=true */ return@Runnable }
        // The argument passed depends only on the API level. Both branches use the same camera
        // view call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            cameraView.takePicture(false)
        } else {
            cameraView.takePicture(true)
        }
    }

    constructor(
        cameraView: IGalleroCameraView,
        barcodeDetectorFrameHandler: BarcodeFrameHandler
    ) : this (
        cameraView,
        barcodeDetectorFrameHandler as FrameHandler
    ) {
        // Without this listener, scan results would never trigger a capture.
        barcodeDetectorFrameHandler.addListener(ResultListener())
    }

    /**
     * This is the minimum gap in milliseconds between qualifying detections. setSensitivity may
     * set it to 0.
     */
    protected val intervalMs =AtomicLong(DEFAULT_INTERVAL)

    protected val frameGate = LoggerFactory.getLogger()

    companion object {
        private val DEFAULT_INTERVAL: Long = 1000
        private val MAX_INTERVAL: Long = 3000

        @JvmStatic
        fun create(view: GalleroCameraView, barcodeDetectorFrameHandler: BarcodeFrameHandler): AutoShotController {
            return AutoShotController(view, barcodeDetectorFrameHandler)
        }

        @JvmStatic
        fun createWithDetector(view: GalleroCameraView, barcodeDetector: BarcodeDetector): AutoShotController {
            return create(view, BarcodeFrameHandler(barcodeDetector))
        }
    }

    /**
     * This is false until onCameraStarted, so results that arrive before the camera starts are
     * ignored.
     */
    protected var snapAllowed = AtomicBoolean(false)
    /**
     * A value of 0 marks a fresh camera session, and handle only records the time then. It is
     * reset on stop.
     */
    protected var lastSnapTime: Long = 0
    protected val mainHandler = Handler(Looper.getMainLooper())




    /**
     * This runs only through scheduleSnap's post, so on the main thread. The check and set
     * therefore do not race with the main-thread callbacks.
     */
    protected fun requestSnap() {
        if (pending.get()) return
        pending.set(true)
        mainHandler.post(snapRunnable)
    }

    /**
     * All four callbacks are registered on the same view, and they share pending and mainHandler.
     */
    init {
        cameraView.addFrameHandler(frameHandler)
        cameraView.addPictureCallback(PictureCallback())
        cameraView.addCameraStateCallback(CameraStateListener())
        cameraView.addTakePictureCallback(TakePictureListener())
    }

    // Higher sensitivity means a shorter minimum interval between pictures
    fun setSensitivity(sense: Float) {
        frameGate.logMethod()
        // The interval is (1 − clamped sense) × 3000 ms. For example, 0.75 gives 0.25 × 3000 = 750
        // ms, and 1 gives 0. With 0, any positive elapsed time passes the strict check in handle.
        val v = 1f - clampUnit(sense)
        intervalMs.set((v * MAX_INTERVAL).toLong())
    }

    private fun clampUnit(value: Float): Float {
        return if (value < 0f) {
            0f
        } else if (value > 1f) {
            1f
        } else {
            value
        }
    }

    private inner class ResultListener : BarcodeFrameHandler.ResultHandler {
        override fun handle(result: Result2<BarcodeScanningResult, SdkLicenseError>): Boolean {
            frameGate.logMethod()
            // don't take next picture too fast
            if (result is Result2.Success) {
                val scanResult = result.value
                if (snapAllowed.get() && scanResult != null &&
                    scanResult.barcodeItems.isNotEmpty() && SystemClock.elapsedRealtime() - lastSnapTime > intervalMs.get()
                ) {
                    // the first detection after the camera started only sets the timestamp
                    if (lastSnapTime != 0L) {
                        // For example, with the 1000 ms default, detections at 5000 and 5600 ms
                        // after a restart lead to one snap at 6100 ms. The first detection only
                        // records the time, the second is inside the interval, and the third
                        // passes.
                        scheduleSnap()
                    }
                    lastSnapTime = SystemClock.elapsedRealtime()
                }
            }
            // The return value is false for every result, whether or not a snap was scheduled.
            return false
        }

        private fun scheduleSnap() {
            mainHandler.post(Runnable { requestSnap() })
        }
    }

    private inner class CameraStateListener : CameraStateCallback {
        override fun onCameraStopped() {
            // Clearing pending here releases a capture left pending by a blocking guard.
            pending.set(false)
            snapAllowed.set(false)
            lastSnapTime = 0
        }

        override fun onCameraStarted() {
            snapAllowed.set(true)
        }
    }

    private inner class PictureCallback : FrameCallback {
        override fun onFrameReceived(image: ByteArray, orientation: Int) {
            // Passing null removes every queued runnable on mainHandler, including scheduled
            // requestSnap and snapRunnable posts, so no stale capture fires after a picture.
            mainHandler.removeCallbacksAndMessages(null)
            pending.set(false)
        }
    }

    private inner class TakePictureListener : TakePictureCallback {
        override fun onPictureTakeStarted() {
            //not relevant
        }

        override fun onPictureTakeFinished() {
            mainHandler.removeCallbacksAndMessages(null)
            pending.set(false)
        }
    }
}
