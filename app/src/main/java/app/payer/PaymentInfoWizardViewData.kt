/*
 * Holds the payer's payment data together with the wizard scenario chosen for it, and derives the
 * wizard's step numbering from that scenario. fromPaymentInformation checks the data against an
 * ordered list of rules to pick the scenario, and createDefault uses empty data with scenario 4.
 * Edits go through withPaymentInfo, which builds a new instance but keeps the scenario, so later
 * edits never change the scenario. Scenarios 1, 6 and 7 get the same one-step shift in
 * debitRhythmStepIndex, getStepIndex and shouldSkipFirstStep, so the three must name the same
 * scenarios.
 */
package app.payer

import androidx.fragment.app.Fragment

data class PaymentInfoWizardViewData(
    val paymentInformation: PayerPayments,
    val paymentInfoWizardScenario: PaymentScenario
) {

    // Scenarios 1, 6 and 7 skip the first step, so all later steps move down by one
    val debitRhythmStepIndex: Int
        get() = when (paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1,
            PaymentScenario.PAYMENT_SCENARIO_6,
            PaymentScenario.PAYMENT_SCENARIO_7 -> PaymentInfoWizardStep.DEBIT_RHYTHM.stepNumber - 1
            else -> PaymentInfoWizardStep.DEBIT_RHYTHM.stepNumber
        }

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and each
     * instance built by withPaymentInfo starts at false.
     */
    var dirty: Boolean = false

    /**
     * Passes every argument to withPaymentDetails as given, nulls included, and carries the
     * current scenario over unchanged.
     */
    fun withPaymentInfo(
        paymentId: String? = null,
        iban: String? = null,
        paymentMethod: PaymentMethod? = null,
        paymentRhythm: PaymentInterval? = null
    ): PaymentInfoWizardViewData {
        return PaymentInfoWizardViewData(
            paymentInformation = paymentInformation.withPaymentDetails(
                paymentId = paymentId, iban = iban,
                debitPaymentMethod = paymentMethod, debitPaymentRhythm = paymentRhythm
            ),
            paymentInfoWizardScenario = paymentInfoWizardScenario
        )
    }

    /**
     * Maps the fragment to its wizard step, then shifts that step's number down by one in
     * scenarios 1, 6 and 7. For example, a step numbered 3 gives index 2 in scenario 6 and index 3
     * in scenario 4.
     */
    fun getStepIndex(fragment: Fragment): Int {
        val paymentInfoWizardStep = PaymentInfoWizardStep.fromFragment(fragment)

        return when (paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1,
            PaymentScenario.PAYMENT_SCENARIO_6,
            PaymentScenario.PAYMENT_SCENARIO_7 -> paymentInfoWizardStep.stepNumber - 1
            else -> paymentInfoWizardStep.stepNumber
        }
    }

    fun shouldSkipFirstStep(): Boolean {
        return when (paymentInfoWizardScenario) {
            PaymentScenario.PAYMENT_SCENARIO_1,
            PaymentScenario.PAYMENT_SCENARIO_6,
            PaymentScenario.PAYMENT_SCENARIO_7 -> true
            else -> false
        }
    }

    companion object {

        /**
         * Uses empty payer data with scenario 4, the same scenario fromPaymentInformation falls
         * back to.
         */
        fun createDefault(): PaymentInfoWizardViewData {
            return PaymentInfoWizardViewData(
                paymentInformation = PayerPayments.createEmpty(),
                paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_4
            )
        }

        fun fromPaymentInformation(data: PayerPayments): PaymentInfoWizardViewData {
            val creditIdsAreNull = data.creditIdsNull()
            val accountsAreActive = data.allActive()
            val singleAccount = data.hasSingleIdOverall()
            val singleCreditId = data.hasSingleCreditId()
            val singleDebitMethod = data.hasSingleDebitMethod()
            // True only when there is a single debit method and all accounts are active.
            val singleDebitMethodActive = singleDebitMethod && data.allActive()
            val singleNonNullAccount = data.hasSingleIdOverall()
            val singleDebitId = data.hasSingleDebitId()
            val debitMethodIsSingle = data.hasSingleDebitMethod()
            val ebillSecondaryData = data.hasSingleDebitMethod()
                    && data.getDebitPaymentMethod() == PaymentMethod.EBILL

            // The first matching rule decides the scenario
            return when {
                singleAccount && debitMethodIsSingle ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_1
                    )
                !singleAccount && singleCreditId && singleDebitId && debitMethodIsSingle && !accountsAreActive ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_2
                    )
                // Checked before the e-bill rule for scenario 7, so data with a single credit id
                // and a single e-bill method ends here as scenario 3 whenever all accounts are
                // active.
                singleCreditId && singleDebitMethodActive ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_3
                    )
                creditIdsAreNull && accountsAreActive ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_5
                    )
                // Single-account data with a single debit method was already taken by scenario 1,
                // so this rule only catches single-account data whose debit method is not single.
                singleCreditId && singleNonNullAccount && !debitMethodIsSingle ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_6
                    )
                // With a single e-bill method, this is reached only when the overall id is not
                // single, not all accounts are active and the debit id is not single; otherwise
                // scenario 1, 3 or 2 would have matched first.
                singleCreditId && ebillSecondaryData ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_7
                    )
                // Reached only when the overall id is not single and not all accounts are active,
                // because scenario 1 or 5 would otherwise have matched this single e-bill data
                // first.
                creditIdsAreNull && ebillSecondaryData ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_8
                    )
                // default
                else ->
                    PaymentInfoWizardViewData(
                        paymentInformation = data,
                        paymentInfoWizardScenario = PaymentScenario.PAYMENT_SCENARIO_4
                    )
            }
        }

    }


}
