package app.counteroffer

import api.QuoteApi
import app.cache.Base64Queue
import ch.kpt.kptapp.data.PersonalDataHolder
import ch.kpt.kptapp.features.praemienofferte.domain.model.Gegenofferte
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewModel
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState
import functions.Callback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import offer.data.PremiumOfferGeneralData

class CounterofferStep
constructor(leaveGegenofferteProcess: Callback<Unit>,
            goBack: Callback<Boolean>,
            completionDone: Callback<Unit>,
            praemienofferteAPI: QuoteApi,
            praemienofferteRepository: PersonalDataHolder,
            pictureScanCache: Base64Queue)
    : CompletePraemienofferteViewModel(leaveGegenofferteProcess,
                                       goBack,
                                       completionDone,
                                       praemienofferteAPI,
                                       praemienofferteRepository,
                                       pictureScanCache) {

    private val pictureScanCache2: Base64Queue = pictureScanCache

    override fun handleEvent(generalData: PremiumOfferGeneralData) {

        viewState.onNext(CompletePraemienofferteViewState.Loading())

        val base64s = pictureScanCache2.items

        val gegenofferte = Gegenofferte(
                base64s,
                "jpg",
                generalData.emailAddress,
                generalData.startDateValue,
                generalData.languageCode,
                generalData.commentText)

        _disposables.b(praemienofferteAPI.requestComparableQuote(gegenofferte).K0(Schedulers.io())
                .o0(AndroidSchedulers.mainThread())
                .I0(
                        { completeSuccess() },
                        { t: Throwable -> reportError(t) }
                ))
    }


    private fun completeSuccess() {
        pictureScanCache2.clear()
        viewState.onNext(CompletePraemienofferteViewState.Completed())
    }

    private fun reportError(t: Throwable) {
        viewState.onNext(CompletePraemienofferteViewState.Error(t))
    }

}
