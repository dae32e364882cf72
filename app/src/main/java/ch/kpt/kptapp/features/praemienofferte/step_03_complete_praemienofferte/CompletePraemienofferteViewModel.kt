/*
 * Base for the screen model of the completion step: subclasses implement handleEvent with the
 * protected API and data holder, and push states into the subject that viewState exposes. The
 * subject starts at InitialState, and resetState returns it there after cancelling pending work.
 * The callbacks passed in let the screen leave, go back, or finish after a one-second delay.
 */
package ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte

import androidx.lifecycle.ViewModel
import api.QuoteApi
import app.cache.Base64Queue
import ch.kpt.kptapp.data.PersonalDataHolder
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import offer.data.PremiumOfferGeneralData
import java.util.concurrent.TimeUnit

abstract class CompletePraemienofferteViewModel(
    val leavePraemienofferteProcess: () -> Unit,
    val goBack: () -> Boolean,
    private val completionDone: () -> Unit,
    protected val praemienofferteAPI: QuoteApi,
    protected val praemienofferteRepository: PersonalDataHolder,
    private val pictureScanCache: Base64Queue? = null
) : ViewModel() {

    /**
     * Being a BehaviorSubject, it hands each new subscriber the latest state, so an observer that
     * attaches late still sees the current state.
     */
    private val viewStateSubject: BehaviorSubject<CompletePraemienofferteViewState> =
            BehaviorSubject.createDefault(CompletePraemienofferteViewState.InitialState())

    val viewState: BehaviorSubject<CompletePraemienofferteViewState>
        get() = viewStateSubject

    protected val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

    abstract fun handleEvent(generalData: PremiumOfferGeneralData)

    fun completeAfterDelay() {
        Completable.complete()
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { -> completionDone() }
    }

    // Leaves the process only when neither scanned pictures nor personal data are stored
    fun leaveIfNothingStored() {
        if ((pictureScanCache == null || pictureScanCache.size() == 0) && praemienofferteRepository.getPersonalData() == null) {
            leavePraemienofferteProcess()
        }
    }

    fun resetState() {
        // clear() cancels running subscriptions but, unlike dispose(), keeps the container usable
        // for later work.
        disposables.clear()
        viewStateSubject.onNext(CompletePraemienofferteViewState.InitialState())
    }

}
