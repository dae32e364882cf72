/*
 * Only two outcome cases exist, so a when over them needs no else branch.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr

import ch.kpt.kptapp.base.BaseComponent

sealed class EnrollWithQrState : BaseComponent() {
    object SuccessState : EnrollWithQrState()
    /**
     * The cause may be null.
     */
    data class FailureState(val throwable: Throwable?) : EnrollWithQrState()
}
