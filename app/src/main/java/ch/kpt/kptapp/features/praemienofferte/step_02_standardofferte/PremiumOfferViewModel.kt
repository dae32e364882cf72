/*
 * Drives the premium-offer step: loadPremiumCities posts Loading, then fetches cities for the
 * postal code as of next January 1 and handles the result on the main thread. One city forwards
 * the extended data to next at once, several wait for confirmSelection, and none or a failure
 * posts Error. Disposing a subscription from observeViewState clears pending fetches.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

import androidx.lifecycle.ViewModel
import ch.kpt.kptapp.common.domain.model.Pellenor
import ch.kpt.kptapp.common.types.exceptions.InvalidZipException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import offer.data.StandardOfferPersonalData
import offer.data.StandardOfferPersonalDataExtended
import org.joda.time.LocalDate
import app.pellenor.PelleNorService

class PremiumOfferViewModel(
    private val next: (StandardOfferPersonalDataExtended) -> Unit,
    private val goBack: () -> Boolean,
    private val premiumCitiesService: PelleNorService,
) : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Starts in InitialState and replays the latest state to each new subscriber, so a view that
     * subscribes again sees the current step.
     */
    private val viewState = BehaviorSubject.createDefault<PremiumOfferViewState>(PremiumOfferViewState.InitialState())

    // A single match is passed on directly; several matches let the user choose.
    private fun emitCitySelection(cities: List<Pellenor>, data: StandardOfferPersonalData) {
        when (cities.size) {
            // The extended data copies the input fields and adds the postalCodeExtended and
            // bfsNumber of the only city.
            1 -> {
                viewState.onNext(PremiumOfferViewState.Done())
                next(
                    StandardOfferPersonalDataExtended(
                        data.firstName,
                        data.lastName,
                        data.birthDate,
                        data.genderCode,
                        data.postalCode,
                        cities[0].postalCodeExtended,
                        cities[0].bfsNumber
                    )
                )
            }
            // An empty result means the postal code matched no city, which is reported as
            // InvalidZipException.
            0 -> viewState.onNext(PremiumOfferViewState.Error(InvalidZipException))
            else -> {
                viewState.onNext(PremiumOfferViewState.CitiesFound(cities))
            }
        }
    }

    fun loadPremiumCities(data: StandardOfferPersonalData) {
        viewState.onNext(PremiumOfferViewState.Loading())

        // Always January 1 of the following year, so any day in year N asks for cities valid from
        // the start of N+1.
        val validFrom = LocalDate.now().plusYears(1).withMonthOfYear(1).withDayOfMonth(1)

        disposable.add(
            premiumCitiesService.getPremiumCities(data.postalCode, validFrom)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cities -> onCitiesLoaded(data, cities) }, { e -> onLoadError(e) })
        )
    }

    fun confirmSelection(data: StandardOfferPersonalDataExtended) {
        // Posted before next, so observers see Done before control passes on.
        viewState.onNext(PremiumOfferViewState.Done())
        next(data)
    }

    private fun clearDisposables() {
        disposable.clear()
    }

    private fun onCitiesLoaded(data: StandardOfferPersonalData, result: List<Pellenor>) {
        emitCitySelection(result, data)
    }

    private fun onLoadError(e: Throwable) {
        viewState.onNext(PremiumOfferViewState.Error(e))
    }

    fun abortPremiumChoice() {
        viewState.onNext(PremiumOfferViewState.InitialState())
    }

    fun resetViewState() {
        viewState.onNext(PremiumOfferViewState.InitialState())
    }

    fun getGoBack(): () -> Boolean {
        return goBack
    }

    fun observeViewState(): Observable<PremiumOfferViewState> {
        // Disposing any subscription clears every pending service call, so no result from those
        // calls reaches the subject afterwards.
        return viewState.doOnDispose {
            clearDisposables()
        }
    }
}
