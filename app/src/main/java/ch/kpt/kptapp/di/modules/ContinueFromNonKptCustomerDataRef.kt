/*
 * Exposes TravelInsuranceFlow.goToOverview as a Function0 whose invoke goes through
 * continueFromNonKPTCustomerData to the receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class ContinueFromNonKptCustomerDataRef(private val receiver: TravelInsuranceFlow) : Function0<Unit> {
  fun continueFromNonKPTCustomerData() {
    receiver.goToOverview()
  }

  override operator fun invoke() {
    return continueFromNonKPTCustomerData()
  }
}
