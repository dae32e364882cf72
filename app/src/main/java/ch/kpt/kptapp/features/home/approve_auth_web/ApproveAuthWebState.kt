/*
 * Outcomes of approving or rejecting a web authorization; a failure carries its Throwable.
 */
package ch.kpt.kptapp.features.home.approve_auth_web

import ch.kpt.kptapp.base.BaseComponent

sealed class ApproveAuthWebState : BaseComponent() {
    object Success : ApproveAuthWebState()
    object Rejected : ApproveAuthWebState()
    data class ErrorState(val cause: Throwable) : ApproveAuthWebState()
}
