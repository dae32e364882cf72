/*
 * Wraps the view model's abortPremiumChoice call as a no-argument function value.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

internal class AbortPremiumChoiceRef(private val receiver: PremiumOfferViewModel) : () -> Unit {
    override fun invoke() = receiver.abortPremiumChoice()
}
