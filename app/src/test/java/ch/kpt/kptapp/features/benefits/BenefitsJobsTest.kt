/*
 * Robolectric tests of the benefits tab, driven through a StartApp host that logs in, taps views
 * by id or text and settles pending work. Before each test, FileProvider's static root cache is
 * emptied; after each test, the host is finished. Some tests edit StandIns data before opening the
 * tab, so the screen loads the changed values. Helpers choose entries in list dialogs, go back,
 * scroll a list to its end, and poll for the activity that a share tap starts.
 */
package ch.kpt.kptapp.features.benefits

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import ch.kpt.kptapp.KPTApplication
import ch.kpt.kptapp.StartApp
import ch.kpt.kptapp.features.benefits.domain.model.BenefitAccounting
import ch.kpt.kptapp.features.benefits.domain.model.Invoice
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandIns

@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class)
class BenefitsJobsTest {

    /**
     * Each test instance gets its own host, and end finishes it after the test.
     */
    private val host = StartApp()
    /**
     * A getter, so each read fetches the current test application instead of one cached at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps the roots it read in a static map: those of an earlier test's files directory. */
    @Before
    fun forgetEarlierFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun end() = host.finish()

    /** Logs in, declines the trusted-device question (the tab bar opens) and opens the benefits tab. */
    private fun openBenefits() {
        host.logIn()
        host.tap("bt_dialog_negative")
        host.tap("menu_benefits")
    }

    private fun back() {
        host.top()!!.onBackPressed()
        host.settle()
    }

    /** Picks an entry of the list dialog on top and confirms it. */
    private fun choose(position: Int) {
        (host.find("lv_list") as ListView).apply { performItemClick(getChildAt(position), position, position.toLong()) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settling after the positive button lets the chosen filter reach the screen before the
        // caller asserts on it.
        host.settle()
    }

    /** What the tap asks another app to open, once the download behind it is done. */
    private fun outside(id: String): Intent {
        host.find(id)!!.performClick()
        val shadow = shadowOf(app)
        // Polls at most 100 times, idling the main looper and sleeping 50 ms each round, which
        // allows roughly 5 seconds for the download. Peeking first means an intent is only
        // consumed once one exists. If none appears, error fails the test and names the id.
        repeat(100) {
            if (shadow.peekNextStartedActivity() != null) return shadow.nextStartedActivity
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        error("nothing started for $id")
    }

    /** Scrolls the list to its last row, as the user does. */
    private fun scrollToEnd(list: ListView) {
        // For a list of 5 rows this selects index 4. Reaching the last row is what makes the
        // detail lists request their next page.
        list.setSelection(list.adapter.count - 1)
        host.settle()
    }

    @Test
    fun overviewShowsCostParticipationPerYearAndProductAndOpensTheInvoicePdf() {
        host.logIn()
        // The first accounting's lastStatusUpdate is set to today's date. This happens after
        // logging in but before the tab loads its data, so the date row can show "Heute".
        val accountings = StandIns.data("ais-protected/benefitAccountings")!!.asJsonArray
        accountings[0].asJsonObject.addProperty("lastStatusUpdate", java.time.LocalDate.now().toString())
        StandIns.put("ais-protected/benefitAccountings", accountings)
        host.tap("bt_dialog_negative")
        host.tap("menu_benefits")

        assertEquals("2025", host.text("tv_cost_participation_filter_year"))
        assertEquals("Grundversicherung KVG", host.text("tv_cost_participation_filter_product"))
        assertEquals("300.00", host.text("tv_cost_participation_franchise"))
        assertEquals("287.40", host.text("tv_cost_participation_residual_retention"))
        host.tap("tv_cost_participation_filter_year")
        // Index 1 is the second entry of the year list, which leads to the 2026 assertion below.
        choose(1)
        assertEquals("2026", host.text("tv_cost_participation_filter_year"))
        assertEquals("179.50", host.text("tv_cost_participation_residual_franchise"))
        host.tap("tv_cost_participation_filter_product")
        choose(1)
        assertEquals("Spitalversicherung Halbprivat", host.text("tv_cost_participation_filter_product"))
        assertEquals("800.00", host.text("tv_cost_participation_residual_retention"))

        // the newest invoice and benefit accounting come first
        assertEquals("Prämienrechnung Dezember 2026", host.text("tv_invoice_title"))
        assertEquals("01.12.2026 – offen", host.text("tv_invoice_date_state"))
        assertEquals("Hausarztpraxis Dr. med. Keller", host.text("tv_cost_participation_care_provider_name"))
        assertEquals("Heute", host.text("tv_cost_participation_date")) // updated today

        // Tapping the invoice row opens the in-app preview, and back returns to the tab so the
        // share icon can be tapped.
        host.tap("ll_invoice_dropdown_container")
        assertTrue(host.top() is FilePreviewActivity)
        back()
        val viewer = outside("iv_invoice_document_share_icon")
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // The provider path kpt_files maps to that folder under cacheDir, which is why the next
        // line can read the shared file directly.
        assertEquals("content://ch.kpt.KPTnetApp.fileprovider/kpt_files/PR-2026-12.pdf", viewer.dataString)
        val pdf = java.io.File(app.cacheDir, "kpt_files/PR-2026-12.pdf").readText() // the file the provider shares
        assertTrue(pdf.startsWith("%PDF") && "PR-2026-12" in pdf)

        // Tapped by its visible text rather than by an id.
        host.tap("Lukas Muster") // the other insured person's cost participation
        assertEquals("253.60", host.text("tv_cost_participation_residual_retention"))
    }

    @Test
    fun detailListsLoadTheirNextPageWhenScrolledToTheEnd() {
        openBenefits()

        host.tap("bt_invoices_detail")
        assertEquals("Zahlungsverkehr", host.text("tv_benefits_detail_title"))
        val invoices = host.find("lv_benefits_details") as ListView
        // The first scroll loads the second page, so the count below covers both pages.
        scrollToEnd(invoices)
        assertEquals(7, invoices.adapter.count) // pages of 5 (the stand-in's default page size): both pages
        assertEquals("Prämienrechnung Juni 2026", (invoices.adapter.getItem(6) as Invoice).invoiceType)
        back()

        host.tap("bt_cost_participation_detail")
        assertEquals("Kostenbeteiligungen", host.text("tv_benefits_detail_title"))
        val accountings = host.find("lv_benefits_details") as ListView
        scrollToEnd(accountings)
        assertEquals(7 + 1, accountings.adapter.count) // and the footer with the documents hint
        // Index 6 is the last data row, just before the footer counted above.
        val oldest = accountings.adapter.getItem(6) as BenefitAccounting
        assertEquals("Hausarztpraxis Dr. med. Keller", oldest.careProviderName)
        assertEquals("2026-02-04", oldest.lastStatusUpdate.toString())
    }
}
