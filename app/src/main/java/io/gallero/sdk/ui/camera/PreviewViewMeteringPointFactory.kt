package io.gallero.sdk.ui.camera

import android.util.Size
import android.view.Display
import androidx.camera.core.CameraSelector
import androidx.camera.core.MeteringPoint
import androidx.camera.view.PreviewView

/**
 * Turns a touch position on the preview into a metering point for manual focus (coordinates relative to the view).
 */
class PreviewViewMeteringPointFactory(
    private val display: Display,
    private val cameraSelector: CameraSelector,
    private val resolution: Size?,
    private val scaleType: PreviewView.ScaleType,
    private val width: Int,
    private val height: Int
) {
    fun createPoint(x: Float, y: Float): MeteringPoint =
        MeteringPoint(x / width.coerceAtLeast(1), y / height.coerceAtLeast(1))
}
