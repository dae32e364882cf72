/*
 * Drives the travel insurance purchase through the running app under Robolectric, tapping and
 * typing into views that the shared StartApp host finds by id. Each test walks the flow in order:
 * who is insured, then journey dates and plans, then the overview, then the payment page in a
 * WebView. The result is checked both on screen and in the orders and contracts kept by
 * standin.Travel. Steps that finish after a delay are moved on by idling the main looper, so taps
 * that lead to a new step go through go() or later() rather than a bare tap. The host is finished
 * after every test.
 */
package ch.kpt.kptapp.features.travelinsurance

import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.extensions.formatDate
import ch.kpt.kptapp.features.home.MainActivity
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class TravelInsuranceJobsTest {

    /**
     * One host per test instance; JUnit creates a new instance for each test, so launch or login
     * state does not carry over between tests.
     */
    private val host = StartApp()

    @After
    fun end() = host.finish()

    /**
     * The !! makes a missing view fail the test at once instead of reading as disabled.
     */
    private fun enabled(id: String) = host.find(id)!!.isEnabled

    /** Taps and lets the step's one-second success delay (runDelayed) run out. */
    private fun go(id: String) {
        host.tap(id)
        later()
    }

    private fun later() {
        // Idling 1100 ms, 100 ms past the one-second delay, lets a task due at exactly 1000 ms
        // run; settle then lets the resulting UI changes land before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        host.settle()
    }

    private fun closeDialog() {
        // The !! fails the test if no message dialog is showing.
        host.find("bt_dialog_positive")!!.performClick()
        host.settle()
    }

    /** Picks an entry of the list dialog on top and confirms it. */
    private fun choose(position: Int) {
        (host.find("lv_list") as android.widget.ListView).apply { performItemClick(getChildAt(position), position, position.toLong()) }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Settling lets the dialog close and the chosen entry reach the screen; callers still idle
        // with later() when the choice starts a delayed step.
        host.settle()
    }

    private fun openTravelInsurance() {
        // A dialog may be shown on start, and its negative button dismisses it; the ?. call does
        // nothing when no dialog is there.
        host.find("bt_dialog_negative")?.performClick()
        host.settle()
        host.tap("bt_travelInsurance")
    }

    /** The birth date field opens a date picker. */
    private fun birthDate(date: String) {
        host.tap("et_date_of_birth")
        host.date(date)
        // button1 is the id of the positive button of the date picker dialog.
        host.tap("button1")
    }

    private fun enterJourney(from: LocalDate, to: LocalDate) {
        // Show offers stays disabled until both dates are given, which is checked before they are
        // typed.
        assertFalse(enabled("bt_show_offers"))
        host.type("et_departure_date", from.formatDate())
        host.type("et_return_date", to.formatDate())
        go("bt_show_offers")
    }

    /** The user follows the payment page's link (the stand-in's page: "Bezahlen", "Karte ablehnen", "Abbrechen"); the
     * browser is sent on to the return page, which the app's WebView client catches. Returns the payment page's address. */
    private fun payOnPaymentPage(link: String): String {
        // The address is read before the link is followed, while the payment page is still the
        // last one loaded.
        val page = shadowOf(host.find("wv_postfinance_payment") as WebView).lastLoadedUrl
        host.web(link)
        // Idles twice, so a delayed step posted during the first round also gets its full second.
        later()
        later()
        return page
    }

    @Test
    fun kptInsuredWithoutLoginIsCheckedAndGetsTheIncludedTravelDays() {
        host.launch()
        openTravelInsurance()
        host.tap("rb_is_kpt_insured")
        assertFalse(enabled("bt_next"))
        host.type("et_policy_number", "20406080")
        host.type("et_zip_code", "8001")
        birthDate("1980-01-01")
        assertTrue(enabled("bt_next"))

        // Birth date 1980-01-01 does not match the policy, so the step ends in the not-found
        // dialog instead of moving on.
        host.tap("bt_next")
        assertEquals("The requested data was not found.", host.text("tv_dialog_message"))
        closeDialog()

        birthDate("1979-11-03")
        go("bt_next")
        assertEquals("Reisedauer", host.text("tv_dates_title"))
        // A journey from day 5 to day 19 counts both ends: 15 days, of which 10 are included and 5
        // remain.
        val from = LocalDate.now().plusDays(5)
        enterJourney(from, from.plusDays(14))
        assertEquals("15", host.text("tv_days_of_journey"))
        assertEquals("10", host.text("tv_included_days"))
        assertEquals("5", host.text("tv_remaining_days_value"))
        assertEquals("8 days", host.text("et_days"))
        assertEquals("19.00", host.text("tv_sum_price"))
    }

    @Test
    fun loggedInUserBuysPaysAndExtendsATravelInsurance() {
        host.logIn()
        openTravelInsurance()
        // the KPT-insured step is skipped: the journey dates are asked for the signed-in insurant
        assertEquals("Reisedauer von Anna Muster", host.text("tv_dates_title"))
        // Ten days counted inclusively, from to from+9; with 5 included days, 5 remain to be paid.
        // Starting 10 days ahead is also what the subtitle reports later.
        val from = LocalDate.now().plusDays(10)
        enterJourney(from, from.plusDays(9))

        assertEquals("5", host.text("tv_included_days"))
        assertEquals("5", host.text("tv_remaining_days_value"))
        assertEquals("19.00", host.text("tv_sum_price"))
        // Assistance starts out ticked. Unticking it leaves no plan and disables next, and ticking
        // it again together with baggage raises the sum from 19.00 to 31.00.
        host.tap("cb_assistance")
        assertFalse(enabled("bt_next"))
        host.tap("cb_assistance")
        host.tap("cb_baggage")
        assertEquals("31.00", host.text("tv_sum_price"))
        go("bt_next")

        assertEquals("anna.muster@example.ch", host.text("et_email_address"))
        // the overview shows the chosen plans only
        assertEquals(listOf(true, true, false, false), listOf("tv_assistance", "tv_baggage", "tv_legal_protection", "tv_cancellation_cost").map { host.find(it)!!.isShown })
        assertEquals("${from.formatDate()} - ${from.plusDays(9).formatDate()}", host.text("tv_journey_dates"))
        assertFalse(enabled("bt_next"))
        host.tap("cb_accept_abv")
        go("bt_next")
        val page = payOnPaymentPage("Bezahlen")

        assertTrue(page.startsWith("http://localhost:8765/travel/payment/"))
        assertEquals("Vielen Dank, die Zahlung ist eingegangen. Die Police erhalten Sie per E-Mail.", host.text("tv_travelinsurance_done"))
        val to = from.plusDays(12) // 5 included + 8 paid days
        // single() checks that exactly one contract was made; options 101 and 201 are the two
        // ticked plans.
        standin.Travel.contracts().single().asJsonObject.let {
            assertEquals(listOf(101, 201), it["optionChoices"].asJsonArray.map { id -> id.asInt })
            assertEquals(31.0, it["totalPremium"].asDouble, 0.001)
            assertEquals(to.toString(), it["validTo"].asString)
        }

        host.tap("bt_complete_travelinsurance")
        assertTrue(host.top() is MainActivity)
        assertEquals("${from.formatDate()} - ${to.formatDate()}", host.text("tv_insurance_duration"))

        host.tap("btn_show_insurance")
        assertEquals("${from.formatDate()} - ${to.formatDate()}", host.text("tv_journey_dates"))
        assertEquals("Starts in 10 days", host.text("tv_subtitle"))
        // The extension starts the day after the current end and runs nine days, to to+9, at the
        // same 31.00 sum.
        host.tap("btn_extend_insurance")
        assertEquals("${to.plusDays(1).formatDate()} - ${to.plusDays(9).formatDate()}", host.text("tv_new_journey_dates"))
        assertEquals("31.00", host.text("tv_sum_price"))
        go("bt_next")
        payOnPaymentPage("Bezahlen")

        assertEquals("Vielen Dank, die Zahlung ist eingegangen. Die Police erhalten Sie per E-Mail.", host.text("tv_travelinsurance_done"))
        // Still a single contract: the extension moves its end date instead of adding a second
        // contract.
        standin.Travel.contracts().single().asJsonObject.let {
            assertEquals(to.plusDays(9).toString(), it["validTo"].asString)
            assertEquals(16, it["payDays"].asInt)
        }
    }

    @Test
    fun nonCustomerGivesHerDataAndADeclinedPaymentLeavesTheOverview() {
        host.launch()
        openTravelInsurance()
        // Without a policy, the insured step needs no data, so next leads straight to the journey
        // dates.
        host.tap("rb_not_kpt_insured")
        go("bt_next")
        val from = LocalDate.now().plusDays(3)
        enterJourney(from, from.plusDays(9))
        assertEquals("17 days", host.text("et_days"))
        go("bt_next")

        assertFalse(enabled("bt_next"))
        host.type("et_users_insurance", "CSS")
        host.type("et_firstname", "Lea")
        host.type("et_lastname", "Brunner")
        host.type("et_address", "Bahnhofstrasse 5")
        host.type("et_zip_code", "9999")
        host.type("et_birthdate", "14.02.1990")
        // Postal code 9999 is refused with a dialog, and the form stays open for a new code.
        host.tap("bt_next")
        assertEquals("Invalid postal code.", host.text("tv_dialog_message"))
        closeDialog()

        host.type("et_zip_code", "6300")
        host.tap("bt_next")
        choose(1) // two premium cities share the postal code
        // Choosing the city starts a delayed step, so the looper is idled before the overview is
        // read.
        later()
        assertEquals("Lea Brunner", host.text("tv_insurant"))
        assertFalse(enabled("bt_next"))
        host.type("et_email_address", "lea.brunner@example.ch")
        host.tap("cb_accept_abv")
        go("bt_next")
        // The decline link makes the return page report a refused card, which brings the user back
        // to the overview.
        payOnPaymentPage("Karte ablehnen")

        // the payment was not made: back on the overview, nothing bought
        assertEquals("Lea Brunner", host.text("tv_insurant"))
        assertTrue(enabled("bt_next"))
        assertEquals("decline", standin.Travel.orders().single().asJsonObject["status"].asString)
        assertEquals(0, standin.Travel.contracts().size())
    }
}
