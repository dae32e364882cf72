/*
 * Checks that AlrenixAuthRepository.parseActivationCode takes the activation_code parameter out of
 * an enrolment URL. A URL that doesn't match and a null URL each end in a RuntimeException with
 * its own message. host.launch() starts the app before AlrenixClient.getInstance() is used.
 */
package ch.kpt.kptapp.features.home

import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import com.alrenix.sdk.AlrenixClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class TwoFactorApprovalTest {

    private val host = StartApp()

    @After
    fun end() = host.finish()

    @Test
    fun theActivationCodeIsTakenFromTheIamActivationUrlAndAMalformedOneIsRefused() {
        host.launch()
        val repository = AlrenixAuthRepository(AlrenixClient.getInstance())
        assertEquals("WGszdjlR", repository.parseActivationCode("futurae://enroll?activation_code=WGszdjlR"))
        // the pattern takes futurae:// only (its comment names alrenix://), as the code has it
        assertEquals("Activation Code is null",
            assertThrows(RuntimeException::class.java) { repository.parseActivationCode("alrenix://enroll?code=WGszdjlR") }.message)
        // Null gives a different message from an unmatched URL, so the two failures can be told
        // apart.
        assertEquals("Activation URL is null",
            assertThrows(RuntimeException::class.java) { repository.parseActivationCode(null) }.message)
    }
}
