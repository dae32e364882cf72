/*
 * Wraps the fragment as a function that forwards each PlansState to handleViewState.
 */
package ch.kpt.kptapp.features.travelinsurance.step_03_plans

internal class PlansStateHandler(private val fragment: TravelInsurancePlansFragment) : Function1<PlansState, Unit> {
    override fun invoke(s: PlansState) = fragment.handleViewState(s)

}
