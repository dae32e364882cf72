/*
 * Maps each login step to its screen by building the matching fragment and handing it to the
 * delegated base Navigator, which performs the fragment transactions. Nearly every screen is
 * pushed with a backstack entry and a fade, so going back steps through the login screens in the
 * order they were shown. showEnrollStart and showCheckAccess use other replace calls instead.
 * startLogin leaves the fragment flow by launching LoginActivity.
 */
package app.navigation

import app.model2.NavigationTransition
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.features.login.LoginActivity
import ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment
import ch.kpt.kptapp.features.login.edit_data.EditDataFragment
import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment
import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment
import ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment
import ui.loginhelp.LoginHelpFragment
import javax.inject.Inject

/**
 * Navigator members not defined here, such as replaceFragmentWithBackstack, navigateBack and
 * currentDialog, come from baseNavigator through Kotlin class delegation.
 */
class LoginNavigator @Inject constructor(private val baseNavigator: Navigator) :
    Navigator by baseNavigator {

    fun showMandatoryPasswordScreen() {
        replaceFragmentWithBackstack(
            PasswordChangeFragment.newInstance(),
            NavigationTransition.FADE
        )
    }

    fun showMandatoryPasswordChange() {
        replaceFragmentWithBackstack(
            PasswordChangeAcknowledgeFragment.newInstance(),
            NavigationTransition.FADE
        )
    }

    fun showRegisterMtan() {
        // trigger a mtan reg start
        replaceFragmentWithBackstack(
            RegisterMtanFragment.create(),
            NavigationTransition.FADE
        )
    }

    fun showRegisterMtanOtp() {
        replaceFragmentWithBackstack(
            RegisterMtanOtpFragment.createFragment(),
            NavigationTransition.FADE
        )
    }

    fun showRegisterMtanForm() {
        //reg. flow, enter iak token here
        replaceFragmentWithBackstack(
            IakTokenFragment.create(),
            NavigationTransition.FADE
        )
    }


    /**
     * Uses replaceFragment rather than the backstack variant used by the other screens in this
     * class.
     */
    fun showEnrollStart() {
        replaceFragment(
            LoginHelpFragment.create(),
            NavigationTransition.FADE
        )
    }

    /**
     * Goes through replaceFragmentIfNotAttached instead of a backstack push; AuthStepRouter calls
     * this for the CHECK_FLOW_STATE step.
     */
    fun showCheckAccess() {
        replaceFragmentIfNotAttached(
            CheckAccessFragment.newInstance(),
            NavigationTransition.FADE
        )
    }

    fun showEditDataScreen() {
        replaceFragmentWithBackstack(
            EditDataFragment.newInstance(),
            NavigationTransition.FADE
        )
    }

    /**
     * The email is passed to EmailOtpFragment's factory, so the OTP screen receives that address
     * when it is created.
     */
    fun showEditEmailWith(email: String) {
        replaceFragmentWithBackstack(
            EmailOtpFragment.newInstance(email),
            NavigationTransition.FADE
        )
    }

    fun showEditEmailScreen() {
        replaceFragmentWithBackstack(
            EmailEntryFragment.create(),
            NavigationTransition.FADE
        )
    }

    fun showAuthenticated() {
        replaceFragmentWithBackstack(
            LoginAuthenticatedFragment.createInstance(),
            NavigationTransition.FADE
        )
    }

    fun showCheckMtanOtp() {
        replaceFragmentWithBackstack(
            CheckMtanOtpFragment.create(),
            NavigationTransition.FADE
        )
    }

    fun showCheckPassword() {
        replaceFragmentWithBackstack(
            PasswordLoginFragment.createInstance(),
            NavigationTransition.FADE
        )
    }

    /**
     * AuthStepRouter routes both the terms retrieval step and the terms acceptance step to this
     * screen.
     */
    fun showTermsOfService() {
        val fragment = TermsOfServiceFragment.createFragment()
        replaceFragmentWithBackstack(
            fragment,
            NavigationTransition.FADE
        )
    }

    /**
     * Called by AuthStepRouter.goBack; it forwards to the delegated navigateBack.
     */
    fun goBack() {
        navigateBack()
    }

    /**
     * Does nothing when currentDialog is null. Otherwise it uses currentDialog as the Context for
     * an intent that opens LoginActivity at the screen named by the string key, then starts that
     * activity from it.
     */
    fun startLogin() {
        this.currentDialog?.apply {
            val intent = LoginActivity.Launcher.createIntent(
                this,
                "CheckAccessFragment"
            )
            startActivity(intent)
        }
    }

}
