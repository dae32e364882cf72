/*
 * Turns the next IAM authentication step into a screen change on LoginNavigator, and offers a few
 * direct shortcuts to login screens. Each call logs the step and invokes at most one navigator
 * method. No state is kept, so the order of screens follows the steps the caller supplies.
 */
package app.navigation

import ch.kpt.kptapp.common.types.IAMNextAuthStep
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AuthStepRouter @Inject constructor(private val navigator: LoginNavigator) {

    /**
     * A null step, or any enum value not listed below, falls to the else branch and only writes a
     * debug log, so the current screen stays in place.
     */
    fun routeAuthStep(step: IAMNextAuthStep?) {
        Timber.v("Next Step: ${step?.name}")
        when (step) {
            IAMNextAuthStep.CHECK_FLOW_STATE -> navigator.showCheckAccess()

            IAMNextAuthStep.PASSWORD_REQUIRED -> navigator.showCheckPassword()

            IAMNextAuthStep.MTAN_OTP_REQUIRED ->
                navigator.showCheckMtanOtp()

            // The required and the optional data-edit steps both lead to the same edit screen.
            IAMNextAuthStep.USER_DATA_EDIT_REQUIRED,
            IAMNextAuthStep.USER_DATA_EDIT_POSSIBLE ->

                navigator.showEditDataScreen()

            IAMNextAuthStep.MTAN_REGISTRATION_START_REQUIRED ->
                navigator.showRegisterMtan()


            IAMNextAuthStep.MTAN_REGISTRATION_OTP_REQUIRED ->
                navigator.showRegisterMtanOtp()


            IAMNextAuthStep.MTAN_REGISTRATION_IAK_REQUIRED ->
                navigator.showRegisterMtanForm()


            IAMNextAuthStep.MANDATORY_PASSWORD_CHANGE ->
                navigator.showMandatoryPasswordScreen()

            // The acknowledgment step opens PasswordChangeAcknowledgeFragment through
            // showMandatoryPasswordChange.
            IAMNextAuthStep.MESSAGE_ACKNOWLEDGMENT_REQUIRED ->
                navigator.showMandatoryPasswordChange()


            IAMNextAuthStep.TERMS_OF_SERVICES_RETRIEVAL_REQUIRED ->
                navigator.showTermsOfService()


            IAMNextAuthStep.TERMS_OF_SERVICES_ACCEPT_REQUIRED ->
                navigator.showTermsOfService()

            IAMNextAuthStep.IAM_AUTHENTICATED ->
                navigator.showAuthenticated()

            else -> Timber.d("NextAuthStep not implemented: $step")
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    fun showEmailEntry(email: String) {
        navigator.showEditEmailWith(email)
    }

    fun showEditData() {
        navigator.showEditEmailScreen()
    }

    fun showPasswordCheck() {
        navigator.startLogin()
    }

    fun showTermsRetrieval() {
        navigator.showEnrollStart()
    }
}
