/*
 * Adapts ProfileNavigator.openPaymentWizardMutation into a Function1 over a nullable Boolean,
 * forwarding null or a value as received.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToDebitRhythmRef(private val receiver: ProfileNavigator) : Function1<Boolean?, Unit> {
  fun goToDebitRhythm(value: Boolean?) {
    receiver.openPaymentWizardMutation(value)
  }

  override operator fun invoke(value: Boolean?) {
    return goToDebitRhythm(value)
  }
}
