/*
 * Turns ProfileNavigator.openPasswordChange into a Function0, so callers that need a plain
 * callback can trigger it.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToChangePasswordRef(private val receiver: ProfileNavigator) : Function0<Unit> {
  fun goToChangePassword() {
    receiver.openPasswordChange()
  }

  override operator fun invoke() {
    return goToChangePassword()
  }
}
