package ch.kpt.kptapp.features.message

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AisMessages
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class MessageJobsTest {

    private val host = StartApp()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun end() = host.finish()

    private fun text(id: String) = (host.find(id) as TextView).text.toString()

    /** The texts of all shown views with this id, in screen order. */
    private fun texts(id: String): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view.id != View.NO_ID && view.isShown && app.resources.getResourceEntryName(view.id) == id) found += (view as TextView).text.toString()
            (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        walk(host.top()!!.window.decorView)
        return found
    }

    /** Lets the app's one-second delays (runDelayed) run out. */
    private fun waitOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        host.settle()
    }

    /** Settles until the condition holds (the stand-in's answer came in). */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) host.settle()
    }

    private fun waitFor(id: String) = waitUntil { host.find(id)?.isShown == true }

    /** Logs in, declines the trusted-device question and opens the messages tab. */
    private fun openMessages() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("menu_message")
        waitFor("tv_thread_title")
    }

    private fun openThread(position: Int) {
        val threads = host.find("lv_threads") as ListView
        threads.performItemClick(threads.getChildAt(position), position, position.toLong())
        host.settle()
        waitFor("tv_message_text")
    }

    @Test
    fun threadOverviewShowsTheAdvisorAndTheThreadsNewestFirst() {
        openMessages()
        assertEquals("Marco Keller", text("tv_client_advisor_name"))
        assertEquals(listOf("Rückerstattung Brille", "Adressänderung"), texts("tv_thread_title"))
        assertEquals(listOf("20.11.2026", "02.09.2026"), texts("tv_thread_subtitle"))
        assertEquals("Neue Nachricht", text("bt_new_message"))
    }

    @Test
    fun chatListsTheMessagesSendsOneAndKeepsTheSessionAlive() {
        openMessages()
        openThread(0)
        assertEquals("MessageActivity", host.top()!!.javaClass.simpleName)
        assertTrue(AisMessages.keepAliveCalls > 0)
        assertEquals(true, AisMessages.held("conversationthreads").first { it.asJsonObject["id"].asString == "T-1001" }.asJsonObject["isRead"].asBoolean)
        assertEquals("Guten Tag, übernimmt die KPT einen Teil meiner neuen Brille?", texts("tv_message_text").first())
        // an empty message can't be sent
        assertFalse(host.find("iv_send")!!.isEnabled)

        host.type("et_message_body", "Vielen Dank für die Auskunft!")
        assertTrue(host.find("iv_send")!!.isEnabled)
        // the draft is kept encrypted while typing
        assertFalse(prefs.all.values.any { it.toString().contains("Vielen Dank") })
        assertTrue(prefs.contains("message_draft_data"))

        host.tap("iv_send")
        waitOut()
        waitUntil { texts("tv_message_text").last() == "Vielen Dank für die Auskunft!" }
        val sent = AisMessages.held("conversationmessages").last().asJsonObject
        assertEquals("T-1001", sent["threadId"].asString)
        assertEquals("Vielen Dank für die Auskunft!", sent["strippedBody"].asString)
        assertEquals("Vielen Dank für die Auskunft!", texts("tv_message_text").last())
        assertEquals("", text("et_message_body"))
        assertFalse(prefs.contains("message_draft_data"))
    }

    @Test
    fun draftIsOfferedAgainAndDroppedAfterThirtyDays() {
        openMessages()
        openThread(1)
        host.type("et_message_body", "Meine neue Adresse lautet")
        host.top()!!.finish() // the chat is left without sending (the app is sent away)
        host.settle()
        host.tap("menu_home")
        host.tap("menu_message")
        assertEquals("Entwurf gefunden", text("tv_dialog_title"))
        host.tap("bt_dialog_positive")
        assertEquals("MessageActivity", host.top()!!.javaClass.simpleName)
        assertEquals("Meine neue Adresse lautet", text("et_message_body"))

        host.top()!!.finish()
        host.settle()
        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 3600 * 1000
        prefs.edit().putLong("message_draft_timestamp", thirtyOneDaysAgo).commit()
        host.tap("menu_home")
        assertFalse(prefs.contains("message_draft_data"))
    }

    @Test
    fun newMessageFromTheAdvisorTileCreatesAThreadAndOpensItsChat() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("bt_kundenberater_write")
        assertEquals("MessageActivity", host.top()!!.javaClass.simpleName)
        // subject and message are both needed
        host.type("et_message_body", "Bitte senden Sie mir eine neue Versicherungskarte.")
        assertFalse(host.find("iv_send")!!.isEnabled)
        host.type("et_message_subject", "Neue Versicherungskarte")
        assertTrue(host.find("iv_send")!!.isEnabled)

        host.tap("iv_send")
        waitOut()
        waitFor("tv_message_text")
        val thread = AisMessages.held("conversationthreads").last().asJsonObject
        assertEquals("Neue Versicherungskarte", thread["subject"].asString)
        assertEquals("100200300", thread["partnerNumber"].asString)
        assertEquals(thread["id"].asString, AisMessages.held("conversationmessages").last().asJsonObject["threadId"].asString)
        assertEquals(listOf("Bitte senden Sie mir eine neue Versicherungskarte."), texts("tv_message_text"))
    }
}
