/*
 * States DirectScanCheckFragment renders by switching its send button's mode.
 */
package ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper

import ch.kpt.kptapp.base.BaseComponent

sealed class DirectScanCheckState : BaseComponent() {
    object Idle : DirectScanCheckState()
    object Loading : DirectScanCheckState()
    object Completed : DirectScanCheckState()
    /**
     * Carries the failure shown in the error dialog.
     */
    data class ErrorState(val t: Throwable) : DirectScanCheckState()
}
