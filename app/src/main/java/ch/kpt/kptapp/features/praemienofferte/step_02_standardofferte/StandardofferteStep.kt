/*
 * Builds a standard offer request from stored personal data plus the submitted form data, sends it
 * to the quote API and reports progress through the inherited view state. handleEvent first emits
 * Loading, then merges both data sources into one offer and subscribes to the request. Success
 * emits Completed and failure emits Error, both on the main thread. The subscription is kept in
 * the inherited disposables.
 */
package ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte

import ch.kpt.kptapp.data.PersonalDataHolder
import ch.kpt.kptapp.features.praemienofferte.domain.model.StandardOfferte
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewModel
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteViewState
import api.QuoteApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import offer.data.PremiumOfferGeneralData

class StandardofferteStep(
    leaveStandardofferteProcess: () -> Unit,
    goBack: () -> Boolean,
    completionDone: () -> Unit,
    praemienofferteAPI: QuoteApi,
    praemienofferteRepository: PersonalDataHolder
) : CompletePraemienofferteViewModel(
    leaveStandardofferteProcess,
    goBack,
    completionDone,
    praemienofferteAPI,
    praemienofferteRepository
) {
    /**
     * Personal data must already be in the holder; if it is null, an IllegalArgumentException is
     * thrown after Loading has already been emitted, and no request is sent.
     */
    override fun handleEvent(generalData: PremiumOfferGeneralData) {
        viewState.onNext(CompletePraemienofferteViewState.Loading())

        val personalData = praemienofferteRepository.getPersonalData() ?: throw IllegalArgumentException("StandardoffertePersonalData must not be null!")

        // Name, birth date, gender and location come from the holder; email, start date, language
        // and comment come from the event.
        val offerte = StandardOfferte(
            firstName = personalData.firstName,
            lastName = personalData.lastName,
            birthDate = personalData.birthDate,
            genderCode = personalData.genderCode,
            postalCode = personalData.postalCode,
            bfsNumber = personalData.bfsNumber,
            postalCodeExtended = personalData.postalCodeExtended,
            email = generalData.email,
            startDate = generalData.startDate,
            language = generalData.language,
            comment = generalData.comment
        )

        // Send the offer request off the main thread and report the result on it
        disposables.add(
            praemienofferteAPI.requestDefaultQuote(offerte)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { notifyCompleted(this) },
                    { error -> notifyFailed(this, error) }
                )
        )
    }

    /**
     * Called with this, so it updates this step's own view state; any value the request returns is
     * not passed on.
     */
    private fun notifyCompleted(step: StandardofferteStep) {
        step.viewState.onNext(CompletePraemienofferteViewState.Completed())
    }

    /**
     * The throwable from the request is handed to the Error state unchanged.
     */
    private fun notifyFailed(step: StandardofferteStep, error: Throwable) {
        step.viewState.onNext(CompletePraemienofferteViewState.Error(error))
    }
}
