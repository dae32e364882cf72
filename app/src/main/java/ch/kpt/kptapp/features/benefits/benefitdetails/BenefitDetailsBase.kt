/*
 * Turns each page request from the view into a stream of view states: Loading first, then
 * DataState with the page or ErrorState with the failure, delivered on the main thread.
 */
package ch.kpt.kptapp.features.benefits.benefitdetails

import ch.kpt.kptapp.base.BaseViewModel
import ch.kpt.kptapp.data.api.models.shared.Page
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** Loads the pages of a benefits detail list, one [PageRequest] after the other. */
abstract class BenefitDetailsBase<T>(
    private val goBack: () -> Boolean
) : BaseViewModel<PageRequest, BenefitsDetailViewState>() {

    init {
        // concatMap handles requests strictly one after another, so a later page waits for the
        // earlier one; errors become states, so the event stream stays alive.
        disposables.add(events
            .concatMap { request ->
                loadPage(request.policyNumber, request.page)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map<BenefitsDetailViewState> { BenefitsDetailViewState.DataState(it) }
                    .onErrorReturn { BenefitsDetailViewState.ErrorState(it) }
                    .startWith(BenefitsDetailViewState.Loading)
            }
            .subscribe(state::onNext))
    }

    protected abstract fun loadPage(policyNumber: String, page: Int): Single<Page<T>>

    fun goBack(): () -> Boolean = goBack
}
