/*
 * Runs the document-management screens end to end under Robolectric. Each test logs in through the
 * shared StartApp host and declines the trusted-device question. It then checks what the screens
 * show, which activities the app asks Android to start, and what the server data under the
 * "ais-protected/..." keys holds afterwards. The helpers build on one another: started() drains
 * the queue of requested activity starts, awaitStarted() polls that queue while background
 * downloads finish, and previewAndOpen() chains a document tap, the preview screen and its open
 * action into the ACTION_VIEW intent another app would receive.
 */
package ch.kpt.kptapp.features.documentmanagement

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class DocumentJobsTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own host
     * and nothing carries over through this field.
     */
    private val host = StartApp()
    /**
     * A getter, so it always reads the application Robolectric set up for the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun end() {
        host.finish()
        // ends the process as Android would: FileProvider keeps its roots (this test's cache folder) in a static map
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Walks the views depth first under the view found by the group id name. It collects the text
     * of every TextView whose id matches, so the list comes back in on-screen child order. Ids are
     * resolved by name at runtime; an unknown name gives 0, which matches no view. The !! throws
     * when the group itself is not on screen.
     */
    private fun texts(group: String, id: String): List<String> = mutableListOf<String>().also { out ->
        fun walk(v: View) {
            if (v.id == app.resources.getIdentifier(id, "id", app.packageName) && v is TextView) out += v.text.toString()
            // Recurses into every child, so matching TextViews nested in list rows or cards are
            // collected too.
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(host.find(group)!!)
    }

    /** Logs in, answers the trusted-device question with "not now" and opens the documents tab. */
    private fun openDocuments() {
        host.logIn()
        notNowToTrustedDevice()
        host.tap("menu_document_management")
    }

    /** The trusted-device question comes once the 2FA client has answered (in the background). */
    private fun notNowToTrustedDevice() {
        // Polls at most 50 times with 100 ms pauses, roughly five seconds. Each round settles the
        // host so posted main-thread work runs. If the dialog never shows, the loop just ends and
        // the tap below runs anyway.
        repeat(50) { if (host.find("bt_dialog_negative") == null) { Thread.sleep(100); host.settle() } }
        host.tap("bt_dialog_negative")
    }

    /** The activities the app asked Android to start since the last call (outside apps included). */
    private fun started(): List<Intent> = generateSequence { shadowOf(host.top()!!).nextStartedActivityForResult }.map { it.intent }.toList()

    /** Waits (the download runs in the background) until the app has asked to start what the check wants. */
    private fun awaitStarted(done: (List<Intent>) -> Boolean): List<Intent> {
        // Results accumulate across rounds because started() drains the queue. An intent read in
        // one round is never returned again, so the check must see everything gathered since the
        // wait began.
        val all = mutableListOf<Intent>()
        // At most 60 rounds of about 100 ms. On time-out it returns what it gathered instead of
        // failing, and the caller's assertions decide.
        repeat(60) {
            host.settle()
            all += started()
            if (done(all)) return all
            Thread.sleep(100)
        }
        return all
    }

    /** Taps a document (download, then the preview screen) and there the open/share action: Android is asked to view the file. */
    private fun previewAndOpen(tapDocument: () -> Unit): Intent {
        // Drains the starts requested earlier, so the waits below see only what this tap causes.
        started()
        tapDocument()
        // The first wait ends once the preview activity has been requested. The download runs in
        // the background, so a single settle could miss it.
        awaitStarted { all -> all.any { it.component?.className == FilePreviewActivity::class.java.name } }
        assertTrue(host.top() is FilePreviewActivity)
        // The preview's download menu item is the action that asks Android to view the file.
        shadowOf(host.top()!!).clickMenuItem(R.id.menu_action_download)
        // Takes the last ACTION_VIEW in case more than one was requested during the wait.
        return awaitStarted { all -> all.any { it.action == Intent.ACTION_VIEW } }.last { it.action == Intent.ACTION_VIEW }
    }

    /** Taps an option of the upload dialog ("Scan document", "Upload file"). */
    private fun uploadOption(label: String) {
        // Each child of the option container holds one bt_action TextView, and the option is
        // matched by its visible label. first() throws NoSuchElementException when no label equals
        // the given text.
        val options = host.find("ll_action_container") as ViewGroup
        (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.bt_action) }.first { it.text == label }.performClick()
        // Settles so the start requested by the chosen option is recorded before the caller reads
        // it.
        host.settle()
    }

    /**
     * Takes the last ACTION_OPEN_DOCUMENT the app requested, so the caller must have drained older
     * starts first. It then answers with a file that has the given bytes, and returns the picker
     * intent so its extras can be checked.
     */
    private fun pickPdf(name: String, content: ByteArray): Intent {
        val picker = started().last { it.action == Intent.ACTION_OPEN_DOCUMENT }
        // The bytes are written to the app's files folder before host.answer is called with that
        // file.
        host.answer(File(app.filesDir, name).apply { writeBytes(content) })
        return picker
    }

    /** What another app reads through the uri (closing the descriptor's stream fails under Robolectric on Java 17: left open). */
    private fun readUri(uri: Uri) = app.contentResolver.openInputStream(uri)!!.readBytes()

    @Test
    fun overviewShowsTheLatestDocumentsPerSectionAndTheSubmittedOnes() {
        openDocuments()

        // Each section is read from its own container through texts(), so every list is compared
        // in on-screen order.
        assertEquals(listOf("24.11.2026", "30.10.2026", "12.09.2026"), texts("ll_leistungsabrechnung", "tv_document_title"))
        assertEquals(listOf("Dezember 2026", "November 2026"), texts("ll_praemienabrechnung", "tv_document_subtitle"))
        assertEquals(listOf("Police 2027", "Bestätigung Adressänderung"), texts("ll_other_docs", "tv_document_subtitle"))
        assertEquals(listOf("20.11.2026"), texts("ll_submitted_docs", "tv_document_title"))
        // the upload entry is behind the scanner licence, which is not valid
        assertFalse(host.find("bt_scan_document")!!.isEnabled)

        host.tap("bt_load_all_leistungsabrechnung_documents")
        assertEquals("Leistungsabrechnungen", host.text("tv_detail_title"))
        // The counter of the full list agrees with the three entries the overview showed for this
        // section.
        assertEquals("3 Dokumente", host.text("tv_detail_doc_counter"))
    }

    @Test
    fun newDocumentsOfTheLastDaysFromHomeListsTheUnreadOnesAndReadingOneIsKept() {
        // Joda's LocalDate.toString gives the ISO form yyyy-MM-dd. It serves as both the creation
        // date and the display title, so the added document always lies within the recent days.
        val today = LocalDate.now().toString()
        StandIns.start()
        val documents = StandIns.data("ais-protected/documents") as JsonArray
        // Per the assertions below, the added document starts with documentReadState 2 and shows
        // the unread badge. Once opened, its state is 1.
        documents.add(JsonObject().apply {
            addProperty("id", "DOC-4720"); addProperty("policyNumber", "100200300"); addProperty("documentTypeCode", "RGLA")
            addProperty("createdDate", "${today}T07:00:00.000+0100"); addProperty("documentReadState", 2)
            addProperty("documentTypeName", "Leistungsabrechnung"); addProperty("documentDisplayTitle", today)
            addProperty("documentDisplaySubTitle", "Zahnarztpraxis Bern")
        })
        host.logIn()
        StandIns.put("ais-protected/documents", documents)
        notNowToTrustedDevice()

        host.tap("bt_show_new_documents_logged_in")
        assertEquals("Gefilterte Dokumente", host.text("tv_detail_title"))
        assertEquals("1 Dokument", host.text("tv_detail_doc_counter"))
        assertEquals("Zahnarztpraxis Bern", host.text("tv_document_title"))
        assertEquals(View.VISIBLE, host.find("iv_badge_unread")!!.visibility)

        (host.find("lv_documents") as ListView).getChildAt(0).performClick()
        awaitStarted { all -> all.any { it.component?.className == FilePreviewActivity::class.java.name } }
        // The read state is checked in the server data, found by the document id rather than by
        // position.
        val read = (StandIns.data("ais-protected/documents") as JsonArray).map { it.asJsonObject }.first { it["id"].asString == "DOC-4720" }
        assertEquals(1, read["documentReadState"].asInt)
        // the unread documents shown again in this session: the opened one is no longer among them
        repeat(2) { host.top()!!.onBackPressed(); host.settle() }
        host.tap("bt_show_new_documents_logged_in")
        // A count of 0 shows the new-documents list is built from the current read states, not
        // from what was loaded at login.
        assertEquals(0, (host.find("lv_documents") as ListView).count)
    }

    @Test
    fun filterFormOffersTheServersCriteriaAndOpensTheFilteredList() {
        openDocuments()
        shadowOf(host.top()!!).clickMenuItem(R.id.menu_action_filter)
        host.settle()
        assertEquals(View.VISIBLE, host.find("container_filter_flow")!!.visibility)
        // The end date defaults to today, shown as the word "Heute", while the start date starts
        // empty.
        assertEquals("Heute", host.text("et_date_to"))
        // no start date yet: the filter can't be applied
        assertFalse(host.find("bt_filter")!!.isEnabled)

        host.tap("et_date_from")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so (2026, 9, 1) is 1 October 2026, shown as
            // "01.10.2026".
            updateDate(2026, 9, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        host.settle()
        assertEquals("01.10.2026", host.text("et_date_from"))
        assertTrue(host.find("bt_filter")!!.isEnabled)

        host.tap("et_state")
        val states = host.find("lv_list") as ListView
        assertEquals(listOf("Alle", "Ungelesen", "Gelesen"), (0 until states.count).map { states.getItemAtPosition(it).toString() })
        // Clicking position 1 only selects "Ungelesen". The choice is applied once the dialog's
        // positive button is pressed.
        states.performItemClick(states.getChildAt(1), 1, 1L)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle()
        assertEquals("Ungelesen", host.text("et_state"))

        host.tap("bt_filter")
        assertEquals("Gefilterte Dokumente", host.text("tv_detail_title"))
        // The filtered list must hold exactly these three titles in this order.
        assertEquals(listOf("Praxis Dr. med. Keller", "Prämienrechnung Dezember 2026", "Police 2027"), texts("lv_documents", "tv_document_title"))
    }

    @Test
    fun submittedDocumentsAreListedWithTheirPdf() {
        openDocuments()
        host.tap("bt_load_all_submitted_documents")
        assertEquals("1 Dokument", host.text("tv_submitted_docs_subtitle"))
        assertEquals("20.11.2026", host.text("tv_document_title"))

        // The click goes to the parent of cl_document_row, which is the view that receives the
        // row's click here.
        val view = previewAndOpen { host.find("cl_document_row")!!.parent.let { (it as View).performClick() } }
        // The first stored submission's first file keeps its content as Base64. The bytes an
        // outside viewer reads through the uri must equal the decoded content.
        val submitted = (StandIns.data("ais-protected/directscansubmissions") as JsonArray)[0].asJsonObject["files"].asJsonArray[0].asJsonObject
        assertTrue(Base64.getDecoder().decode(submitted["content"].asString).contentEquals(readUri(view.data!!)))
    }

    @Test
    fun pickedPdfIsUploadedAndListedAfterwards() {
        openDocuments()
        host.tap("bt_load_all_submitted_documents")
        host.tap("bt_start_directscan_flow")
        // Drains earlier starts so pickPdf sees the picker requested by the upload option.
        started()
        uploadOption("Upload file")
        val pdf = standin.AisDocuments.pdf(listOf("Arztrechnung Mai"))
        val picker = pickPdf("Arztrechnung Mai.pdf", pdf)
        // The picker is limited to PDFs through EXTRA_MIME_TYPES.
        assertEquals(listOf("application/pdf"), picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        val upload = host.top()!!
        assertTrue(upload is FileUploadActivity)

        // host.next() submits the picked file. The upload screen must then finish with RESULT_OK.
        host.next()
        assertTrue(upload.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        // The new submission is the last entry of the server list, marked with the "app" channel,
        // and keeps the file name and exact bytes.
        val stored = (StandIns.data("ais-protected/directscansubmissions") as JsonArray).last().asJsonObject
        assertEquals("app", stored["submissionChannel"].asString)
        val file = stored["files"].asJsonArray[0].asJsonObject
        assertEquals("Arztrechnung Mai.pdf", file["fileName"].asString)
        assertTrue(Base64.getDecoder().decode(file["content"].asString).contentEquals(pdf))

        // the result reaches the list screen, which confirms the submission
        assertEquals("Ihr Dokument wurde eingereicht.", host.text("tv_notification_message"))

        // Leaving and opening the documents tab again reloads the overview. The new submission
        // then comes first, titled with today's date in dd.MM.yyyy.
        host.top()!!.onBackPressed(); host.settle()
        host.tap("menu_home"); host.tap("menu_document_management")
        assertEquals(listOf(LocalDate.now().toString("dd.MM.yyyy"), "20.11.2026"), texts("ll_submitted_docs", "tv_document_title"))
    }

    @Test
    fun emptyPickedFileIsRefusedAndTheUploadEnds() {
        openDocuments()
        host.tap("bt_load_all_submitted_documents")
        host.tap("bt_start_directscan_flow")
        started()
        uploadOption("Upload file")
        // A zero-byte file is picked so the upload is refused on submit.
        pickPdf("Leer.pdf", ByteArray(0))
        val upload = host.top()!!

        host.tap("bt_next")
        assertEquals("Error", host.text("tv_dialog_title"))
        assertEquals("An error occurred. Please try again later.", host.text("tv_dialog_message"))
        // The server list still holds only its one earlier submission, so nothing was stored for
        // the empty file.
        assertEquals(1, (StandIns.data("ais-protected/directscansubmissions") as JsonArray).size())
        host.tap("bt_dialog_positive")
        assertTrue(upload.isFinishing)
        // After the error is confirmed, the upload screen finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upload).resultCode)
    }

    @Test
    fun directScanShowsTheLicenceErrorAndStartsNoScanner() {
        openDocuments()
        assertFalse(host.find("bt_scan_document")!!.isEnabled)
        host.tap("bt_load_all_submitted_documents")
        host.tap("bt_start_directscan_flow")
        started()
        uploadOption("Scan document")

        assertEquals("Error", host.text("tv_dialog_title"))
        assertEquals("An error occurred. Please try again later.", host.text("tv_dialog_message"))
        // With the licence error, no activity at all is requested, so no scanner is started.
        assertTrue(started().isEmpty())
        assertTrue(host.top() is DocumentManagementActivity)
    }

    @Test
    fun documentPreviewOpensThePdfThroughTheFileProviderAndMarksItRead() {
        openDocuments()
        // Clicks the second child of the Leistungsabrechnung section container.
        val view = previewAndOpen { (host.find("ll_leistungsabrechnung") as ViewGroup).getChildAt(1).performClick() }
        assertEquals("application/pdf", view.type)
        // The uri's authority is the app's FileProvider, so the viewer gets a content uri rather
        // than a file path.
        assertEquals("ch.kpt.KPTnetApp.fileprovider", view.data!!.authority)
        // PDF text is stored as strings in parentheses. ISO_8859_1 maps each byte to one
        // character, so the binary file can be searched as a string.
        assertTrue(String(readUri(view.data!!), Charsets.ISO_8859_1).contains("(Praxis Dr. med. Keller)"))
        // reading the document is kept by the server
        assertEquals(1, (StandIns.data("ais-protected/documents") as JsonArray)[0].asJsonObject["documentReadState"].asInt)
    }
}
