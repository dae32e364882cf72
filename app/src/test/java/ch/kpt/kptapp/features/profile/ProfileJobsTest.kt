package ch.kpt.kptapp.features.profile

import android.view.ViewGroup
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.SelfService

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class ProfileJobsTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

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
        assertEquals("Anna Muster", text("tv_profile_overview_title"))
        assertEquals("Lukas Muster", ((host.find("ll_family") as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals("80756012340000100200", text("tv_veka_number"))
        assertEquals("Hausarztmodell", text("tv_basic_coverage_title"))
        assertEquals("612.40", text("tv_total_premium"))
        assertEquals("CH9300762011623852957", text("et_payment_iban"))
        assertEquals("OV-100200", text("et_login_online_contract_number"))

        host.tap("bt_profile_details")
        assertEquals("Tellstrasse 18", text("et_address_street"))
        assertEquals("+41311234567", text("et_phone"))
    }

    @Test
    fun aMembersNameIsEditedAndStoredAndTheirCoverageShown() {
        openProfile()
        (host.find("ll_family") as ViewGroup).getChildAt(0).performClick(); host.settle()
        assertEquals("100200301", text("et_policy_number"))
        host.type("et_insurant_firstname", "Luca")
        host.tap("bt_save")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.editProfileDetailStep1SuccessText), text("tv_notification_message"))
        val member = SelfService.insurants.map { it.asJsonObject }.first { it["policyNumber"].asString == "100200301" }
        assertEquals("Luca", member["firstName"].asString)

        host.tap("bt_basic_coverage")
        assertEquals("Kinder Standard", text("tv_coverage_variant"))
        assertEquals("120.50", text("et_coverage_premium"))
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
        host.type("et_change_password_new_password_repetition", "Herbst2025?")
        host.tap("bt_save_changed_password")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.newPasswordRepetitionError), (host.find("til_change_password_new_password_repetition") as TextInputLayout).error)

        host.type("et_change_password_new_password_repetition", "Herbst2025!")
        host.tap("bt_save_changed_password")
        assertEquals(app.getString(R.string.currentPasswordError), (host.find("til_change_password_old_password") as TextInputLayout).error)

        host.type("et_change_password_old_password", "Sommer2024!")
        host.tap("bt_save_changed_password")
        assertEquals("Herbst2025!", SelfService.user["password"].asString)
    }

    @Test
    fun emailChangeIsConfirmedWithTheOtpAndStored() {
        openProfile()
        host.tap("bt_edit_login_data")
        host.tap("bt_edit_email")
        host.type("et_email", "anna.neu@")
        assertTrue(!host.find("bt_save")!!.isEnabled)
        host.type("et_email", "anna.neu@example.ch")
        tapAndWait("bt_save")
        assertTrue(host.top() is ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity)
        host.type("et_otp_token", "111111")
        host.tap("bt_verify")
        assertEquals("anna.muster@example.ch", SelfService.user["email"].asString)
        host.type("et_otp_token", "482913")
        host.tap("bt_verify")
        assertEquals("anna.neu@example.ch", SelfService.user["email"].asString)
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
    }

    @Test
    fun virtualInsuranceCardClaimsTheCardTokensAndOpensTheCardScreen() {
        openProfile()
        host.tap("bt_show_virtual_insurance_card")
        Thread.sleep(1500); host.settle()
        assertTrue(host.top() is ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity)
        assertTrue(host.find("card_recycler") != null)
        assertEquals(setOf("80756012340000100200", "80756012340000100201"), standin.Vic.claims.keys)
        assertTrue(standin.Vic.claims.values.all { it.isNotEmpty() })
    }

    @Test
    fun paymentWizardRefusesAnInvalidIban() {
        openProfile()
        host.tap("bt_payment_details")
        host.tap("bt_edit")
        host.type("et_iban", "CH9300762011623852950")
        host.settle()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.editPaymentIBANValidationError), (host.find("til_iban") as TextInputLayout).error)
    }
}
