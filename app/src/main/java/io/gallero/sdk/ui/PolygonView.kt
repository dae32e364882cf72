/*
 * Draws the latest detected document contour as line segments. The frame handler moves each result
 * onto the UI thread with post. There it converts the polygon into a line array through
 * PolygonHelper, picks the stroke color from the detection result and invalidates, and onDraw then
 * paints those lines. onSizeChanged keeps the helper's image size equal to the view size, so
 * conversion follows the current layout.
 */
package io.gallero.sdk.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ch.kpt.KPTnetApp.R
import geometry.PolygonHelper
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.Result2
import io.gallero.sdk.contourdetector.ContourDetectorFrameProcessor
import io.gallero.sdk.core.contourdetector.DetectionResult

/**
 * Draws the document contour found on the camera frames.
 */
class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), BasePolygonView {

    private val polygonHelper = PolygonHelper()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var strokeColor = Color.WHITE
    private var strokeColorOK = Color.WHITE
    private var points: FloatArray? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView)
        try {
            strokeColor = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE)
            // The OK color falls back to the plain stroke color, so without that attribute both
            // states look the same.
            strokeColorOK = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColorOK, strokeColor)
            strokePaint.strokeWidth = typedArray.getDimension(R.styleable.PolygonView_polygonStrokeWidth,
                resources.getDimension(R.dimen.polygon_stroke_width))
        } finally {
            typedArray.recycle()
        }
    }

    val contourDetectorResultHandler = object : ContourDetectorFrameProcessor.DetectedFrameHandler {
        override fun handle(result: Result2<ContourDetectorFrameProcessor.DetectedFrame, SdkLicenseError>): Boolean {
            // Any result that is not a Success, such as a license error, yields a null frame and
            // clears the drawn contour.
            val frame = (result as? Result2.Success)?.value
            post {
                if (frame == null || frame.polygon.isEmpty()) {
                    points = null
                } else {
                    strokePaint.color = if (frame.detectionResult == DetectionResult.OK) strokeColorOK else strokeColor
                    // The 16 floats give drawLines four segments, each of four coordinates.
                    points = FloatArray(16).also { polygonHelper.convertPolygon(frame.polygon, it) }
                }
                invalidate()
            }
            // Returns false for every result, whatever was drawn.
            return false
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        polygonHelper.setImageSize(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        points?.let { canvas.drawLines(it, strokePaint) }
    }
}
