/*
 * Mutable holder for what the travel insurance flow has collected; every field starts as null
 * except acceptedAvb, which starts false.
 */
package state

import app.travel.insurance.InsuredPerson
import app.travel.insurance.Insurer
import app.travel.insurance.TravelInsuranceJourneyDates
import app.travel.insurance.TravelInsuranceSelectedPlans

/** What the travel insurance flow has collected so far. */
class TravelInsuranceData {
    var customer: InsuredPerson? = null
    /**
     * Three-state: null until set, otherwise true or false.
     */
    var isContractor: Boolean? = null
    var isKptCustomerWithLogin: Boolean? = null
    var email: String? = null
    var journeyDates: TravelInsuranceJourneyDates? = null
    var selectedPlans: TravelInsuranceSelectedPlans? = null
    var insurers: List<Insurer>? = null
    var acceptedAvb: Boolean = false
}
