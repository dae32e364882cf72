package ch.kpt.kptapp.features.travelinsurance.step_03_plans

internal class PlansStateHandler(private val fragment: TravelInsurancePlansFragment) : Function1<TravelInsurancePlansViewState, Unit> {
    override fun invoke(s: TravelInsurancePlansViewState) = fragment.handleStateUpdates(s)

}
