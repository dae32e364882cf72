/*
 * Waits for a focus-and-metering future to finish, logging any failure through the view's logger,
 * and then tells the optional listener.
 */
package io.gallero.sdk.ui.camera

import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.MeteringPoint
import com.google.common.util.concurrent.ListenableFuture

internal class AutoFocusCompletionRunnable(
    private val future: ListenableFuture<FocusMeteringResult>,
    private val view: GalleroCameraXView,
    private val point: MeteringPoint,
    private val listener: GalleroCameraXView.AutoFocusListener?
) : Runnable {

    override fun run() {
        try {
            val result = future.get()
        } catch (e: Exception) {
            view.logger.logException(e)
        } finally {
            listener?.onAutoFocusCompleted()
        }
    }
}
