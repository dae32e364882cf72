/*
 * Reports the outcome of a tap-to-focus request back to the camera view once the focus future
 * completes.
 */
package io.gallero.sdk.ui.camera

import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPoint
import com.google.common.util.concurrent.ListenableFuture

internal class FocusResultRunnable(
    private val future: ListenableFuture<FocusMeteringResult>,
    private val listener: TouchFocusListener,
    private val point: MeteringPoint
) : Runnable {
    override fun run() {
        // Posts to the preview view before touching it; a thrown wait is logged and the touch
        // rectangle is marked unsuccessful.
        listener.bind.view.previewView.post {
            try {
                val result = future.get()
                listener.bind.view.updateTouchRect(result.isFocusSuccessful)
            } catch (e: Exception) {
                listener.bind.view.logger.logException(e)
                listener.bind.view.updateTouchRect(false)
            }
        }
    }
}
