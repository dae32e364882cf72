/*
 * Models the home screen as either a logged-out or a logged-in state, both carrying mutable home
 * data and an async result, so callers can branch on the sealed type before reading logged-in
 * details.
 */
package ch.kpt.kptapp.features.home

import advisor.Advisor
import popup.BlockingPopup
import model.HomeData
import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO

sealed class HomeState(
    open var homeData: HomeData,
    open var asyncState: HomeResult
) : BaseComponent() {

    data class LoggedOutState(
        override var homeData: HomeData,
        override var asyncState: HomeResult,
        var blockingPopup: BlockingPopup? = null
    ) : HomeState(homeData, asyncState)

    data class LoggedInState(
        override var homeData: HomeData,
        override var asyncState: HomeResult,
        val familyHeadName: String,
        val veKaNumbers: List<String>,
        val kube: Advisor,
        val holidayTravelInsuranceDTOS: List<HolidayTravelInsuranceDTO>?
    ) : HomeState(homeData, asyncState)
}
