/*
 * Provides a single shared function object that does nothing, for any parameter expecting a () ->
 * Unit callback.
 */
package ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard

internal object NoOpAction : () -> Unit {
	override fun invoke() {
		// no-op
	}
}
