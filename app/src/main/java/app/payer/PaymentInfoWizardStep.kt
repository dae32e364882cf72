/*
 * Maps each payment info wizard fragment to its numbered step, with credit account first and debit
 * rhythm last.
 */
package app.payer

import androidx.fragment.app.Fragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2

/**
 * stepNumber is one-based and follows declaration order, so it equals ordinal plus one, e.g.
 * DEBIT_METHOD has ordinal 2 and step 3.
 */
enum class PaymentInfoWizardStep(val stepNumber: Int) {
    CREDIT_ACCOUNT(1),
    DEBIT_ACCOUNT(2),
    DEBIT_METHOD(3),
    DEBIT_RHYTHM(4);

    companion object {
        fun fromFragment(fragment: Fragment): PaymentInfoWizardStep {
            // The step is chosen by the fragment's runtime type; any other fragment throws
            // IllegalStateException, so callers must pass only these four wizard fragments.
            return when (fragment) {
                is PaymentInfoWizardCreditFragment -> CREDIT_ACCOUNT
                is DebitAccountFragment -> DEBIT_ACCOUNT
                is PaymentInfoWizardFragment2 -> DEBIT_METHOD
                is PaymentInfoWizardFragment -> DEBIT_RHYTHM
                else -> throw IllegalStateException("Invalid Fragment for PaymentInfo WizardStep")
            }

        }
    }

}
