/*
 * A ConstraintLayout that hosts a CameraX PreviewView and exposes camera control, still capture
 * and per-frame analysis through IGalleroCameraView. On attach it records the display, applies the
 * preview scale type and hands the ready ProcessCameraProvider to
 * GalleroCameraXViewBindCameraUseCasesClosure on the main thread. On detach it shuts down its
 * executors and listeners, and a later attach recreates the executors. Each analysis frame goes
 * through CompoundImageAnalyzer, which maps the sibling finder overlay and the visible part of the
 * preview into frame coordinates, converts the image to NV21 and passes it to every registered
 * FrameHandler. Display changes and device orientation both update the target rotation of capture
 * and analysis, and focus feedback is drawn as a rectangle over the children.
 */
package io.gallero.sdk.ui.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.media.ImageReader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.google.common.util.concurrent.ListenableFuture

import logging.Logger
import logging.LoggerFactory

import ch.kpt.KPTnetApp.R

import io.gallero.sap.SdkFeature
import io.gallero.sdk.camera.CameraOpenCallback
import io.gallero.sdk.camera.CameraStateCallback
import io.gallero.sdk.camera.FinderOverlay
import io.gallero.sdk.camera.FrameCallback
import io.gallero.sdk.camera.FrameHandler
import io.gallero.sdk.camera.PreviewMode
import io.gallero.sdk.camera.TakePictureCallback
import io.gallero.sdk.ui.BasePolygonView
import io.gallero.sdk.ui.camera.util.PreviewImageUtil
import io.gallero.sdk.ui.camera.util.ScaleTypeTransform

import licensing.SapManagerProvider

import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The two-argument constructor is the only one, so an AttributeSet is always needed to build this
 * view.
 */
class GalleroCameraXView : ConstraintLayout, IGalleroCameraView {

    internal val previewView: PreviewView
    internal var imageCapture: ImageCapture? = null
    internal var imageAnalyzer: ImageAnalysis? = null
    internal var camera: Camera? = null
    /**
     * Filled once in the constructor from the first back-facing camera's SurfaceHolder output
     * sizes; stays empty when no back camera is reported.
     */
    var supportedPreviewSizes: Array<Size> = arrayOf()
    /**
     * Same source as supportedPreviewSizes, but for ImageReader output sizes.
     */
    var supportedPictureSizes: Array<Size> = arrayOf()

    private val cameraManager: CameraManager
    internal val logger: Logger = LoggerFactory.getLogger()

    internal var resolution: Size? = null
    internal var autoFocusOnTouch: Boolean = true
    internal var isOrientationLocked: Boolean = false
    internal var isOrientationHardLocked: Boolean = false

    /**
     * No shown code changes it, so bindCameraUseCases always selects the back lens, the same
     * facing that initSupportedPreviewPictureSizes queries.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Also runs focus-completion listeners and capture callbacks; onDetachedFromWindow shuts it
     * down and onAttachedToWindow replaces it.
     */
    internal var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor() // For main camera
    internal var analyzerExecutor: ExecutorService = Executors.newSingleThreadExecutor() // For analyzer
    /**
     * One instance for the view's lifetime, so addFrameHandler and removeFrameHandler work on it
     * whether or not the camera is bound.
     */
    internal val compoundImageAnalyzer = CompoundImageAnalyzer()

    /**
     * mutableSetOf keeps insertion order and ignores duplicates, so adding the same callback twice
     * registers it once.
     */
    internal val stateCallbacks = mutableSetOf<CameraStateCallback>()
    internal val pictureCallbacks = mutableSetOf<FrameCallback>()
    private val takePictureCallbacks = mutableSetOf<TakePictureCallback>()
    /**
     * Stays CameraOpenCallback.NO_OP until setCameraOpenCallback replaces it.
     */
    internal var cameraOpenCallback = CameraOpenCallback.NO_OP
    /**
     * Read on every analysis frame and by the layout helpers; previewView.scaleType is derived
     * from it only in onAttachedToWindow.
     */
    internal var previewMode = PreviewMode.FILL_IN

    internal var customPictureSize: Size? = null
    internal var customPreviewSize: Size? = null

    /**
     * tryAutoFocus does nothing while this is null.
     */
    internal var meteringPointFactory: PreviewViewMeteringPointFactory? = null

    /**
     * Square in this view's coordinates set by updateAutoFocusTouchRect and drawn by dispatchDraw;
     * no shown code clears it, it is hidden by zeroing the paint alpha.
     */
    private var touchRect: Rect? = null
    /**
     * Set up in the constructor; its current color also acts as state for updateTouchRect.
     */
    internal lateinit var touchFocusPaint: Paint

    /**
     * Pixel sizes read from dimension resources in the constructor and copied unchanged into every
     * FrameData.
     */
    internal var finderInnerThresholdPx = 0
    internal var finderOuterThresholdPx = 0

    internal val onOrientationChangeListener: OnOrientationChange

    /**
     * Resolved on the first read of displayManager, which happens in onAttachedToWindow.
     */
    private val displayManagerDelegate = lazy(DisplayManagerProvider(context))

    private val displayManager: DisplayManager
        get() {
            return displayManagerDelegate.value
        }

    /**
     * -1 until the block posted in onAttachedToWindow sees a non-null preview display.
     */
    internal var displayId: Int = -1

    /**
     * Tells the FinderOverlay found by R.id.finder_overlay in the parent the buffer size in
     * display orientation; in natural portrait width and height are swapped, so a 1920x1080
     * preview is reported as 1080x1920. It returns quietly without a parent or size, and a view
     * with that id that is not a FinderOverlay is left alone.
     */
    internal fun adjustFinderView(previewSize: Size?) {
        if (parent == null) return
        if (previewSize == null) return
        (parent as? ViewGroup)?.let { parentView ->
            parentView.findViewById<View?>(R.id.finder_overlay)?.let { finderOverlayView ->
                val (bufferWidth, bufferHeight) = if (ScaleTypeTransform.isNaturalPortrait(context, display.rotation)) {
                    previewSize.height to previewSize.width
                } else {
                    previewSize.width to previewSize.height
                }
                if(finderOverlayView is FinderOverlay)
                    finderOverlayView.setCameraParameters(bufferWidth, bufferHeight, previewMode)
            }
        }
    }

    /**
     * Returns the part of the frame that FILL_IN leaves visible inside the parent, as fractions
     * 0..1; FIT_IN shows the whole frame. Example with a 720x1280 frame in a 1080x2160 parent: the
     * height ratio 1.6875 beats the width ratio 1.5, so the frame scales to 1215x2160, the
     * horizontal offset is 135/2 = 67 and the result is about (0.055, 0, 0.945, 1). It returns
     * null when there is no ViewGroup parent.
     */
    private fun calculateVisibleRectF(previewWidth: Int, previewHeight: Int, pm: PreviewMode): RectF? {
        if (parent == null) {
            return null
        }
        (parent as? ViewGroup)?.let { parentView ->
            val parentWidth = parentView.measuredWidth
            val parentHeight = parentView.measuredHeight
            val heightRatio = parentHeight.toDouble() / previewHeight.toDouble()
            val widthRatio = parentWidth.toDouble() / previewWidth.toDouble()
            if (pm == PreviewMode.FIT_IN) {
                return RectF(0f, 0f, 1f, 1f)
            } else {
                var scaledPreviewWidth = parentWidth
                var scaledPreviewHeight = parentHeight
                // Scaling by the larger ratio fills the parent on both axes; the other axis
                // overflows and is cropped.
                if (heightRatio > widthRatio) {
                    scaledPreviewWidth = (previewWidth * heightRatio).toInt()
                } else {
                    scaledPreviewHeight = (previewHeight * widthRatio).toInt()
                }

                // Integer division splits the overflow evenly, so half is cropped on each side.
                val scaledWidthOffset = (scaledPreviewWidth - parentWidth) / 2
                val scaledHeightOffset = (scaledPreviewHeight - parentHeight) / 2

                return RectF(
                        normalizeF(scaledWidthOffset / scaledPreviewWidth.toFloat()),
                        normalizeF(scaledHeightOffset / scaledPreviewHeight.toFloat()),
                        normalizeF((scaledPreviewWidth - scaledWidthOffset) / scaledPreviewWidth.toFloat()),
                        normalizeF((scaledPreviewHeight - scaledHeightOffset) / scaledPreviewHeight.toFloat())
                )
            }
        }
        return null
    }

    /**
     * Maps the finder overlay's content area (drawing rect minus padding) into fractions of the
     * scaled frame. It returns null when the overlay is missing or not VISIBLE. Same 720x1280
     * frame in a 1080x2160 parent with FILL_IN and content rect (100, 500, 980, 1100): the offset
     * is 67, left = 167/1215 ≈ 0.137, top = 500/2160 ≈ 0.231, right = 1047/1215 ≈ 0.862, bottom =
     * 1100/2160 ≈ 0.509.
     */
    private fun calculateFinderRectF(previewWidth: Int, previewHeight: Int, pm: PreviewMode): RectF? {
        if (parent == null) {
            return null
        }
        (parent as? ViewGroup)?.let { parentView ->
            val finderOverlayView = parentView.findViewById<View?>(R.id.finder_overlay)

            if(finderOverlayView?.visibility != View.VISIBLE) return null //finder view not initialized or gone
            val parentWidth = parentView.measuredWidth
            val parentHeight = parentView.measuredHeight
            val finderOverlayViewDrawingRect = Rect()
            finderOverlayView.getDrawingRect(finderOverlayViewDrawingRect)
            // Moves the overlay's rect into the parent's coordinate space, which is also the space
            // of parentWidth and parentHeight.
            parentView.offsetDescendantRectToMyCoords(finderOverlayView, finderOverlayViewDrawingRect)

            val finderOverlayViewContentRect = Rect(
                    finderOverlayViewDrawingRect.left + finderOverlayView.paddingLeft,
                    finderOverlayViewDrawingRect.top + finderOverlayView.paddingTop,
                    finderOverlayViewDrawingRect.right - finderOverlayView.paddingRight,
                    finderOverlayViewDrawingRect.bottom - finderOverlayView.paddingBottom
            )

            val heightRatio = parentHeight.toDouble() / previewHeight.toDouble()
            val widthRatio = parentWidth.toDouble() / previewWidth.toDouble()

            var scaledPreviewWidth = parentWidth
            var scaledPreviewHeight = parentHeight

            // FILL_IN scales by the larger ratio (cropping, positive offsets); FIT_IN scales by
            // the smaller ratio, so the frame is letterboxed and the offsets go negative.
            val scale =
                    if (pm == PreviewMode.FILL_IN) {
                        heightRatio > widthRatio

                    } else {
                        !(heightRatio > widthRatio)
                    }
            if (scale) {
                scaledPreviewWidth = (previewWidth * heightRatio).toInt()
            } else {
                scaledPreviewHeight = (previewHeight * widthRatio).toInt()
            }

            val scaledWidthOffset = (scaledPreviewWidth - parentWidth) / 2
            val scaledHeightOffset = (scaledPreviewHeight - parentHeight) / 2

            // Adding the offset turns parent coordinates into scaled-frame coordinates, and
            // dividing by the scaled size normalises them; parts of the overlay outside the frame
            // are clamped away.
            return RectF(
                    normalizeF((finderOverlayViewContentRect.left + scaledWidthOffset) / scaledPreviewWidth.toFloat()),
                    normalizeF((finderOverlayViewContentRect.top + scaledHeightOffset) / scaledPreviewHeight.toFloat()),
                    normalizeF((scaledWidthOffset + finderOverlayViewContentRect.right) / scaledPreviewWidth.toFloat()),
                    normalizeF((scaledHeightOffset + finderOverlayViewContentRect.bottom) / scaledPreviewHeight.toFloat())
            )
        }
        return null
    }

    /**
     * Clamps to 0..1, so out-of-range positions collapse onto the frame edge.
     */
    private fun normalizeF(fl: Float): Float {
        return when {
            fl < 0 -> 0f
            fl > 1 -> 1f
            else -> fl
        }
    }

    /**
     * Only the first direct child that is a BasePolygonView is adjusted, and only when a preview
     * size is given.
     */
    internal fun adjustPolygonView(previewSize: Size?) {
        if (previewSize == null) {
            return
        }
        var polygonView: View? = null
        for (child in children) {
            if (child is BasePolygonView) {
                polygonView = child
                break
            }
        }
        if (polygonView == null) return

        correctPolygonViewForPreviewMode(this, polygonView, previewSize)
    }

    /**
     * Runs on the analysis thread. Each frame is mapped to finder and visible rects, converted to
     * NV21 and handed to all frame handlers. Every return path closes the ImageProxy, which
     * CameraX needs before it delivers further frames.
     */
    internal inner class CompoundImageAnalyzer : ImageAnalysis.Analyzer {

        /**
         * Copy-on-write, so handlers can be added or removed from other threads while analyze
         * iterates over a snapshot.
         */
        private val frameHandlers = CopyOnWriteArrayList<FrameHandler>()

        @SuppressLint("RestrictedApi")
        override fun analyze(image: ImageProxy) {
            // Without handlers the frame is released at once, with no conversion work.
            if (frameHandlers.isEmpty()) {
                image.close()
                return
            }

            val imageRotationDegrees = image.imageInfo.rotationDegrees
            var finderRect: Rect? = null

            val finderRectF = RectF(0f, 0f, 1f, 1f)
            val previewWidth: Int
            val previewHeight: Int
            // Frame size in display orientation: at 0/180 degrees the longer side is the width, at
            // 90/270 it is the height. A 1280x720 image rotated 90 degrees gives previewWidth 720
            // and previewHeight 1280.
            if (imageRotationDegrees == 0 || imageRotationDegrees == 180) {
                previewWidth = if (image.width < image.height) image.height else image.width
                previewHeight = if (image.width < image.height) image.width else image.height
            } else {
                previewWidth = if (image.width > image.height) image.height else image.width
                previewHeight = if (image.width > image.height) image.width else image.height
            }

            // Both are recomputed from the current layout for every frame, so overlay moves and
            // previewMode changes take effect on the next frame.
            val calculatedFinderRectF = calculateFinderRectF(previewWidth, previewHeight, previewMode)
            val visibleRectF = calculateVisibleRectF(previewWidth, previewHeight, previewMode)

            // Scales the normalised finder rect onto the oriented frame; the earlier example gives
            // Rect(98, 296, 620, 651) for a 720x1280 frame. Without a finder rect, finderRect
            // stays null.
            calculatedFinderRectF?.let { finderRectF ->
                finderRect = Rect(
                        (previewWidth * finderRectF.left).toInt(),
                        (previewHeight * finderRectF.top).toInt(),
                        (previewWidth * finderRectF.right).toInt(),
                        (previewHeight * finderRectF.bottom).toInt()
                )

                // A rect outside the frame or with zero width or height (for example after
                // clamping collapsed it) drops the frame with a warning, so no handler sees it.
                if (finderRect!!.left < 0 || finderRect!!.left > previewWidth || finderRect!!.top < 0 || finderRect!!.top > previewHeight ||
                    finderRect!!.right < 0 || finderRect!!.right > previewWidth || finderRect!!.bottom < 0 || finderRect!!.bottom > previewHeight ||
                    finderRect!!.width() <= 0 || finderRect!!.height() <= 0) {
                    logger.warn("Camera", "Finder overlay layout does not fit to the Camera preview frame.")
                    image.close()
                    return
                }
            }

            // A single conversion per frame; the same nv21Data array goes to every handler.
            val nv21Data = PreviewImageUtil.convertYUV420toNV21(image)

            // The finder rect is in oriented preview coordinates, while width and height are the
            // raw image size together with its rotation.
            for (frameHandler in frameHandlers) {
                frameHandler.handleFrame(FrameHandler.FrameData(
                    nv21Data,
                    image.width,
                    image.height,
                    image.imageInfo.rotationDegrees,
                    finderRect,
                    visibleRectF,
                    finderInnerThresholdPx,
                    finderOuterThresholdPx
                ))
            }

            image.close()
        }

        fun addFrameHandler(frameHandler: FrameHandler) = this.frameHandlers.add(frameHandler)
        fun removeFrameHandler(frameHandler: FrameHandler) = this.frameHandlers.remove(frameHandler)
    }

    override fun addFrameHandler(frameHandler: FrameHandler) {
        compoundImageAnalyzer.addFrameHandler(frameHandler)
    }

    override fun removeFrameHandler(frameHandler: FrameHandler) {
        compoundImageAnalyzer.removeFrameHandler(frameHandler)
    }

    override fun setCameraOpenCallback(cameraOpenCallback: CameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback
    }

    override fun addCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        stateCallbacks.add(cameraStateCallback)
    }

    override fun removeCameraStateCallback(cameraStateCallback: CameraStateCallback) {
        logger.logMethod()
        stateCallbacks.remove(cameraStateCallback)
    }

    override fun setPreviewMode(previewMode: PreviewMode) {
        this.previewMode = previewMode;

    }

    /**
     * Inflates the layout first, because previewView is looked up in the inflated children
     * afterwards.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.gallero_camerax_view, this)
        touchFocusPaint = Paint()
        touchFocusPaint.color = ContextCompat.getColor(context, android.R.color.white)
        touchFocusPaint.style = Paint.Style.STROKE
        touchFocusPaint.strokeWidth = resources.getDimension(R.dimen.touch_focus_polygon_width)
        touchFocusPaint.isAntiAlias = true
        finderInnerThresholdPx = context.resources.getDimensionPixelSize(R.dimen.default_finder_inner_threshold)
        finderOuterThresholdPx = context.resources.getDimensionPixelSize(R.dimen.default_finder_outer_threshold)

        // Created disabled by its own init block; nothing here enables it.
        this.onOrientationChangeListener = OnOrientationChange(context)

        previewView = findViewById(R.id.camera_preview_view)
        // TEXTURE_VIEW is requested for the preview before any binding happens.
        previewView.preferredImplementationMode = PreviewView.ImplementationMode.TEXTURE_VIEW

        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        initSupportedPreviewPictureSizes()
    }

    /**
     * Uses the first camera in cameraIdList whose lens faces back; if none exists both size arrays
     * stay empty. A null stream configuration map also yields empty arrays.
     */
    private fun initSupportedPreviewPictureSizes() {
        val firstCameraId = cameraManager.cameraIdList.find {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(it)
            cameraCharacteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_BACK
        }

        if (firstCameraId != null) {
            val streamConfigurationMap = cameraManager.getCameraCharacteristics(firstCameraId)[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]

            supportedPreviewSizes = streamConfigurationMap?.getOutputSizes(SurfaceHolder::class.java) ?: emptyArray()
            supportedPictureSizes = streamConfigurationMap?.getOutputSizes(ImageReader::class.java) ?: emptyArray()
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError", "RestrictedApi")
    private fun bindCameraUseCases() {
        // Needs previewView.display to be non-null, which onAttachedToWindow checks before
        // calling. The metrics are only logged.
        val metrics = DisplayMetrics().also { previewView.display.getRealMetrics(it) }
        Log.d(TAG, "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        // The display rotation is captured now and passed to the closure, not re-read when the
        // provider becomes ready.
        val rotation = previewView.display.rotation

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val processCameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)

        // ProcessCameraProvider.getInstance completes asynchronously; the closure runs on the main
        // executor once the future is done.
        processCameraProviderFuture.addListener(
                GalleroCameraXViewBindCameraUseCasesClosure(this, processCameraProviderFuture, rotation, cameraSelector),
                ContextCompat.getMainExecutor(context))
    }

    /**
     * Sets symmetric margins so the polygon view shrinks to the frame's displayed area. In natural
     * portrait with a 1080x1920 view and ratios (1.0, 0.9) the required size is 1080x1728, giving
     * left and right margins of 0 and top and bottom margins of 96. In other orientations the
     * ratios are applied to the swapped dimensions.
     */
    private fun correctPolygonViewForPreviewMode(parent: View, polygonView: View, previewSize: Size) {
        val ratios = when (previewMode) {
            PreviewMode.FIT_IN -> ScaleTypeTransform.getFitScaleWithBufferAspectRatio(parent, polygonView, previewSize)
            PreviewMode.FILL_IN -> ScaleTypeTransform.getFillScaleWithBufferAspectRatio(parent, polygonView, previewSize)
        }
        val polygonViewWidth = polygonView.measuredWidth
        val polygonViewHeight = polygonView.measuredHeight
        val (requiredPolygonViewWidth, requiredPolygonViewHeight) =
                if (ScaleTypeTransform.isNaturalPortrait(context, display.rotation)) {
                    polygonViewWidth * ratios.first to polygonViewHeight * ratios.second
                } else {
                    polygonViewHeight * ratios.second to ratios.first * polygonViewWidth
                }

        // The cast requires the polygon view to carry this ConstraintLayout's LayoutParams, which
        // holds for direct children.
        val layoutParams: ViewGroup.MarginLayoutParams = polygonView.layoutParams as LayoutParams
        layoutParams.leftMargin = ((polygonViewWidth - requiredPolygonViewWidth) / 2).toInt()
        layoutParams.rightMargin = layoutParams.leftMargin
        layoutParams.topMargin = ((polygonViewHeight - requiredPolygonViewHeight) / 2).toInt()
        layoutParams.bottomMargin = layoutParams.topMargin

        polygonView.layoutParams = layoutParams
    }

    /**
     * Same mapping that onAttachedToWindow applies to previewView.
     */
    internal fun getScaleType(previewMode: PreviewMode): PreviewView.ScaleType {
        return when (previewMode) {
            PreviewMode.FIT_IN -> PreviewView.ScaleType.FIT_CENTER
            PreviewMode.FILL_IN -> PreviewView.ScaleType.FILL_CENTER
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToPortrait(isOrientationHardLocked: Boolean) {
        if (context is Activity) (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        this.isOrientationLocked = true
        this.isOrientationHardLocked = isOrientationHardLocked
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockToLandscape(isOrientationHardLocked: Boolean) {
        if (context is Activity) (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        this.isOrientationLocked = true
        this.isOrientationHardLocked = isOrientationHardLocked
    }

    /**
     * Also disables the orientation listener, so rotation updates then come only from
     * displayListener.
     */
    override fun unlockOrientation() {
        this.isOrientationLocked = false
        this.isOrientationHardLocked = false
        if (context is Activity) (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        onOrientationChangeListener.disable()
    }

    /**
     * Builds a 150 px square centred on the touch, so a touch at (400, 600) gives Rect(325, 525,
     * 475, 675). Setting the color also restores full alpha, making a rectangle hidden earlier
     * visible again.
     */
    internal fun updateAutoFocusTouchRect(event: MotionEvent) {
        touchFocusPaint!!.color = ContextCompat.getColor(context, android.R.color.white)
        val x = event.x
        val y = event.y
        touchRect = Rect((x - DEFAULT_FOCUS_AREA_SIZE).toInt(),
                (y - DEFAULT_FOCUS_AREA_SIZE).toInt(), (x + DEFAULT_FOCUS_AREA_SIZE).toInt(),
                (y + DEFAULT_FOCUS_AREA_SIZE).toInt())
        invalidate()
    }

    /**
     * Shows the focus result by recolouring the rectangle green or red and hiding it after
     * DELAY_HIDE_TOUCH_FOCUS_MS.
     */
    internal fun updateTouchRect(success: Boolean) {
        if (touchRect == null) {
            return
        }
        // If the paint no longer holds the -0x1 color, a result color is already showing, so the
        // rectangle is hidden at once instead of being recoloured.
        if (!(touchFocusPaint!!.color == -0x1)) {
            touchFocusPaint!!.alpha = 0
            invalidate()
            return
        }
        touchFocusPaint!!.color = ContextCompat.getColor(context,
                if (success) android.R.color.holo_green_light else android.R.color.holo_red_light)
        invalidate()
        // The delayed hide runs on the UI thread and only hides when the color is not -0x1, so a
        // new touch that reset the paint in the meantime keeps its rectangle.
        postDelayed(object : Runnable {
            override fun run() {
                if (!(touchFocusPaint!!.color == -0x1)) {
                    touchFocusPaint!!.alpha = 0
                    invalidate()
                }
            }
        }, DELAY_HIDE_TOUCH_FOCUS_MS.toLong())
    }

    /**
     * Drawing after super.dispatchDraw places the rectangle above the preview and the other
     * children.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val rect: Rect? = touchRect
        if (rect != null) {
            canvas.drawRect(rect, touchFocusPaint!!)
        }
    }

    /**
     * Focuses and meters at the centre of previewView; AE is added for the same point, and CameraX
     * cancels the action after 5 seconds. With no metering point factory or no camera, nothing is
     * started and l is never called.
     */
    private fun tryAutoFocus(l: AutoFocusListener?) {
        val x = previewView.measuredWidth / 2
        val y = previewView.measuredHeight / 2

        val point: MeteringPoint? = meteringPointFactory?.createPoint(x.toFloat(), y.toFloat())

        if (point == null) return
        val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .addPoint(point, FocusMeteringAction.FLAG_AE)
                .setAutoCancelDuration(5L, TimeUnit.SECONDS)
                .build()

        val future = camera?.cameraControl?.startFocusAndMetering(action)
        // The completion runnable runs on cameraExecutor after the focus future finishes.
        future?.addListener(AutoFocusCompletionRunnable(future, this, point, l), cameraExecutor)
    }

    override fun autoFocus() {
        tryAutoFocus(null)
    }

    override fun continuousFocus() {
        camera?.cameraControl?.cancelFocusAndMetering()
    }

    /**
     * When the license check fails, every TakePictureCallback gets onPictureTakeFinished and no
     * capture is attempted.
     */
    override fun takePicture(shouldAutoFocus: Boolean) {
        logger.logMethod()
        if (!SapManagerProvider.getSapManager().checkLicenseStatus(SdkFeature.NoSdkFeature)) {
            notifyTakePictureCancelled()
            return
        }
        // With autofocus, capture waits for focus completion plus TAKE_PICTURE_DELAY_MS, posted to
        // the UI thread; if tryAutoFocus starts nothing, no capture follows.
        if (shouldAutoFocus) {
            tryAutoFocus(object : AutoFocusListener {
                override fun onAutoFocusCompleted() {
                    logger.logMethod()
                    postDelayed(object : Runnable {
                        override fun run() {
                            tryTakePicture()
                        }
                    }, TAKE_PICTURE_DELAY_MS.toLong())
                }
            })
        } else {
            tryTakePicture()
        }
    }

    /**
     * Does nothing while imageCapture is null, and then no callback fires; results are delivered
     * on cameraExecutor.
     */
    private fun tryTakePicture() {
        imageCapture?.takePicture(cameraExecutor, ImageCaptureCallback(this))
    }

    override fun addPictureCallback(pictureCallback: FrameCallback) {
        logger.logMethod()
        this.pictureCallbacks.add(pictureCallback)
    }

    override fun removePictureCallback(pictureCallback: FrameCallback) {
        logger.logMethod()
        this.pictureCallbacks.remove(pictureCallback)
    }

    override fun addTakePictureCallback(cameraTakePictureCallback: TakePictureCallback) {
        logger.logMethod()
        this.takePictureCallbacks.add(cameraTakePictureCallback)
    }

    override fun removeTakePictureCallback(cameraTakePictureCallback: TakePictureCallback) {
        logger.logMethod()
        this.takePictureCallbacks.remove(cameraTakePictureCallback)
    }

    /**
     * Used on the cancel path, and calls onPictureTakeFinished on each registered callback.
     */
    internal fun notifyTakePictureCancelled() {
        for (c in takePictureCallbacks) {
            c.onPictureTakeFinished()
        }
    }

    override fun useFlash(useFlash: Boolean) {
        // enableTorch keeps the light on continuously until it is turned off, rather than firing
        // it at capture.
        camera?.cameraControl?.enableTorch(useFlash)
    }

    override fun setAutoFocusOnTouch(autoFocusOnTouch: Boolean) {
        this.autoFocusOnTouch = autoFocusOnTouch
    }

    /**
     * The orientation reset makes the next orientation event apply its rotation even if it matches
     * the previous one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onOrientationChangeListener.resetOrientation()
        // Executors shut down by an earlier detach cannot take new tasks, so fresh ones are
        // created for reuse of the view.
        if (cameraExecutor.isShutdown) cameraExecutor = Executors.newSingleThreadExecutor()
        if (analyzerExecutor.isShutdown) analyzerExecutor = Executors.newSingleThreadExecutor()
        // A null handler delivers display callbacks on the calling thread's looper.
        displayManager.registerDisplayListener(displayListener, null)
        // Posting defers the display check and binding until after the attach completes; if the
        // preview still has no display, the camera is not bound.
        post {
            if (previewView.display != null) {
                displayId = previewView.display.displayId
                val scaleType = when (previewMode) {
                    PreviewMode.FIT_IN -> PreviewView.ScaleType.FIT_CENTER
                    PreviewMode.FILL_IN -> PreviewView.ScaleType.FILL_CENTER
                }
                previewView.scaleType = scaleType
                bindCameraUseCases()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // shutdown lets queued tasks finish but rejects new ones until onAttachedToWindow replaces
        // the executors.
        cameraExecutor.shutdown()
        analyzerExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        onOrientationChangeListener.disable()
    }

    /**
     * Created at construction, before any attach registers it. Only changes to this view's own
     * display update the target rotation of capture and analysis.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            if (displayId == this@GalleroCameraXView.display.displayId) {
                logger.debug(TAG, "Rotation changed: ${display.rotation}")
                imageCapture?.setTargetRotation(display.rotation)
                imageAnalyzer?.setTargetRotation(display.rotation)
            }
        }
    }

    /**
     * Snaps raw sensor orientation to one of four rotations and pushes it to the capture and
     * analysis use cases when the snapped value changes. It does nothing until a camera exists.
     */
    inner class OnOrientationChange(context: Context?) : OrientationEventListener(context, 0) {

        private var isEnabled = false
        private var currentOrientation = -1

        init {
            disable()
        }

        /**
         * Returns the first entry within 44 degrees; 300 snaps to 270, while 315, 45 and 350 match
         * none and fall back to 0.
         */
        private fun getClosestRotationDegree(value: Int): Int {
            ROTATION_DEGREES.forEach {
                if (Math.abs(value - it) < 45) return it
            }
            return 0
        }

        override fun disable() {
            isEnabled = false
            super.disable()
        }

        override fun enable() {
            isEnabled = true
            super.enable()
        }

        /**
         * Mirrors the enable and disable calls made through this class.
         */
        fun isEnabled(): Boolean = isEnabled

        override fun onOrientationChanged(orientation: Int) {
            if (camera == null) return
            if (!canDetectOrientation()) return
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, for example when the device lies
            // flat.
            if (orientation == -1) return
            val closestRotationDegree = getClosestRotationDegree(orientation)
            // Acting only on a change of snapped value avoids resetting the rotation on every
            // sensor event.
            if (closestRotationDegree != currentOrientation) {
                // device orientation turns the opposite way to the display rotation
                val rotation = when (closestRotationDegree) {
                    270 -> Surface.ROTATION_90
                    180 -> Surface.ROTATION_180
                    90 -> Surface.ROTATION_270
                    0 -> Surface.ROTATION_0
                    else -> Surface.ROTATION_0
                }

                logger.debug(TAG, "Rotation changed: $rotation")

                imageCapture?.setTargetRotation(rotation)
                imageAnalyzer?.setTargetRotation(rotation)
                // Recorded after the rotation is applied, so the same value is not applied again
                // until resetOrientation.
                currentOrientation = closestRotationDegree
            }
        }

        /**
         * Forces the next valid orientation event to apply its rotation.
         */
        fun resetOrientation() {
            currentOrientation = -1
        }
    }


    /**
     * Only records the size in customPictureSize; this method does not rebind the camera.
     */
    fun setPictureSize(pictureSize: Size) {
        customPictureSize = pictureSize
    }


    /**
     * Only records the size in customPreviewSize; this method does not rebind the camera.
     */
    fun setPreviewSize(previewSize: Size) {
        customPreviewSize = previewSize
    }

    companion object {
        private const val TAG = "GalleroCameraXView"
        // how long to keep the touch focus rectangle after focus procedure finished
        private const val DELAY_HIDE_TOUCH_FOCUS_MS = 1000

        // square around touch point, Unit is PIXELS
        private const val DEFAULT_FOCUS_AREA_SIZE = 75
        private const val DEFAULT_FOCUS_DURATION = 5L
        /**
         * Wait between focus completion and capture when takePicture is called with autofocus.
         */
        private const val TAKE_PICTURE_DELAY_MS = 500
        /**
         * Snap targets for getClosestRotationDegree, checked in this order.
         */
        private val ROTATION_DEGREES = intArrayOf(0, 90, 180, 270)
    }

    /**
     * Lets takePicture chain the capture after focus completes.
     */
    internal interface AutoFocusListener {
        fun onAutoFocusCompleted()
    }

}
