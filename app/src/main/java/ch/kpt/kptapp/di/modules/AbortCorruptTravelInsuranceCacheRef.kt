/*
 * Adapts TravelInsuranceFlow.abortFlow into a no-argument Function0, so invoking this object calls
 * abortFlow on the held receiver.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.TravelInsuranceFlow

internal class AbortCorruptTravelInsuranceCacheRef(private val receiver: TravelInsuranceFlow) : Function0<Unit> {
  fun abortBecauseOfCorruptTravelInsuranceCache() {
    receiver.abortFlow()
  }

  override operator fun invoke() {
    return abortBecauseOfCorruptTravelInsuranceCache()
  }
}
