/*
 * Defines a closed set of events, each a BaseDelegate; two data classes carry the selected
 * TravelInsuranceNonKptCustomer, while the rest carry no data.
 */
package ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer

import app.travel.insurance.TravelInsuranceNonKptCustomer
import ch.kpt.kptapp.base.BaseDelegate

sealed class NoncustomerEvent : BaseDelegate() {
    data class ChoosePelleNorEvent(val selectedCustomer: TravelInsuranceNonKptCustomer) :
        NoncustomerEvent()

    data class ContinueWithUnvalidatedZipEvent(val selectedCustomer: TravelInsuranceNonKptCustomer) :
        NoncustomerEvent()

    /**
     * Events without data are singleton objects, so each one has exactly one instance.
     */
    object ConfirmEvent : NoncustomerEvent()
    object BackEvent : NoncustomerEvent()
    object CloseEvent : NoncustomerEvent()
}
