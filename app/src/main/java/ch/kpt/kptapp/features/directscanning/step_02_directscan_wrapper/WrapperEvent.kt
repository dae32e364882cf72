/*
 * Events DirectScanCheckFragment sends its view model, such as Proceed on next.
 */
package ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper

import ch.kpt.kptapp.base.BaseDelegate

sealed class WrapperEvent() : BaseDelegate() {
    object Proceed : WrapperEvent()

}
