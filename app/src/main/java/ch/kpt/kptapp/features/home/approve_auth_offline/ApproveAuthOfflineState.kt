/*
 * Sealed view states emitted by the offline approval presenter. Every state carries
 * remainingSeconds and passcode, so passcodes can be compared against any previous state.
 */
package ch.kpt.kptapp.features.home.approve_auth_offline

import ch.kpt.kptapp.base.BaseComponent

sealed class ApproveAuthOfflineState(
    open val remainingSeconds: Int,
    open val passcode: String
) : BaseComponent() {

    data class TotpState(
        override val remainingSeconds: Int,
        override val passcode: String
    ) : ApproveAuthOfflineState(remainingSeconds, passcode)

    /**
     * Fixes the fields at 0 and an empty passcode.
     */
    data class ErrorState(val cause: Throwable) : ApproveAuthOfflineState(0, "")

    /**
     * Similar as TotpState, It's used when only the passcode number is changed
     */
    data class NewTotpState(
        override val remainingSeconds: Int,
        override val passcode: String
    ) : ApproveAuthOfflineState(remainingSeconds, passcode)
}
