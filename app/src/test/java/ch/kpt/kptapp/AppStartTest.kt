/*
 * Starts the app through the StartApp helper and follows a logged-out user from the launcher. The
 * first screen must be MainActivity holding HomeFragment in its fragment container and showing
 * version 1.0. A tap on the benefits tab must then bring LoginActivity to the top. The helper is
 * finished after each test.
 */
package ch.kpt.kptapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.features.home.HomeFragment
import ch.kpt.kptapp.features.home.MainActivity
import ch.kpt.kptapp.features.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class AppStartTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    @Test
    fun launcherOpensTheInjectedHomeAndATabAsksALoggedOutUserToLogIn() {
        val main = host.launch()

        assertTrue(main is MainActivity)
        // The fragment is looked up by container id, so it must be the one placed there at start.
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(home is HomeFragment)
        assertEquals("1.0", main.findViewById<TextView>(R.id.tv_version).text.toString())
        main.findViewById<View>(R.id.menu_benefits).performClick()
        // settle lets the navigation triggered by the click run before the top activity is read.
        host.settle()
        assertTrue(host.top() is LoginActivity)
    }
}
