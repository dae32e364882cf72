/*
 * Closed set of states: loaded payer payments, an error, or a file to share.
 */
package ch.kpt.kptapp.features.profile.paymentinformation

import app.payer.PayerPayments
import ch.kpt.kptapp.base.BaseComponent
import java.io.File

sealed class PaymentInfoState: BaseComponent() {

    data class ViewDataState(val paymentInformation: PayerPayments): PaymentInfoState()

    /**
     * returnToProfile is false unless the creator passes true.
     */
    data class ErrorState(val error: Throwable, val returnToProfile: Boolean = false): PaymentInfoState()

    data class PDFSharingState(val sharingFile: File): PaymentInfoState()

}
