/*
 * Sealed action hierarchy extending BaseDelegate, with a singleton Dismiss as its only case.
 */
package ch.kpt.kptapp.features.home.approve_auth_offline

import ch.kpt.kptapp.base.BaseDelegate

sealed class ApproveAuthOfflineAction : BaseDelegate() {
    object Dismiss : ApproveAuthOfflineAction()
}
