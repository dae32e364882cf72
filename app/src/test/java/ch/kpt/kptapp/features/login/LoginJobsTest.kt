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

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class LoginJobsTest {

    private val host = StartApp()

    @After
    fun end() {
        host.finish()
    }


    private fun type(id: String, text: String) = host.type(id, text)
    private fun tap(id: String) = host.tap(id)
    private fun next() = host.next()

    private fun shown(id: String) = host.find(id)?.isShown == true

    private fun logIn(password: String = "Sommer2024!") {
        host.openLogin()
        type("et_username", "KPT10020030")
        type("et_password", password)
        next()
    }

    @Test
    fun passwordAndMtanLogInAndLoadTheInsurantsBackOnHome() {
        host.logIn()

        assertTrue(host.top() is MainActivity)
        assertTrue(IamLogin.authenticated)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val services = generateSequence { app.nextStartedService }.map { it.component?.className }.toList()
        assertTrue(AppTerminateService::class.java.name in services)
    }

    @Test
    fun aWrongPasswordOrCodeIsShownAndTheFlowStaysAtItsStepWhereTheCodeCanBeResent() {
        logIn(password = "Winter2024!")
        assertTrue(shown("ll_error_label"))
        assertFalse(IamLogin.authenticated)

        type("et_password", "Sommer2024!")
        next()
        type("et_otp_token", "654321")
        next()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.iamLoginSMSValidationError), (host.find("til_otp_token") as TextInputLayout).error)
        assertFalse(IamLogin.authenticated)

        tap("ll_resend_otp_possible")
        assertTrue(shown("tv_resend_otp_at"))
    }

    @Test
    fun theLogoutButtonEndsTheSession() {
        host.logIn()
        assertTrue(IamLogin.authenticated)

        tap("bt_logout")
        tap("bt_dialog_positive")
        assertFalse(IamLogin.authenticated)
    }
}
