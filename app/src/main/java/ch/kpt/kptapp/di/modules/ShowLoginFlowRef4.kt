/*
 * Adapts AuthStepRouter.showPasswordCheck into a Function0; each invoke goes through showLoginFlow
 * to the receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.AuthStepRouter

internal class ShowLoginFlowRef4(private val receiver: AuthStepRouter) : Function0<Unit> {
  fun showLoginFlow() {
    receiver.showPasswordCheck()
  }

  override operator fun invoke() {
    return showLoginFlow()
  }
}
