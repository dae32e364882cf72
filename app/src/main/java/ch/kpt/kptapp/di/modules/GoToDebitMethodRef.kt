/*
 * Adapts ProfileNavigator.openPaymentWizardAlternate into a Function1 over a nullable Boolean;
 * null is forwarded unchanged, not replaced.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToDebitMethodRef(private val receiver: ProfileNavigator) : Function1<Boolean?, Unit> {
  fun goToDebitMethod(value: Boolean?) {
    receiver.openPaymentWizardAlternate(value)
  }

  override operator fun invoke(value: Boolean?) {
    return goToDebitMethod(value)
  }
}
