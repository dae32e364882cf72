package ch.kpt.kptapp.features.home

import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity
import com.alrenix.sdk.AlrenixClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class TwoFactorJobsTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    @Test
    fun enrolWithQrOpensTheScannerWhichStaysBehindTheInvalidLicence() {
        host.launch()
        host.find("bt_dialog_negative")?.performClick()
        host.tap("bt_enroll_device_with_qr")
        assertTrue(host.top() is EnrollWithQrActivity)
        assertTrue(host.find("gallero_camera_view") != null)
        Thread.sleep(500); host.settle()
        // the scanner never reads a code without a valid licence, so no device is enrolled
        assertTrue(host.top() is EnrollWithQrActivity)
        assertTrue(AlrenixClient.getInstance().accounts.isEmpty())
    }
}
