/*
 * Exposes TravelInsuranceFlow.openAvb as a Function0 that calls it on the held receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class ShowAvbRef(private val receiver: TravelInsuranceFlow) : Function0<Unit> {
  fun showAVB() {
    receiver.openAvb()
  }

  override operator fun invoke() {
    return showAVB()
  }
}
