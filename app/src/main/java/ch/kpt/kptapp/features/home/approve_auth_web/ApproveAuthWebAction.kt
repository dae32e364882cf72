/*
 * Web authentication decisions, approve or reject, each naming the user and session being
 * answered.
 */
package ch.kpt.kptapp.features.home.approve_auth_web

import ch.kpt.kptapp.base.BaseDelegate

sealed class ApproveAuthWebAction : BaseDelegate() {
    data class ApproveAuth(
        val userId: String,
        val sessionId: String
    ) : ApproveAuthWebAction()

    data class RejectAuth(
        val userId: String,
        val sessionId: String
    ) : ApproveAuthWebAction()
}
