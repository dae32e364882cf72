/*
 * Covers login: password plus SMS code, and the fingerprint login of an enrolled device. It also
 * covers wrong inputs and the steps a seeded user can be sent through after the password: mobile
 * registration, password change, e-mail entry and terms. Finally it covers the help links and two
 * ways a session ends, inactivity and a forbidden server answer. IamLogin.authenticated and
 * IamLogin.user() show what the server kept after each flow. The local logIn() stops after the
 * password step so a test can continue with that user's due step. host.logIn() ends on home, as
 * the first test asserts.
 */
package ch.kpt.kptapp.features.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import com.google.android.material.textfield.TextInputLayout
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.common.domain.AppTerminateService
import ch.kpt.kptapp.features.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.IamLogin
import standin.StandIns
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class LoginJobsTest {

    private val host = StartApp()

    @After
    fun end() {
        host.finish()
    }



    /**
     * False when the view is missing as well as when it is hidden.
     */
    private fun shown(id: String) = host.find(id)?.isShown == true

    /** A seeded user (README, Users) at the password step. */
    private fun logIn(username: String = "KPT10020030", password: String = "Sommer2024!") {
        host.openLogin()
        host.type("et_username", username)
        host.type("et_password", password)
        host.next()
    }

    @Test
    fun passwordAndMtanLogInAndLoadTheInsurantsBackOnHome() {
        host.logIn()

        assertTrue(host.top() is MainActivity)
        assertTrue(IamLogin.authenticated)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every service start recorded by the application. The terminate service must be
        // among them after a login.
        val services = generateSequence { app.nextStartedService }.map { it.component?.className }.toList()
        assertTrue(AppTerminateService::class.java.name in services)
    }

    @Test
    fun anEnrolledDeviceLogsInWithTheFingerprintThroughTheTwoFactorApp() {
        host.enrolDevice()
        host.tap("bt_logout")
        host.tap("bt_dialog_positive")
        host.tap("bt_login_now")
        host.fingerprint()
        // the IAM is polled each second until the 2FA server holds the approval; then the success state
        repeat(20) { if (host.top() !is MainActivity && host.find("bt_dialog_positive") == null) { Thread.sleep(500); host.settle() } }
        host.find("bt_dialog_positive")?.performClick() // keep the biometric login, where it is offered
        host.settle()
        assertTrue(host.top() is MainActivity)
        assertEquals("Hello Anna Muster", (host.find("tv_welcome_username") as TextView).text.toString())
        assertEquals("approve", (StandIns.data(standin.Alrenix.SESSIONS)!!.asJsonArray.single().asJsonObject)["status"].asString)
    }

    @Test
    fun aCancelledFingerprintFallsBackToThePasswordLogin() {
        host.enrolDevice()
        host.tap("bt_logout")
        host.tap("bt_dialog_positive")
        host.tap("bt_login_now")
        host.back() // the fingerprint prompt
        assertEquals("Log in with your password instead?", host.text("tv_dialog_message"))
        host.tap("bt_dialog_negative")
        host.type("et_password", "Sommer2024!")
        host.next()
        // Once the password is accepted, the SMS code step follows. A correct code then leads to
        // the biometric question.
        host.type("et_otp_token", "123456")
        host.next()
        assertEquals("Do you want to keep using biometric login?", host.text("tv_dialog_message"))
        host.tap("bt_dialog_positive")
        assertEquals("Hello Anna Muster", host.text("tv_welcome_username"))
    }

    @Test
    fun aWrongPasswordOrCodeIsShownAndTheFlowStaysAtItsStepWhereTheCodeCanBeResent() {
        host.openLogin()
        assertFalse(shown("ll_error_label")) // a fresh screen shows no error
        host.type("et_username", "KPT10020030")
        host.type("et_password", "Winter2024!")
        host.next()
        // A wrong password shows the error label, whose first child carries the forgot-password
        // text, and the user stays unauthenticated.
        assertEquals("Forgot password?", ((host.find("ll_error_label") as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertFalse(IamLogin.authenticated)

        host.type("et_password", "Sommer2024!")
        host.next()
        host.type("et_otp_token", "654321")
        host.next()
        val app = RuntimeEnvironment.getApplication()
        // A wrong SMS code puts the error on the code field, and the flow stays at that step.
        assertEquals(app.getString(R.string.iamLoginSMSValidationError), (host.find("til_otp_token") as TextInputLayout).error)
        assertFalse(IamLogin.authenticated)

        host.tap("ll_resend_otp_possible")
        // After a resend, the time of the next possible resend is shown.
        assertTrue(shown("tv_resend_otp_at"))

        host.back() // leaves the login
        assertTrue(host.top() is MainActivity)
    }

    @Test
    fun theResendTextAsksForANewSmsAndContactSupportShowsOnlyWhenNoResendIsLeft() {
        logIn()
        assertFalse(shown("tv_contact_web_support"))
        host.tap(RuntimeEnvironment.getApplication().getString(R.string.iamLoginSMSPositiveActionText))
        assertTrue(shown("tv_resend_otp_at"))
    }

    @Test
    fun theLogoutButtonEndsTheSession() {
        host.logIn()
        assertTrue(IamLogin.authenticated)

        host.tap("bt_dialog_negative") // no trusted device
        host.tap("bt_logout")
        host.tap("bt_dialog_positive")
        assertFalse(IamLogin.authenticated)
    }

    /**
     * Null when the field shows no error.
     */
    private fun error(id: String) = (host.find(id) as TextInputLayout).error?.toString()

    private fun user() = IamLogin.user()

    @Test
    fun aUserWithoutMobileNumberRegistersOneWithTheIakAndTheSmsCode() {
        logIn("KPT10020031", "Fruehling2024!")
        host.type("et_mtan", "+41 79 765 43 21")
        host.next()
        host.type("et_iak_token", "47114711")
        host.next()
        // A wrong IAK is refused on its own field, and the next try with the right one goes on to
        // the SMS code.
        assertEquals("The code is not correct.", error("til_iak_token"))

        host.type("et_iak_token", "47124712")
        host.next()
        host.type("et_otp_token", "234567")
        host.next()
        assertTrue(host.top() is MainActivity)
        // The registered number is stored on the server user exactly as typed, spaces included.
        assertEquals("+41 79 765 43 21", user()["mobile"].asString)
    }

    @Test
    fun aDuePasswordChangeRefusesThePolicyBreakAndIsAcknowledged() {
        logIn("KPT10020033", "Winter2024!")
        host.type("et_otp_token", "456789")
        host.next()
        host.type("et_new_password", "Winter2024!")
        host.type("et_new_password_repetition", "Winter2024!")
        host.next()
        // Reusing the current password breaks the policy, so the new-password field shows the
        // policy error.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.iamLoginPWChangeErrorPWPolicy), error("til_new_password"))

        host.type("et_new_password", "Herbst2025!")
        host.type("et_new_password_repetition", "Herbst2025!")
        host.next()
        host.next() // the acknowledgement
        assertTrue(host.top() is MainActivity)
        // The changed password is what the server now holds.
        assertEquals("Herbst2025!", user()["password"].asString)
    }

    @Test
    fun aMissingEmailAddressIsEnteredAndVerifiedWithItsCode() {
        logIn("KPT10020032", "Herbst2024!")
        host.type("et_otp_token", "345678")
        host.next()
        host.type("et_email", "anna.muster(at)example")
        // The address is checked as it is typed, before any request.
        assertEquals("Please enter a valid e-mail address.", error("til_email"))
        host.type("et_email", "anna.neu@example.ch")
        host.next()
        // The description names the address the code was sent to.
        assertEquals("We have sent a code to anna.neu@example.ch.", (host.find("tv_description") as TextView).text.toString())
        host.type("et_otp_token", "111111")
        host.next()
        assertEquals("The code is not correct.", error("til_otp_token"))

        host.type("et_otp_token", "357913")
        host.next()
        assertTrue(host.top() is MainActivity)
        assertEquals("anna.neu@example.ch", user()["email"].asString)
    }

    @Test
    fun dueTermsOfServiceAreShownAndAccepted() {
        logIn("KPT10020034", "Fasnacht2024!")
        host.type("et_otp_token", "567890")
        host.next()
        // The terms arrive as Base64 through loadData, and flag 0 is Base64.DEFAULT.
        val web = shadowOf(host.find("wv_content") as android.webkit.WebView).lastLoadData
        assertTrue(String(android.util.Base64.decode(web.data, 0)).startsWith("Nutzungsbedingungen des KPT-Kundenportals"))
        host.tap("bt_next") // refused till the box is ticked
        // The tap on next is refused while the box is unticked, so the server still has
        // termsAccepted false.
        assertFalse(user()["termsAccepted"].asBoolean)
        host.tap("cb_accept_terms_of_service")
        host.next()
        assertTrue(host.top() is MainActivity)
        assertTrue(user()["termsAccepted"].asBoolean)
    }

    @Test
    fun loginHelpDialsMailsAndOpensTheRegistrationAndPasswordPages() {
        host.openLogin()
        host.tap("bt_show_login_help")
        val app = RuntimeEnvironment.getApplication()
        // the device has a mail app
        val mail = ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@kpt.ch")), mail)
        fun outside(id: String): Intent = host.find(id)!!.performClick().let { shadowOf(app).nextStartedActivity }
        // Each outside() call clicks one entry and takes the next recorded activity start.
        assertEquals(Uri.parse("tel:+41 00 000 00 00"), outside("rl_websupport").data)
        assertEquals(Uri.parse("mailto:info@kpt.ch"), outside("rl_send_mail").data)
        assertEquals(app.getString(R.string.helpRegisterUrl), outside("bt_apply_login").dataString)
        assertEquals(app.getString(R.string.helpResetPasswordUrl), outside("bt_reset_password").dataString)
    }

    @Test
    fun theSessionEndsAfterTheInactivityTimeout() {
        host.logIn()
        val clock = TestScheduler()
        // The computation scheduler is replaced by a TestScheduler, so the inactivity timer runs
        // on virtual time. The finally block restores the real schedulers even when an assertion
        // fails.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            // User interaction starts the countdown at virtual time zero.
            host.top()!!.onUserInteraction()
            // After 9 virtual minutes the session still holds. After one more minute it has ended,
            // so the timeout lies after 9 and no later than 10 minutes.
            clock.advanceTimeBy(9, TimeUnit.MINUTES)
            host.settle()
            assertTrue(IamLogin.authenticated)
            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            host.settle()
        } finally {
            RxJavaPlugins.reset()
        }
        assertFalse(IamLogin.authenticated)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msgLogoutAfterTimeoutMessage), (host.find("tv_notification_message") as TextView).text)
    }

    @Test
    fun aForbiddenAnswerOfAProtectedServiceLogsOut() {
        host.logIn()
        host.tap("bt_dialog_negative") // no trusted device
        // the session ends on the server (e.g. a logout on another device)
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("http://localhost:${StandIns.PORT}/iam-login/authentication/").delete().build()).execute()
        // Opening the profile calls a protected service. The forbidden answer shows the logout
        // notice and hides the logout button.
        host.tap("menu_profile")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msgLogoutAfterTimeoutMessage), (host.find("tv_notification_message") as TextView).text)
        assertFalse(host.find("bt_logout")!!.isShown)
    }
}
