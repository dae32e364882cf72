/*
 * Exposes TravelInsuranceFlow.goToJourneyDates as a Function0; invoking it calls goToJourneyDates
 * on the stored receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class ContinueFromKptInsuredRef(private val receiver: TravelInsuranceFlow) : Function0<Unit> {
  fun continueFromKPTInsured() {
    receiver.goToJourneyDates()
  }

  override operator fun invoke() {
    return continueFromKPTInsured()
  }
}
