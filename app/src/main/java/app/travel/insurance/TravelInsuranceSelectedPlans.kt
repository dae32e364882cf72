package app.travel.insurance

import ch.kpt.kptapp.data.api.models.insurant.Insurant
import travelinsurance.CoverageType
import travelinsurance.Language
import travelinsurance.TravelerType

/** The plans chosen in the travel insurance flow, with their premiums. */
data class TravelInsuranceSelectedPlans(
    var days: String,
    var contractorType: TravelerType,
    val options: MutableMap<CoverageType, TravelInsuranceOption>,
    var cancellationCost: String?,
    var sumPrice: Double,
    var additionalPolicyLanguage: Language?,
    var selectedInsurant: Insurant?
)
