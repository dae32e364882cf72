/*
 * Drives the messages feature end to end under Robolectric. Each test logs in through the StartApp
 * host, taps its way to the thread list or a chat, then checks two things: the views on screen and
 * the JSON records AisMessages holds for what the app sent. The shown and texts helpers walk the
 * top activity's view tree to read every visible view with a given resource entry name. waitOut
 * advances the main looper past the app's one-second delays, and waitFor settles until a view is
 * visible. FileProvider's static root cache is cleared before and after each test, because its
 * roots point into one test's cache folder.
 */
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
import org.junit.Before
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
import standin.StandIns
import com.google.gson.JsonObject
import androidx.core.content.FileProvider
import java.io.File
import java.time.Duration
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class MessageJobsTest {

    /**
     * JUnit builds a new test instance for every test method, so each test drives its own host.
     */
    private val host = StartApp()
    /**
     * Both are getters, so the application and its default preferences are looked up again on
     * every access rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** FileProvider keeps the roots it read in a static map (a test's cache folder): forgotten as a process end would. */
    @Before
    fun forgetFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun end() {
        // The host is finished before the provider cache is cleared, so no activity is still using
        // the cached roots when the map is emptied.
        host.finish()
        forgetFileRoots()
    }

    /** All shown views with this id, in screen order. */
    private fun shown(id: String): List<View> {
        // Views are added in depth-first pre-order, parents before their children, which is the
        // order the overview and chat assertions compare against.
        val found = mutableListOf<View>()
        fun walk(view: View) {
            // The NO_ID check comes first because getResourceEntryName throws for a view whose id
            // has no resource entry. isShown also drops views inside a hidden parent.
            if (view.id != View.NO_ID && view.isShown && app.resources.getResourceEntryName(view.id) == id) found += view
            (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it)) } }
        }
        // Starts at the decor view of the activity on top; the !! makes the test fail at once when
        // no activity is shown.
        walk(host.top()!!.window.decorView)
        return found
    }

    /** The texts of all shown views with this id, in screen order. */
    private fun texts(id: String): List<String> = shown(id).map { (it as TextView).text.toString() }

    /** Lets the app's one-second delays (runDelayed) run out. */
    private fun waitOut() {
        // 1500 ms covers a one-second delay with half a second to spare; settle then lets the host
        // process what the delayed work started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        host.settle()
    }

    /**
     * Returns once the view exists and is visible; a view that is found but hidden keeps the wait
     * going.
     */
    private fun waitFor(id: String) = host.settleUntil { host.find(id)?.isShown == true }

    /** Logs in, declines the trusted-device question and opens the messages tab. */
    private fun openMessages() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("menu_message")
        waitFor("tv_thread_title")
    }

    private fun openThread(position: Int) {
        // getChildAt takes the index among the list's current child views, which is the same as
        // the thread position here.
        val threads = host.find("lv_threads") as ListView
        // performItemClick calls the list's item click listener the way a tap on that row would.
        threads.performItemClick(threads.getChildAt(position), position, position.toLong())
        host.settle()
        // Opening a chat is only complete once the first message bubble is visible.
        waitFor("tv_message_text")
    }

    @Test
    fun threadOverviewShowsTheAdvisorAndTheThreadsNewestFirst() {
        openMessages()
        assertEquals("Marco Keller", host.text("tv_client_advisor_name"))
        assertEquals(listOf("Rückerstattung Brille", "Adressänderung"), texts("tv_thread_title"))
        assertEquals(listOf("20.11.2026", "02.09.2026"), texts("tv_thread_subtitle"))
        assertEquals("Neue Nachricht", host.text("bt_new_message"))
    }

    @Test
    fun chatListsTheMessagesSendsOneAndKeepsTheSessionAlive() {
        openMessages()
        openThread(0)
        assertEquals("MessageActivity", host.top()!!.javaClass.simpleName)
        assertTrue(AisMessages.keepAliveCalls > 0)
        // Opening the thread marks it read in the held data, so isRead must be true for T-1001
        // afterwards.
        assertEquals(true, AisMessages.held("conversationthreads").first { it.asJsonObject["id"].asString == "T-1001" }.asJsonObject["isRead"].asBoolean)
        assertEquals("Guten Tag, übernimmt die KPT einen Teil meiner neuen Brille?", texts("tv_message_text").first())
        // an empty message can't be sent
        assertFalse(host.find("iv_send")!!.isEnabled)

        host.type("et_message_body", "Vielen Dank für die Auskunft!")
        assertTrue(host.find("iv_send")!!.isEnabled)
        // the draft is kept encrypted while typing
        assertFalse(prefs.all.values.any { it.toString().contains("Vielen Dank") })
        // The draft is stored under message_draft_data, and no stored value contains the typed
        // text in plain form.
        assertTrue(prefs.contains("message_draft_data"))

        host.tap("iv_send")
        waitOut()
        // The sent message appears only after the chat is reloaded, so this waits until the last
        // bubble holds the sent text.
        host.settleUntil { texts("tv_message_text").last() == "Vielen Dank für die Auskunft!" }
        val sent = AisMessages.held("conversationmessages").last().asJsonObject
        assertEquals("T-1001", sent["threadId"].asString)
        assertEquals("Vielen Dank für die Auskunft!", sent["strippedBody"].asString)
        assertEquals("Vielen Dank für die Auskunft!", texts("tv_message_text").last())
        assertEquals("", host.text("et_message_body"))
        // A successful send clears both the input field and the stored draft.
        assertFalse(prefs.contains("message_draft_data"))
    }

    @Test
    fun draftIsOfferedAgainAndDroppedAfterThirtyDays() {
        openMessages()
        openThread(1)
        host.type("et_message_body", "Meine neue Adresse lautet")
        // Finishing the activity leaves the draft stored. The next visit to the messages tab must
        // then offer it in a dialog.
        host.top()!!.finish() // the chat is left without sending (the app is sent away)
        host.settle()
        host.tap("menu_home")
        host.tap("menu_message")
        assertEquals("Entwurf gefunden", host.text("tv_dialog_title"))
        host.tap("bt_dialog_positive")
        assertEquals("MessageActivity", host.top()!!.javaClass.simpleName)
        assertEquals("Meine neue Adresse lautet", host.text("et_message_body"))

        host.top()!!.finish()
        host.settle()
        // The L makes the arithmetic Long. For example, 31 × 24 × 3600 × 1000 = 2 678 400 000 ms,
        // which is above Int.MAX_VALUE (2 147 483 647) and would overflow as an Int.
        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 3600 * 1000
        // commit writes synchronously, so the backdated timestamp is in place before the next tap
        // reads it.
        prefs.edit().putLong("message_draft_timestamp", thirtyOneDaysAgo).commit()
        host.tap("menu_home")
        // Going back to home with a draft older than thirty days removes the draft data without
        // any dialog.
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
        assertEquals("Anna Muster", AisMessages.held("conversationmessages").last().asJsonObject["senderName"].asString)
        assertEquals(listOf("Bitte senden Sie mir eine neue Versicherungskarte."), texts("tv_message_text"))
    }

    @Test
    fun attachmentsAreOpenedPreviewedAndAddedFromTheCameraAndTheGallery() {
        openMessages()
        openThread(0)
        val chat = host.top()!!

        // a received attachment is downloaded and handed to the PDF viewer (read before the host would drop it)
        (host.find("iv_policy_preview_icon")!!.parent as View).performClick()
        // Polls for up to 30 s of wall-clock time. Each round idles the main looper, sleeps 60 ms
        // so the download can progress, and then takes the next started activity. If nothing
        // starts in time, view!! fails the test.
        var view: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (view == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(60); view = shadowOf(app).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("application/pdf", view.type)
        // The Uri is built from the provider authority plus the kpt_files path, and it matches the
        // file written to the cache folder just below.
        assertEquals("content://ch.kpt.KPTnetApp.fileprovider/kpt_files/Leistungsabrechnung.pdf", view.dataString)
        assertTrue(File(app.cacheDir, "kpt_files/Leistungsabrechnung.pdf").readText().startsWith("%PDF")) // the file the provider shares

        // the whole text of a shortened message is previewed
        shown("ll_message_text_attachment").single().performClick()
        host.settle()
        val web = host.find("wv_attachment_web_preview") as WebView
        // The preview's HTML is read back from the WebView shadow; it must contain text that the
        // shortened bubble does not show in full.
        assertTrue(shadowOf(web).lastLoadData.data.contains("höchstens CHF 200"))
        chat.onBackPressed()
        host.settle()

        // a photo from the camera is posted as base64
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        host.menu("menu_action_add_attachement") // enabled again after the preview
        host.tap("bt_action") // camera
        // The camera intent must carry EXTRA_OUTPUT, because the photo is read from that Uri
        // rather than from the result data.
        val capture = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file name comes from the Uri's last path segment, which places the bytes where the
        // app's provider resolves that Uri.
        File(app.cacheDir, "kpt_files/${output.lastPathSegment}").writeBytes(photo) // the camera app writes the shared file
        // An empty result Intent is enough, because the app reads the photo from the output Uri it
        // chose.
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitOut()
        // Each posted attachment adds one record, so the threshold rises by one per post: above 1
        // here and above 2 for the gallery picture.
        host.settleUntil { AisMessages.held("conversationattachments").size() > 1 }
        val sentPhoto = AisMessages.held("conversationattachments").last().asJsonObject
        assertEquals("image/jpeg", sentPhoto["mimeType"].asString)
        assertTrue(Base64.getDecoder().decode(sentPhoto["content"].asString).contentEquals(photo))
        // takeUnless maps a JSON null to null, so the check passes whether jsonBody is missing or
        // explicitly null.
        assertNull(AisMessages.held("conversationmessages").last().asJsonObject["jsonBody"]?.takeUnless { it.isJsonNull })
        waitOut() // the chat is loaded again

        // a picture from the gallery (a content Uri of type image/png) is posted as base64
        shadowOf(chat).clickMenuItem(ch.kpt.KPTnetApp.R.id.menu_action_add_attachement)
        host.settle()
        (host.find("ll_action_container") as android.view.ViewGroup).getChildAt(1).findViewById<View>(ch.kpt.KPTnetApp.R.id.bt_action).performClick() // gallery
        host.settle()
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 4, 5)
        // mkdirs makes sure the kpt_files folder exists before the file is written.
        val picked = File(app.cacheDir, "kpt_files/IMG_0042.png").apply { parentFile!!.mkdirs(); writeBytes(png) }
        // The picked file is returned as a content Uri from the same provider authority, so the
        // app reads it through the content resolver.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "ch.kpt.KPTnetApp.fileprovider", picked)))
        waitOut()
        host.settleUntil { AisMessages.held("conversationattachments").size() > 2 }
        val sentPicture = AisMessages.held("conversationattachments").last().asJsonObject
        assertEquals("image/png", sentPicture["mimeType"].asString)
        assertTrue(Base64.getDecoder().decode(sentPicture["content"].asString).contentEquals(png))
    }

    @Test
    fun threadOverviewLoadsTheNextPageAtTheEndOfTheList() {
        host.logIn()
        host.tap("bt_dialog_negative")
        // The held list already contains the two threads shown earlier. Adding 118 more gives 120
        // in total, the count checked at the end.
        val threads = AisMessages.held("conversationthreads")
        (1..118).forEach { n ->
            threads.add(JsonObject().apply {
                addProperty("id", "T-%04d".format(n)); addProperty("isRead", true); addProperty("partnerNumber", "100200300")
                // Higher n gives older dates. For example, n = 118 gives month 1 + 0/28 = 1 and
                // day 1 + 0%28 = 1, so 2026-01-01. n = 1 gives month 1 + 117/28 = 5 and day 1 +
                // 117%28 = 6, so 2026-05-06.
                addProperty("subject", "Anfrage $n"); addProperty("lastUpdatedDate", "2026-%02d-%02dT08:00:00.000+0100".format(1 + (118 - n) / 28, 1 + (118 - n) % 28))
            })
        }
        // Serves the grown list under the protected thread path, so the app's paged requests read
        // from it.
        StandIns.put("ais-protected/conversationthreads", threads)
        host.tap("menu_message")
        waitFor("tv_thread_title")
        val list = host.find("lv_threads") as ListView
        // The adapter count includes footer views, so they are subtracted to count only the thread
        // rows.
        fun count() = list.adapter.count - list.footerViewsCount
        host.settleUntil { count() == 100 }
        assertEquals(100, count()) // the first page and, the list being empty when it came, the next one

        // Selecting the last row scrolls to the end of the list, which triggers loading the next
        // page.
        list.setSelection(count() - 1) // the end of the list
        host.settleUntil { count() == 120 }
        assertEquals(120, count())
        // Row 119 is the last of the 120 and holds the oldest thread, Anfrage 118, dated
        // 2026-01-01.
        assertEquals("Anfrage 118", (list.adapter.getItem(119) as ch.kpt.kptapp.features.message.model.Thread).subject)
    }
}
