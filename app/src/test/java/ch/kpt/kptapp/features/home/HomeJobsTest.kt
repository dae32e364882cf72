/*
 * Drives the home screen and the screens reached from it: the new-terms prompt, the home tiles,
 * the language choice, the feedback form and the logged-in view. Preferences are written before
 * host.launch() to decide which start dialogs appear. accepted_agb_version controls the terms
 * prompt, and show_unsupported_language_info set to false skips the language prompt. Only the
 * language and back tests leave that prompt on. Links to outside apps are read with outside(),
 * which clicks a view and takes the next activity start recorded by the shadowed application.
 */
package ch.kpt.kptapp.features.home

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.widget.TextView
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.common.LanguageSettings
import ch.kpt.kptapp.features.feedback.FeedbackActivity
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class HomeJobsTest {

    private val host = StartApp()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it always reads the default preferences of the current test's application.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)


    @After
    fun end() {
        host.finish()
    }

    /** Picks an entry of the list dialog on top and confirms it. */
    private fun choose(position: Int) {
        (host.find("lv_list") as android.widget.ListView).apply { performItemClick(getChildAt(position), position, position.toLong()) }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Settles after confirming so the choice has been applied before the caller checks it.
        host.settle()
    }

    /** What the tap asks Android to open outside the app (read before the host follows it). */
    private fun outside(id: String): Intent {
        host.find(id)!!.performClick()
        // nextStartedActivity removes and returns the oldest start recorded by the shadow
        // application, so each call reads one intent.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun homeAsksToAcceptNewTermsShowsTheTermsAndOpensTheWebLinks() {
        // A stored version "1" with the language prompt off makes the first dialog the "Neue AGB"
        // prompt.
        prefs.edit().putString("accepted_agb_version", "1").putBoolean("show_unsupported_language_info", false).apply()
        host.launch()
        assertEquals("Neue AGB", host.text("tv_dialog_title"))
        host.tap("bt_dialog_positive")
        // Accepting stores version "2", and the dialog is gone afterwards.
        assertEquals("2", prefs.getString("accepted_agb_version", null))
        assertNull(host.find("tv_dialog_title"))

        host.tap("tv_show_agb")
        assertEquals("Allgemeine Geschäftsbedingungen der KPT-App, Fassung 2.", host.text("tv_dialog_message"))
        host.tap("bt_dialog_positive")

        assertEquals("https://www.kpt.ch/callback", outside("bt_callback").dataString)
        assertEquals("https://www.kpt.ch/premium-calculator", outside("bt_praemienrechner").dataString)
        assertEquals("https://www.kpt.ch", outside("tv_website").dataString)
        // For the online terms only the ACTION_VIEW action is checked, not its address.
        assertEquals(Intent.ACTION_VIEW, outside("tv_show_online_agb").action)
    }

    @Test
    fun homeTilesOpenEmergencyInfoHelpAndReportAccident() {
        prefs.edit().putBoolean("show_unsupported_language_info", false).apply()
        host.launch()
        host.tap("bt_emergency_whattodo")
        assertTrue(host.top() is EmergencyInfoActivity)
        host.top()!!.onBackPressed(); host.settle()

        host.tap("tv_help_and_support")
        assertTrue(host.top() is HelpAndSupportActivity)
        assertEquals(Uri.parse("tel:+41 00 000 00 00"), outside("ll_call_now").data)
        // The mail tile needs an app that resolves ACTION_SENDTO for this mailto uri. Registering
        // a resolve info with the shadow package manager provides one.
        val mail = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@kpt.ch")), mail)
        assertEquals(Uri.parse("mailto:info@kpt.ch"), outside("ll_email_send").data)
        host.top()!!.onBackPressed(); host.settle()

        host.tap("bt_report_accident")
        assertTrue(host.top() is ReportAccidentActivity)
        assertEquals("https://www.kpt.ch/", outside("bt_more_information").dataString)
    }

    @Test
    fun backOnHomeClosesTheApp() {
        host.launch()
        host.top()!!.onBackPressed(); host.settle()
        // Back on home leaves no activity on top, so the app is closed.
        assertNull(host.top())
    }

    @Test
    fun feedbackIsSentToTheServerAndConfirmed() {
        prefs.edit().putBoolean("show_unsupported_language_info", false).apply()
        host.launch()
        host.tap("bt_feedback")
        assertTrue(host.top() is FeedbackActivity)
        // The send button stays disabled until the form is filled in.
        assertTrue(!host.find("bt_next")!!.isEnabled)
        host.leaveAndReturn() // the form goes on after the app was left
        host.tap("et_topic")
        // Picks the first topic of the list dialog.
        choose(0)
        (host.find("et_name") as TextView).text = "Anna Muster"
        (host.find("et_email_address") as TextView).text = "anna@example.ch"
        (host.find("et_message") as TextView).text = "Gute App"
        host.settle()
        // KPTButton passes its click listener on to the button it shows
        generateSequence(host.find("bt_next")) { (it as? android.view.ViewGroup)?.getChildAt(0) }.first { it is android.widget.Button }.performClick()
        host.settle()
        // Sending runs in the background. The test waits up to 10 rounds of 200 ms for the return
        // to MainActivity.
        repeat(10) { if (host.top() !is MainActivity) { Thread.sleep(200); host.settle() } }

        assertTrue(host.top() is MainActivity)
        // single() requires exactly one stored feedback, so it also fails if the form was sent
        // twice.
        val sent = standin.StandIns.data("ais-public/feedbacks")!!.asJsonArray.single().asJsonObject
        assertEquals("Gute App", sent["message"].asString)
        assertEquals("anna@example.ch", sent["email"].asString)
    }

    @Test
    fun theStartOffersALanguageAndTheChosenOneIsKeptAndApplied() {
        host.launch()
        // With the language prompt left on, the start asks for a language.
        assertEquals("Your device language is not supported. Do you want to choose a language?", host.text("tv_dialog_message"))
        host.tap("bt_dialog_positive")
        // Position 1 is French: the choice is stored in LanguageSettings and applied to the locale
        // of the activity on top.
        choose(1)

        assertEquals(LanguageSettings.Language.FR, LanguageSettings.getLanguage(app))
        assertEquals("fr", host.top()!!.resources.configuration.locales[0].language)
        assertNull(host.find("tv_dialog_message"))
    }

    @Test
    fun aLoggedInUserSeesTheWelcomeAdvisorAndCardTilesAndCanCallTheAdvisor() {
        host.logIn()
        host.tap("bt_dialog_negative") // no trusted device
        assertEquals("Hello Anna Muster", host.text("tv_welcome_username"))
        assertEquals("Marco Keller", host.text("tv_client_advisor_name"))
        // The plural label is expected for the virtual insurance card tile.
        assertEquals(app.getString(ch.kpt.KPTnetApp.R.string.homeMenuShowVirtualInsuranceCardsPlural), host.text("bt_show_virtual_insurance_card_logged_in"))
        assertTrue(!host.find("bt_login_now")!!.isShown)
        assertEquals(Uri.parse("tel:+41 58 310 91 11"), outside("bt_kundenberater_call").data)
    }
}
