/*
 * Describes each state the profile overview screen can be in as one sealed hierarchy, so code
 * handling a state can cover every case exhaustively.
 */
package ch.kpt.kptapp.features.profile.overview

import ch.kpt.kptapp.base.BaseComponent
import ch.kpt.kptapp.data.api.models.document.Document
import ch.kpt.kptapp.data.api.models.travelinsurance.HolidayTravelInsuranceDTO
import ch.kpt.kptapp.features.profile.coverage.model.Coverages
import app.model.OverviewSingleData
import app.payer.PayerPayments

sealed class ProfileOverviewState : BaseComponent() {

    data class ErrorState(
        val t: Throwable,
    ) : ProfileOverviewState()

    object IdleState : ProfileOverviewState()

    /**
     * Carries overview data with the loading state, not just a bare marker.
     */
    data class LoadingState(
        val profileOverviewData: ProfileOverviewData,
    ) : ProfileOverviewState()

    /**
     * Only the policy and the travel insurance list default to null; the other three must always
     * be passed, each wrapped in OverviewSingleData.
     */
    data class DataState(
        val policy: Document? = null,
        val coverages: OverviewSingleData<Coverages?>,
        val holidayTravelInsuranceDTOS: List<HolidayTravelInsuranceDTO>? = null,
        val paymentInformation: OverviewSingleData<PayerPayments?>,
        val trustedDevices: OverviewSingleData<ProfileOverviewTrustedDevices?>,
    ) : ProfileOverviewState()

}
