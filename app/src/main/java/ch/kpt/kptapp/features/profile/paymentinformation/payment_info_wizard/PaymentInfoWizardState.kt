/*
 * Closed set of screen states for the payment info wizard, each carrying the view data it started
 * from. The input-modified and save-failed states also hold a modified copy, so the edits sit
 * beside the original. The failure states carry the Throwable. Because the hierarchy is sealed, a
 * when over it can be exhaustive.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

import app.payer.PaymentInfoWizardViewData
import advisor.Advisor
import ch.kpt.kptapp.base.BaseComponent
import java.io.File

/**
 * Each subclass overrides initialViewData as a constructor property, so it also takes part in that
 * data class's equals, hashCode and copy.
 */
sealed class PaymentInfoWizardState(open val initialViewData: PaymentInfoWizardViewData): BaseComponent() {
    data class InitialDataState(override val initialViewData: PaymentInfoWizardViewData, val kube: Advisor) : PaymentInfoWizardState(initialViewData)
    data class InputModifiedDataState(override val initialViewData: PaymentInfoWizardViewData, val modifiedViewData: PaymentInfoWizardViewData, val kube: Advisor) : PaymentInfoWizardState(initialViewData)
    data class LoadingState(override val initialViewData: PaymentInfoWizardViewData) : PaymentInfoWizardState(initialViewData)
    data class UpdateSuccessfulState(override val initialViewData: PaymentInfoWizardViewData, val isMutationInstant: Boolean = true) : PaymentInfoWizardState(initialViewData)
    data class PDFSharingState(override val initialViewData: PaymentInfoWizardViewData, val sharingFile: File) : PaymentInfoWizardState(initialViewData)
    data class SaveFailedState(override val initialViewData: PaymentInfoWizardViewData, val modifiedViewData: PaymentInfoWizardViewData, val t: Throwable) : PaymentInfoWizardState(initialViewData)
    data class ErrorState(override val initialViewData: PaymentInfoWizardViewData, val t: Throwable, val abortWizard: Boolean) : PaymentInfoWizardState(initialViewData)
}
