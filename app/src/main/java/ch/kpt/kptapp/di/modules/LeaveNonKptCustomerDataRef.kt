/*
 * Exposes TravelInsuranceFlow.backToPlans as a Function0; invoking it goes through
 * leaveNonKPTCustomerData to the receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class LeaveNonKptCustomerDataRef(private val receiver: TravelInsuranceFlow) : Function0<Unit> {
  fun leaveNonKPTCustomerData() {
    receiver.backToPlans()
  }

  override operator fun invoke() {
    return leaveNonKPTCustomerData()
  }
}
