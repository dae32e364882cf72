/*
 * Models the final overview step's screen states as a closed set, where every state except
 * Dismissed carries the overview.
 */
package ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview

import ch.kpt.kptapp.base.BaseComponent

sealed class TravelInsuranceFinalOverviewState(
        var overview: TravelInsuranceFinalOverview?
) : BaseComponent() {

    class Loaded(overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    class Loading(overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    class Redirect(val url: String, overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    class Completed(overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    class Reloaded(overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    class Failed(val error: Throwable, overview: TravelInsuranceFinalOverview) : TravelInsuranceFinalOverviewState(overview)

    /**
     * A single shared instance with no overview, so readers of overview must handle null here.
     */
    object Dismissed : TravelInsuranceFinalOverviewState(overview = null)
}
