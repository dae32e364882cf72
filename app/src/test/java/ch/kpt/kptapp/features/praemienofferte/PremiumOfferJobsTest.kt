/*
 * Exercises the premium-offer flow from the home tile under Robolectric. Each test logs in through
 * the StartApp host and starts the standard offer. The enterPersonalData helper fills the
 * personal-data step through its pickers; choose selects an entry in the list dialog on top and
 * confirms it. The tests check button states and field errors on screen, and whether a request
 * reached ais-public/requestfordefaultquotes in StandIns.
 */
package ch.kpt.kptapp.features.praemienofferte

import android.content.DialogInterface
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.home.MainActivity
import com.google.gson.JsonArray
import io.gallero.sdk.GalleroSDK
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class PremiumOfferJobsTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    /**
     * The !! fails the test at once if the view is not on screen, rather than reporting it as
     * disabled.
     */
    private fun enabled(id: String) = host.find(id)!!.isEnabled

    /** Logs in, declines the trusted-device question and opens the premium offer from the home tile. */
    private fun openOffer() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("bt_praemienofferte")
    }

    /** Picks an entry of the list dialog on top and confirms it. */
    private fun choose(position: Int) {
        (host.find("lv_list") as ListView).apply { performItemClick(getChildAt(position), position, position.toLong()) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle()
    }

    /** The standard offer's personal data: salutation and birth date through their pickers. */
    private fun enterPersonalData(firstName: String, lastName: String, postalCode: String) {
        host.tap("bt_start_standardofferte_flow")
        host.tap("et_salutation")
        // Entry 1 of the salutation list is the one later shown as Frau and sent as female.
        choose(1)
        host.type("et_first_name", firstName)
        host.type("et_last_name", lastName)
        host.tap("et_date_of_birth")
        host.date("1990-05-17")
        // button1 is the positive button of the platform date picker dialog, which confirms the
        // date set just above.
        host.tap("button1")
        host.type("et_zip_code", postalCode)
        // Typing into another field moves focus away from the postal code, which triggers its
        // validation.
        host.type("et_first_name", firstName) // focus leaves the postal code
        host.settle()
    }

    @Test
    fun offerChoiceOffersTheStandardOfferAndKeepsTheCounterOfferBehindTheScannerLicence() {
        openOffer()

        assertTrue(host.top() is PraemienofferteActivity)
        // Without a valid scanner licence, only the counter-offer button is disabled.
        assertFalse(GalleroSDK(host.top()!!).licenseInfo.isValid)
        assertFalse(enabled("bt_start_gegenofferte_flow")) // the scan of a competitor's offer needs the licence
        assertTrue(enabled("bt_start_standardofferte_flow"))
        host.tap("bt_start_standardofferte_flow")
        assertEquals("", host.text("et_first_name"))
        assertFalse(enabled("bt_next"))
    }

    @Test
    fun standardOfferPicksThePremiumCityAndSendsTheRequest() {
        openOffer()
        enterPersonalData("Lena", "Keller", "3053")
        assertEquals("Frau", host.text("et_salutation"))
        assertTrue(enabled("bt_next"))

        host.tap("bt_next")
        assertEquals("Prämienregion", host.text("tv_dialog_title"))
        // The postal code maps to more than one premium city, so a choice dialog appears; entry 1
        // decides the postal code extension and bfsNumber sent later.
        choose(1) // two premium cities share the postal code
        // For example, any date in 2026 gives 2027-01-01. The date is shown in the locale's medium
        // format and sent in ISO form, as checked below.
        val begin = LocalDate.now().plusYears(1).withDayOfYear(1) // the next 1 January
        assertEquals(begin.toString(DateTimeFormat.mediumDate()), host.text("et_begin_date"))
        host.type("et_email_address", "lena.keller@example.ch")
        host.type("et_comment", "Bitte mit Zahnversicherung")
        host.tap("bt_complete")
        // The sleep is real time, not looper time, so the one-second success screen has ended
        // before the host settles.
        Thread.sleep(1500) // the success is shown for a second
        host.settle()

        assertTrue(host.top() is MainActivity)
        assertEquals("Request sent", host.text("tv_notification_title"))
        // single() makes sure exactly one request was stored.
        val request = (StandIns.data("ais-public/requestfordefaultquotes") as JsonArray).single().asJsonObject
        assertEquals("Keller", request["lastName"].asString)
        assertEquals("female", request["genderCode"].asString)
        assertEquals("1990-05-17", request["birthDate"].asString)
        assertEquals("305302", request["postalCodeExtended"].asString)
        assertEquals(304, request["bfsNumber"].asInt)
        assertEquals("lena.keller@example.ch", request["email"].asString)
        assertEquals(begin.toString(), request["startDate"].asString)
    }

    @Test
    fun invalidPersonalDataIsRefused() {
        openOffer()
        enterPersonalData("Lena", "", "99999")
        // An unknown postal code sets the error on the field itself, and the empty last name also
        // keeps Next disabled.
        assertEquals("Please enter a valid postal code.", (host.find("et_zip_code") as EditText).error)
        assertFalse(enabled("bt_next"))

        host.type("et_last_name", "Keller")
        host.type("et_zip_code", "3053")
        // Typing the first name again moves focus off the corrected postal code, so its error is
        // cleared.
        host.type("et_first_name", "Lena")
        host.settle()
        assertNull((host.find("et_zip_code") as EditText).error)
        assertTrue(enabled("bt_next"))

        // 9999 passes the field check, but without a premium region it is refused in a dialog only
        // when Next is tapped.
        host.type("et_zip_code", "9999") // a postal code without premium region
        host.type("et_first_name", "Lena")
        host.tap("bt_next")
        assertEquals("Invalid postal code.", host.text("tv_dialog_message"))
        // After the refusal no request is stored at all.
        assertNull(StandIns.data("ais-public/requestfordefaultquotes"))
    }
}
