/*
 * Defines a closed set of view states, some carrying data; because the class is sealed, a when
 * expression over them can be exhaustive.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

import ch.kpt.kptapp.common.domain.model.Pellenor

sealed class PremiumOfferViewState {

    class InitialState() : PremiumOfferViewState()

    class Loading() : PremiumOfferViewState()

    class Done() : PremiumOfferViewState()

    /**
     * Holds the throwable that led to this state.
     */
    class Error(val t: Throwable) : PremiumOfferViewState()

    class CitiesFound(val cities: List<Pellenor>) : PremiumOfferViewState()
}
