/*
 * Submits a counteroffer and reports its progress through the inherited viewState. handleEvent
 * first emits Loading, then bundles the queued base64 images, the "jpg" format and the email,
 * start date, language and comment into a Gegenofferte. It sends that through the quote API on the
 * IO scheduler. Success clears the image queue and emits Completed; failure emits Error carrying
 * the throwable.
 */
package app.counteroffer

import api.QuoteApi
import app.cache.Base64Queue
import ch.kpt.kptapp.data.PersonalDataHolder
import ch.kpt.kptapp.features.praemienofferte.domain.model.Gegenofferte
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewModel
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import offer.data.PremiumOfferGeneralData

class CounterofferStep
constructor(leaveGegenofferteProcess: () -> Unit,
            goBack: () -> Boolean,
            completionDone: () -> Unit,
            praemienofferteAPI: QuoteApi,
            praemienofferteRepository: PersonalDataHolder,
            pictureScanCache: Base64Queue)
    : CompletePraemienofferteViewModel(leaveGegenofferteProcess,
                                       goBack,
                                       completionDone,
                                       praemienofferteAPI,
                                       praemienofferteRepository,
                                       pictureScanCache) {

    // Keeps its own reference to the queue because the constructor parameter is not a property;
    // handleEvent reads from it and completeSuccess clears it.
    private val pictureScanCache2: Base64Queue = pictureScanCache

    override fun handleEvent(generalData: PremiumOfferGeneralData) {

        viewState.onNext(CompletePraemienofferteViewState.Loading())

        val base64s = pictureScanCache2.items

        val gegenofferte = Gegenofferte(
                base64s,
                "jpg",
                generalData.email,
                generalData.startDate,
                generalData.language,
                generalData.comment)

        // The request runs on the IO scheduler, and its result is observed on the main thread, so
        // viewState emits there. The subscription is held in the inherited disposables.
        disposables.add(praemienofferteAPI.requestComparableQuote(gegenofferte).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { completeSuccess() },
                        { t: Throwable -> reportError(t) }
                ))
    }


    private fun completeSuccess() {
        // The queue is cleared only here, so after an error the images stay queued and a later
        // handleEvent sends them again.
        pictureScanCache2.clear()
        viewState.onNext(CompletePraemienofferteViewState.Completed())
    }

    private fun reportError(t: Throwable) {
        viewState.onNext(CompletePraemienofferteViewState.Error(t))
    }

}
