/*
 * Turns a press on the camera preview into a focus and exposure request at that spot, then
 * schedules FocusResultRunnable to report the outcome.
 */
package io.gallero.sdk.ui.camera

import android.view.MotionEvent
import android.view.View
import androidx.camera.core.FocusMeteringAction
import java.util.concurrent.TimeUnit

internal class TouchFocusListener(
    internal val bind: GalleroCameraXViewBindCameraUseCasesClosure
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only the initial press triggers focusing, and only while tap-to-focus is enabled on the
        // view.
        if (event.action == MotionEvent.ACTION_DOWN && bind.view.autoFocusOnTouch) {
            bind.view.updateAutoFocusTouchRect(event)
            val point = bind.view.meteringPointFactory?.createPoint(event.x, event.y)

            if (point != null) {
                // Uses the same point for autofocus and auto-exposure; CameraX cancels the action
                // after five seconds.
                val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).addPoint(
                    point,
                    FocusMeteringAction.FLAG_AE
                )
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()
                val future = bind.view.camera?.cameraControl?.startFocusAndMetering(action)
                future?.addListener(
                    FocusResultRunnable(future, this, point),
                    bind.view.cameraExecutor
                )
            }
        }
        // Consumes every touch event, even when no focus request was started.
        return true
    }
}
