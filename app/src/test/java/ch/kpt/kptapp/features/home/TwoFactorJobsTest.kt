package ch.kpt.kptapp.features.home

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity
import com.alrenix.sdk.AlrenixClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Alrenix
import standin.StandIns

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class TwoFactorJobsTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    @Test
    fun enrolWithQrOpensTheScannerWhichStaysBehindTheInvalidLicence() {
        host.launch()
        // The safe call clicks the trusted-device prompt only if it is shown, so its absence does
        // not fail the test.
        host.find("bt_dialog_negative")?.performClick()
        host.tap("bt_enroll_device_with_qr")
        assertTrue(host.top() is EnrollWithQrActivity)
        assertTrue(host.find("gallero_camera_view") != null)
        // The half-second sleep gives the camera view time to start before settling and checking
        // that nothing advanced.
        Thread.sleep(500); host.settle()
        // the scanner never reads a code without a valid licence, so no device is enrolled
        assertTrue(host.top() is EnrollWithQrActivity)
        assertTrue(AlrenixClient.getInstance().accounts.isEmpty())
    }

    private fun held(key: String) = StandIns.data(key)!!.asJsonArray.map { it.asJsonObject }

    /**
     * Device records sit in a "data" array of the stored object rather than in a top-level array.
     */
    private fun devices() = StandIns.data(Alrenix.DEVICES)!!.asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /** The enrolled user logs in on the insurer's website: the web login waits on the 2FA server for this device's answer. */
    private fun webLoginWaits(): JsonObject {
        Alrenix.webLogin("KPT10020030")
        // single() also asserts that exactly one session is waiting.
        return held(Alrenix.SESSIONS).single()
    }

    @Test
    fun thisDeviceIsEnrolledFromTheTrustedDevicePromptAndShowsItsOfflineCode() {
        host.enrolDevice()
        // single() fails unless enrolment created exactly one account, and the assertions below
        // tie its user and device ids to the client and the device list.
        val account = held(Alrenix.ACCOUNTS).single()
        assertTrue(account["enrolled"].asBoolean)
        assertEquals(account["user_id"].asString, AlrenixClient.getInstance().accounts.single().userId)
        assertEquals(account["device_id"].asString, devices().single()["id"].asString)

        host.tap("bt_logout")
        host.tap("bt_dialog_positive")
        host.tap("bt_offline_approval")
        host.fingerprint()
        assertTrue(host.text("tv_passcode").replace(" ", "") in Alrenix.codes(account["totp_seed"].asString))
        assertTrue(host.text("tv_remaining_secs").startsWith("Valid for"))
    }

    @Test
    fun theTrustedDeviceIsRenamedAndDeletedInTheProfile() {
        host.enrolDevice()
        host.tap("menu_profile")
        (host.find("ll_trusted_devices_container") as ViewGroup).getChildAt(0).performClick()
        host.settle()
        host.tap("bt_edit")
        host.type("et_device_name", "Tablet")
        host.tap("bt_save")
        assertEquals("Tablet", devices().single()["attributes"].asJsonObject["displayName"].asString)
        Thread.sleep(2200); host.settle() // the save button's success state
        // Tapping edit again after a successful save must still show the save button.
        host.tap("bt_edit") // the cursor goes to the end of the shorter name
        assertTrue(host.find("bt_save")!!.isShown)

        // The delete action is triggered through Robolectric's menu shadow, and after the dialog
        // the test expects both the device and its account to be gone.
        shadowOf(host.top()).clickMenuItem(R.id.menu_action_delete)
        host.settle()
        host.tap("bt_dialog_negative")
        assertTrue(devices().isEmpty())
        assertTrue(held(Alrenix.ACCOUNTS).isEmpty())
    }

    @Test
    fun aDeviceTheIamNoLongerTrustsIsEnrolledAnewFromTheProfile() {
        host.enrolDevice()
        val before = held(Alrenix.ACCOUNTS).single()["device_id"].asString
        StandIns.put(Alrenix.DEVICES, JsonParser.parseString("""{"data": []}""")) // removed in the customer portal
        host.tap("menu_profile")
        host.tap("bt_enroll_device_in_profile")
        host.tap("bt_dialog_positive")
        host.type("et_device_name", "Annas Pixel")
        host.tap("bt_save")
        host.fingerprint()
        val account = held(Alrenix.ACCOUNTS).single()
        // The new enrolment must yield a different device id, and the client and the device list
        // must agree on it.
        assertNotEquals(before, account["device_id"].asString)
        assertEquals(account["device_id"].asString, devices().single()["id"].asString)
        assertEquals(account["device_id"].asString, AlrenixClient.getInstance().accounts.single().deviceId)
    }

    @Test
    fun aWaitingWebLoginOpensWhenTheUserReturnsToTheAppAndIsApprovedWithTheFingerprint() {
        host.enrolDevice()
        webLoginWaits()
        host.leaveAndReturn()
        assertTrue(host.top() is OverlayContainerActivity)
        host.tap("bt_approve_auth")
        host.fingerprint()
        // Waits until the success view is shown, because the approval completes asynchronously
        // after the fingerprint.
        host.settleUntil { host.find("ll_successful_container")?.isShown == true }
        assertTrue(host.find("ll_successful_container")!!.isShown)
        assertEquals("approve", held(Alrenix.REPLIES).single()["reply"].asString)
    }

    @Test
    fun aWebLoginOpenedFromItsNotificationIsRejected() {
        host.enrolDevice()
        val session = webLoginWaits()
        // Builds the same intent a notification would deliver, carrying the waiting session's user
        // and session ids.
        host.start(MainActivity.createBaseIntent(RuntimeEnvironment.getApplication())
            .putExtra(MainActivity.EXTRA_GO_TO_APPROVE_AUTH, true)
            .putExtra("BUNDLE_KEY_USER_ID", session["user_id"].asString).putExtra("BUNDLE_KEY_SESSION_ID", session["session_id"].asString))
        host.settle()
        host.tap("tv_reject_auth")
        assertTrue(host.find("ll_rejected_container")!!.isShown)
        assertEquals("fraud", held(Alrenix.REPLIES).single()["reply"].asString)
    }

    @Test
    fun aWebLoginRequestThatArrivesWhileTheAppIsOpenOpensWithItsOwnSession() {
        host.launch()
        assertTrue(host.top() is MainActivity)
        // FLAG_ACTIVITY_SINGLE_TOP delivers the intent to the running MainActivity. The check
        // below confirms that the overlay opened with this intent's session rather than an earlier
        // one.
        host.start(MainActivity.createBaseIntent(RuntimeEnvironment.getApplication()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(MainActivity.EXTRA_GO_TO_APPROVE_AUTH, true).putExtra("BUNDLE_KEY_USER_ID", "user-2").putExtra("BUNDLE_KEY_SESSION_ID", "session-2"))
        host.settle()
        assertTrue(host.top() is OverlayContainerActivity)
        assertEquals("session-2", host.top()!!.intent.getStringExtra("BUNDLE_KEY_SESSION_ID"))
    }
}
