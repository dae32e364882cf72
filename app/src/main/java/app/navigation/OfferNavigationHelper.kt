/*
 * Builds the premium-offer screens and hands each one to the injected Navigator along with a
 * transition direction. The PersonalDataHolder is the state shared between steps. showOfferStepTwo
 * stores personal data before moving forward, and showStandardOfferBack reads that data back when
 * returning. showOfferFinishBackward and showOfferConfirmation clear the holder when the flow is
 * left. CompletePraemienofferteFragment serves both the standard and the counteroffer paths, and
 * the step class placed in its arguments decides which one it shows.
 */
package app.navigation

import android.os.Bundle
import app.counteroffer.CounterofferStep
import app.model2.NavigationTransition
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.data.PersonalDataHolder
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardofferteStep
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment
import offer.OfferRequestFragment
import offer.data.StandardOfferPersonalDataExtended
import javax.inject.Inject
import javax.inject.Named

/**
 * maxNumberScan is supplied by the named Dagger binding and is only used when opening the document
 * scan.
 */
class OfferNavigationHelper @Inject constructor(
    private val praemienofferteRepository: PersonalDataHolder,
    private val navigator: Navigator,
    @Named("DAGGER_NAMED_MAX_NUMBER_IMAGES") private val maxNumberScan: Int
) {

    fun showOfferFinishBackward() {
        // Clearing the holder before going back to the request screen means a new pass through the
        // flow starts without earlier personal data.
        praemienofferteRepository.clear()

        val fragment = OfferRequestFragment.newInstance(true)
        navigator.replaceFragmentIfNotAttached(
            fragment,
            NavigationTransition.BACKWARD
        )
    }

    fun showOfferStepTwo(data: StandardOfferPersonalDataExtended) {
        praemienofferteRepository.setPersonalData(data)

        val fragment = CompletePraemienofferteFragment()

        val bundle = Bundle()
        // Class is Serializable, so the step type can travel in the arguments; showOfferComplete
        // uses the same key with CounterofferStep instead.
        bundle.putSerializable(
            "bundle.key.viewmodel.class",
            StandardofferteStep::class.java
        )
        fragment.arguments = bundle

        navigator.replaceFragmentIfNotAttached(
            fragment,
            NavigationTransition.FORWARD
        )
    }

    fun showStandardOfferBack(){
        // Prefills the personal-data screen from whatever showOfferStepTwo last stored in the
        // holder.
        val standardOfferScreen = PersonalDataFragment.newInstance(praemienofferteRepository.getPersonalData())
        navigator.replaceFragmentIfNotAttached(standardOfferScreen, NavigationTransition.BACKWARD)
    }

    fun showStandardOfferForward(){
        // No data is passed here, unlike the backward path.
        val standardOfferScreen = PersonalDataFragment.newInstance()
        navigator.replaceFragmentIfNotAttached(standardOfferScreen, NavigationTransition.FORWARD)
    }

    /**
     * always navigate to home from premium-offer. procedure is then finished
     */
    fun showOfferConfirmation() {
        praemienofferteRepository.clear()
        navigator.navigateBackToMainActivity(UserNotification.NotificationType.CONFIRMATION)
    }

    fun showOfferComplete() {
        val fragment = CompletePraemienofferteFragment()

        val bundle = Bundle()
        bundle.putSerializable(
            "bundle.key.viewmodel.class",
            CounterofferStep::class.java
        )
        fragment.arguments = bundle

        navigator.replaceFragmentIfNotAttached(
            fragment,
            NavigationTransition.FORWARD
        )
    }

    fun showGegenofferteScan() {
        val fragment =
            GegenofferteScanWrapperFragment.create()
        navigator.replaceFragmentIfNotAttached(
            fragment,
            NavigationTransition.BACKWARD
        )
    }

    fun showConfirmationDialog() {
        // Unlike showOfferConfirmation, this leaves the holder's data in place.
        navigator.navigateBackToMainActivity(UserNotification.NotificationType.CONFIRMATION)
    }


    fun showDocumentScan() {
        // The injected maxNumberScan is passed through as the scan fragment's first argument.
        val scanFragment =
            DocumentScanFragment.newInstance(maxNumberScan, false)
        navigator.replaceFragmentIfNotAttached(
            scanFragment,
            NavigationTransition.MODAL_OPEN
        )
    }
}
