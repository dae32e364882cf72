/*
 * Adapts MainRouter.openTravelInsuranceDetail into a Function1 that forwards the given id string
 * unchanged on every invoke.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.MainRouter

internal class GoToTravelInsuranceDetailRef(private val receiver: MainRouter) : Function1<String, Unit> {
  fun goToTravelInsuranceDetail(id: String) {
    receiver.openTravelInsuranceDetail(id)
  }

  override operator fun invoke(id: String) {
    return goToTravelInsuranceDetail(id)
  }
}
