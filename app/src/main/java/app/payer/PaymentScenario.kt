package app.payer

/**
 * Flow variants of the payment info wizard, chosen in
 * [PaymentInfoWizardViewData.fromPaymentInformation].
 */
enum class PaymentScenario {
    PAYMENT_SCENARIO_1,
    PAYMENT_SCENARIO_2,
    PAYMENT_SCENARIO_3,
    PAYMENT_SCENARIO_4,
    PAYMENT_SCENARIO_5,
    PAYMENT_SCENARIO_6,
    PAYMENT_SCENARIO_7,
    PAYMENT_SCENARIO_8
}
