/*
 * Covers the profile tab under Robolectric: the overview, editing a member, payment details, login
 * credentials, the virtual insurance card, and the wizards for the family head and for payment.
 * Each test logs in through the StartApp host and opens the profile. It then asserts on texts and
 * field errors on screen, and on the records SelfService, IamLogin, VicSdk and StandIns hold after
 * a save. tapAndWait sleeps in real time through the two-second success state shown after a save,
 * before the host settles.
 */
package ch.kpt.kptapp.features.profile

import android.view.ViewGroup
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ch.ti8m.vk.vicsdk.VicSdk
import org.robolectric.annotation.Config
import standin.IamLogin
import standin.SelfService

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class ProfileJobsTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    /** A tap that shows the button's success state for two seconds before the next screen. */
    private fun tapAndWait(id: String) { host.tap(id); Thread.sleep(2200); host.settle() }

    /** Logs in, declines the trusted-device question and opens the profile tab. */
    private fun openProfile() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("menu_profile")
    }

    @Test
    fun overviewShowsPersonsContractsPaymentAndTheHeadsPersonalData() {
        openProfile()
        assertEquals("Anna Muster", host.text("tv_profile_overview_title"))
        // The first child of the family list is the first member other than the head shown in the
        // overview title.
        assertEquals("Lukas Muster", ((host.find("ll_family") as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("80756012340000100200", host.text("tv_veka_number"))
        assertEquals("Hausarztmodell", host.text("tv_basic_coverage_title"))
        assertEquals("612.40", host.text("tv_total_premium"))
        assertEquals("CH9300762011623852957", host.text("et_payment_iban"))
        assertEquals("OV-100200", host.text("et_login_online_contract_number"))

        host.tap("bt_profile_details")
        assertEquals("Tellstrasse 18", host.text("et_address_street"))
        assertEquals("+41311234567", host.text("et_phone"))
    }

    @Test
    fun aMembersNameIsEditedAndStoredAndTheirCoverageShown() {
        openProfile()
        (host.find("ll_family") as ViewGroup).getChildAt(0).performClick(); host.settle()
        assertEquals("100200301", host.text("et_policy_number"))
        // The fields start disabled, so the first tap on bt_save switches the screen to edit mode,
        // and the second tap stores the change.
        assertFalse(host.find("et_insurant_firstname")!!.isEnabled) // view mode until "Edit"
        host.tap("bt_save")
        host.type("et_insurant_firstname", "Luca")
        tapAndWait("bt_save")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.editProfileDetailStep1SuccessText), host.text("tv_notification_message"))
        // The member is looked up by policy number, so the check does not depend on the order of
        // SelfService.insurants.
        val member = SelfService.insurants.map { it.asJsonObject }.first { it["policyNumber"].asString == "100200301" }
        assertEquals("Luca", member["firstName"].asString)

        host.tap("bt_basic_coverage")
        assertEquals("Kinder Standard", host.text("tv_coverage_variant"))
        assertEquals("120.50", host.text("et_coverage_premium"))
    }

    @Test
    fun paymentInformationShowsThePayerAndSendsTheDebitAuthorisationForm() {
        openProfile()
        host.tap("bt_payment_details")
        assertTrue(host.top() is ProfileActivity)
        host.tap("bt_debit_authorization")
        assertEquals("Anna", SelfService.debitForms.single()["firstName"].asString)
    }

    @Test
    fun passwordChangeChecksTheCurrentPasswordAndStoresTheNewOne() {
        openProfile()
        host.tap("bt_edit_login_data")
        host.tap("bt_edit_password")
        host.type("et_change_password_old_password", "Winter2024!")
        host.type("et_change_password_new_password", "Herbst2025!")
        // The repetition differs from the new password in its last character, so the first save
        // must fail on the repetition field.
        host.type("et_change_password_new_password_repetition", "Herbst2025?")
        host.tap("bt_save_changed_password")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.newPasswordRepetitionError), (host.find("til_change_password_new_password_repetition") as TextInputLayout).error)

        host.type("et_change_password_new_password_repetition", "Herbst2025!")
        host.tap("bt_save_changed_password")
        // With the repetition fixed, the old password is wrong, so the error moves to the
        // current-password field.
        assertEquals(app.getString(R.string.currentPasswordError), (host.find("til_change_password_old_password") as TextInputLayout).error)

        host.type("et_change_password_old_password", "Sommer2024!")
        tapAndWait("bt_save_changed_password")
        // The new password is stored only once both checks pass.
        assertEquals("Herbst2025!", SelfService.user["password"].asString)
        assertEquals("Anna Muster", host.text("tv_profile_overview_title")) // back on the profile tab
        // the logout there ends the session; the next login takes the new password
        listOf("bt_logout", "bt_dialog_positive").forEach(host::tap)
        assertFalse(IamLogin.authenticated)
        host.tap("bt_login_now")
        // Logging in again needs the username, the new password and an OTP; authentication
        // succeeds only with the stored new password.
        host.type("et_username", "KPT10020030"); host.type("et_password", "Herbst2025!"); host.next()
        host.type("et_otp_token", "123456"); host.next()
        assertTrue(IamLogin.authenticated)
    }

    @Test
    fun emailChangeIsConfirmedWithTheOtpAndStored() {
        openProfile()
        host.tap("bt_edit_login_data")
        host.tap("bt_edit_email")
        host.type("et_email", "anna.neu@")
        // An incomplete address such as one ending in @ keeps save disabled.
        assertTrue(!host.find("bt_save")!!.isEnabled)
        host.type("et_email", "anna.neu@example.ch")
        tapAndWait("bt_save")
        assertTrue(host.top() is ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity)
        host.type("et_otp_token", "111111")
        host.tap("bt_verify")
        // The first OTP is rejected, and the email stays unchanged until an accepted OTP is
        // entered.
        assertEquals("anna.muster@example.ch", SelfService.user["email"].asString)
        host.type("et_otp_token", "482913")
        host.tap("bt_verify")
        assertEquals("anna.neu@example.ch", SelfService.user["email"].asString)
        // The new email is also written to the head's insurant record.
        assertEquals("anna.neu@example.ch", SelfService.insurants[0].asJsonObject["email"].asString) // read at the next login
    }

    @Test
    fun mtanNumberChangeIsConfirmedWithTheOtpAndStored() {
        openProfile()
        host.tap("bt_edit_login_data")
        host.tap("bt_edit_mobile_number")
        host.type("et_mtan", "+41797654321")
        tapAndWait("bt_save")
        assertTrue(host.top() is ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity)
        host.type("et_otp_token", "135790")
        host.tap("bt_verify")
        assertEquals("+41797654321", SelfService.user["mobile"].asString)
        assertEquals("+41797654321", SelfService.insurants[0].asJsonObject["mobileNumber"].asString)
    }

    @Test
    fun virtualInsuranceCardClaimsTheCardTokensAndShowsTheSignedCards() {
        openProfile()
        host.tap("bt_show_virtual_insurance_card")
        assertTrue(host.top() is ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity)
        // Card loading finishes asynchronously, so this settles until VicSdk holds both cards.
        host.settleUntil { VicSdk.getCards().size == 2 }
        // One claim is made per card number, and the claims map is keyed by those numbers.
        assertEquals(setOf("80756012340000100200", "80756012340000100201"), standin.Vic.claims.keys)
        assertEquals(listOf("Muster Anna", "Muster Lukas"), VicSdk.getCards().map { it.lastName + " " + it.firstName })
        assertEquals("Muster Anna", host.text("card_front_last_first_name"))

        host.tap("button_qr_wrapper") // the check-in's QR scanner opens on the camera, which shows the desk's QR code
        assertTrue(host.top() is ch.ti8m.vk.vicsdk.QrScanActivity)
        host.allow()
        // The path is relative to the test's working folder; the image is fed to the camera answer
        // the scanner reads.
        host.answer(java.io.File("../stubs/src/main/resources/standin/checkin-desk.png"))
        host.tap("Muster Anna")
        host.tap("confirm")
        assertEquals("You are checked in at Spital Muster, Empfang.", host.text("text_view4"))
        // The check-in record stores the number of the card chosen in the dialog.
        assertEquals("80756012340000100200", (standin.StandIns.data("vic/checkins") as com.google.gson.JsonArray)[0].asJsonObject["cardIdentificationNumber"].asString)
        host.tap("close")
        host.tap("card_info_button")
        assertTrue(host.top() is ch.ti8m.vk.vicsdk.TutorialActivity)
    }

    @Test
    fun paymentWizardRefusesAnInvalidIban() {
        openProfile()
        host.tap("bt_payment_details")
        host.tap("bt_edit")
        // One digit differs from the IBAN shown on the overview. A single-digit change always
        // breaks the mod-97 check of an IBAN.
        host.type("et_iban", "CH9300762011623852950")
        host.settle()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.editPaymentIBANValidationError), (host.find("til_iban") as TextInputLayout).error)
    }

    @Test
    fun familyHeadWizardStoresNameAddressWithTheLookedUpCityAndPhone() {
        val app = RuntimeEnvironment.getApplication()
        openProfile()
        host.tap("bt_profile_details")
        host.tap("bt_save")
        host.type("et_lastname", "Sommer")
        tapAndWait("bt_save")
        host.type("et_address_street", "Bahnhofstrasse")
        host.type("et_address_house_number", "7")
        // A postal code with no known city is refused with a dialog, which has to be dismissed
        // before retrying.
        host.type("et_address_postal", "9999")
        host.tap("bt_save")
        assertEquals(app.getString(R.string.errorInvalidZip), host.text("tv_dialog_message"))
        host.tap("bt_dialog_positive")
        host.type("et_address_postal", "8001")
        // For 8001 the city is looked up and stored without being typed.
        tapAndWait("bt_save")
        host.type("et_phone_number", "+41441234567")
        tapAndWait("bt_save")
        assertEquals(app.getString(R.string.editProfileDetailStep3SuccessText), host.text("tv_notification_message"))
        val head = SelfService.insurants[0].asJsonObject
        assertEquals(listOf("Sommer", "Bahnhofstrasse", "7", "8001", "Zürich", "+41441234567"),
            listOf("lastName", "street", "houseNumber", "postalCode", "city", "phoneNumber").map { head[it].asString })
    }

    @Test
    fun familyHeadWizardKeepsTheTypedCityOfAPostalCodeWithSeveral() {
        openProfile()
        host.tap("bt_profile_details")
        host.tap("bt_save")
        // The second tap saves the name step unchanged and moves on to the address step.
        tapAndWait("bt_save")
        host.type("et_address_postal", "3053")
        // This postal code has several cities, so the typed city is stored instead of a looked-up
        // one.
        host.type("et_address_city", "Deisswil b. Münchenbuchsee")
        tapAndWait("bt_save")
        assertEquals("Deisswil b. Münchenbuchsee", SelfService.insurants[0].asJsonObject["city"].asString)
    }

    @Test
    fun aMembersAdditionalCoverageIsListed() {
        openProfile()
        (host.find("ll_family") as ViewGroup).getChildAt(0).performClick(); host.settle()
        host.tap("bt_additional_coverage")
        assertEquals("Natura", host.text("tv_coverage_title"))
        assertEquals("Natura Kinder", host.text("tv_coverage_variant"))
        assertEquals("18.60", host.text("et_coverage_premium"))
    }

    @Test
    fun paymentWizardStoresTheIbanAndTheRhythm() {
        openProfile()
        host.tap("bt_payment_details")
        host.tap("bt_edit")
        host.type("et_iban", "CH5604835012345678009")
        tapAndWait("bt_save")
        // The new IBAN is stored as the credit premium's payment connection of the first personal
        // payer.
        val connection = SelfService.payers.getAsJsonArray("personalPayers")[0].asJsonObject.getAsJsonObject("paymentConfiguration")
            .getAsJsonObject("credit").getAsJsonObject("premium").getAsJsonObject("paymentConnection")
        assertEquals("CH5604835012345678009", connection["iban"].asString)

        // the debit method: without a debit account the QR bill is the one method offered
        assertEquals(listOf("QR bill", "Step 2 of 3"), listOf(host.text("tv_method_chooser"), host.text("tv_title")))
        // Saves the debit-method step with the QR bill, the only method offered.
        tapAndWait("bt_save")
        host.tap("tv_rhythm_chooser")
        host.choose(app().getString(R.string.paymentIntervalQuarterly))
        // button1 is the positive button of the dialog that offers the rhythm choices.
        host.tap("button1")
        assertEquals(app().getString(R.string.paymentIntervalQuarterly), host.text("tv_rhythm_chooser"))
        tapAndWait("bt_save")
        assertEquals("CH5604835012345678009", host.text("et_iban_credit"))
        // The chosen rhythm is stored under the debit premium, and its id is compared below.
        val premium = SelfService.payers.getAsJsonArray("personalPayers")[0].asJsonObject.getAsJsonObject("paymentConfiguration")
            .getAsJsonObject("debit").getAsJsonObject("premium")
        assertEquals("-12902", premium.getAsJsonObject("paymentRythm")["id"].asString)
    }

    /**
     * Returns the current application on each call, used for string lookups.
     */
    private fun app() = RuntimeEnvironment.getApplication()
}
