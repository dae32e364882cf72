/*
 * Maps app-level navigation requests to AppNavigator calls, most of them one-line delegations, so
 * screens depend on this router rather than on the navigator. Two methods build fragments here:
 * openMyCards attaches an optional request URL as an argument bundle, and
 * openTravelInsuranceExtension creates TravelInsuranceActions for a policy. The remaining methods
 * pass fragment tags, URLs, phone numbers or email addresses straight through.
 */
package app.navigation

import android.os.Bundle
import app.model.SessionEndReason
import app.model2.NavigationTransition
import upload.DocumentUploadType as DocumentType
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.features.home.HomeFragment
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions
import ch.ti8m.vk.vicsdk.MyCardsFragment
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRouter @Inject constructor(private val navigator: AppNavigator) {

    fun openMyCards(requestUrl: String? = null) {
        val myCardsFragment = MyCardsFragment()

        // When requestUrl is null, no arguments are set on the fragment at all, rather than an
        // empty bundle.
        requestUrl?.let {
            val args = Bundle()
            args.putString("vicsdk.my_cards_fragment.request_url", it)
            myCardsFragment.arguments = args
        }

        // Uses the NONE transition and passes no container id, unlike the three-argument
        // replaceFragment used by DocumentRouter.
        navigator.replaceFragment(myCardsFragment, NavigationTransition.NONE)
    }

    fun showTravelInsurance() {
        navigator.openTravelInsuranceHome()
    }

    fun openUrl(url: String) {
        navigator.openUrlIntent(url)
    }

    fun callPhoneNumber(phoneNumber: String) {
        navigator.dialPhone(phoneNumber)
    }

    fun showConfirmation() {
        navigator.navigateBackToMainActivity(UserNotification.NotificationType.CONFIRMATION)
    }

    /**
     * Always returns true after requesting the HomeFragment replacement, so a caller can report
     * the event as consumed.
     */
    fun openHome(): Boolean {
        navigator.replaceFragment(
            HomeFragment.newInstance()
        )

        return true
    }

    fun openCallbackRequest() {
        navigator.openCallbackRequest()
    }

    fun openEmergencyInfo() {
        navigator.openEmergencyInfo()
    }

    fun openFilePreview() {
        navigator.openFilePreview()
    }

    fun openSupport() {
        navigator.openHelpAndSupport()
    }

    fun openReportAccident() {
        navigator.openReportAccident()
    }

    /**
     * This method and openTravelInsuranceExtend call openTravelInsurance with the same policy
     * number and differ only in the fragment tag string. openTravelInsuranceExtension below
     * instead calls replaceFragment directly with a FORWARD transition.
     */
    fun openTravelInsuranceDetail(policyNumber: String) {
        navigator.openTravelInsurance(policyNumber, "TravelInsuranceDetailFragment")
    }

    fun openTravelInsuranceExtend(policyNumber: String) {
        navigator.openTravelInsurance(policyNumber, "TravelInsuranceExtendFragment")
    }

    fun openTravelInsuranceExtension(policyNumber: String) {
        navigator.replaceFragment(
            TravelInsuranceActions.newInstance(policyNumber),
            NavigationTransition.FORWARD
        )
    }

    fun openVirtualInsuranceCard() {
        navigator.openVirtualInsuranceCard()
    }

    /**
     * Passes reason, null by default, to navigateToHomeAndFinishLogout.
     */
    fun openFeature(reason: SessionEndReason? = null) {
        navigator.navigateToHomeAndFinishLogout(reason)
    }

    fun openPlayStore() {
        navigator.openStore()
    }

    fun openLink(url: String) {
        navigator.openWebUrl(url)
    }

    fun sendEmail(email: String) {
        navigator.sendEmail(email)
    }

    /**
     * Passes the subject to the two-argument sendEmail even when it is null, whereas sendEmail
     * above uses the one-argument form.
     */
    fun openEmailWithSubject(email: String, subject: String? = null){
        navigator.sendEmail(email, subject)
    }

    fun openFile(file: File) {
        navigator.openFile(file)
    }

    fun openDocument(type: DocumentType) {
        navigator.openDocument(type)
    }

    fun openEnrollWithQr() {
        navigator.openEnrollWithQr()
    }

    fun openFeedback() {
        navigator.openFeedback()
    }

    fun openOfflineApproval() {
        navigator.openOfflineApproval()
    }

    fun openPremiumOffer() {
        navigator.openPremiumOffer()
    }

    fun openPremiumCalculator() {
        navigator.openPremiumCalculator()
    }

}
