/*
 * Models the closed set of virtual insurance card states as one sealed BaseComponent hierarchy, so
 * a `when` over them can be exhaustive.
 */
package ch.kpt.kptapp.features.virtualinsurancecard

import popup.BlockingPopup
import ch.kpt.kptapp.base.BaseComponent

sealed class VirtualInsuranceCardState : BaseComponent() {

    /**
     * The popup defaults to null and is mutable after creation.
     */
    data class LoggedOutState(var blockingPopup: BlockingPopup? = null) : VirtualInsuranceCardState()

    object LoginVerifiedState : VirtualInsuranceCardState()

    object CompletedState : VirtualInsuranceCardState()

    /**
     * Carries the failure's cause.
     */
    data class ErrorState(val throwable: Throwable) : VirtualInsuranceCardState()

}
