/*
 * Wraps ProfileNavigator.openCredentialsOverview as a no-argument Function0 that calls the held
 * receiver on each invoke.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.ProfileNavigator

internal class GoToCredentialsOverviewRef2(private val receiver: ProfileNavigator) : Function0<Unit> {
  fun goToCredentialsOverview() {
    receiver.openCredentialsOverview()
  }

  override operator fun invoke() {
    return goToCredentialsOverview()
  }
}
