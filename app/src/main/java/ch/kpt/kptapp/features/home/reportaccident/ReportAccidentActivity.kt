/*
 * Shows the accident-reporting screen, whose two buttons pass URL string resources to
 * ReportAccidentViewModel. One URL is for downloading a PDF form and the other opens an
 * information page. The view model is created in onCreate through viewModelFactory before the
 * buttons get their listeners. Back and up navigation first ask a Validatable fragment in
 * fragment_container whether to swallow the press.
 */
package ch.kpt.kptapp.features.home.reportaccident

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable

class ReportAccidentActivity : BaseActivity() {

    lateinit var vm: ReportAccidentViewModel

    companion object {

        fun createIntent(ctx: Context): Intent {
            val intent = Intent(ctx, ReportAccidentActivity::class.java)

            return intent
        }
    }

    /**
     * If the fragment is Validatable and isValid() returns true, the press is swallowed; otherwise
     * the default back handling runs.
     */
    override fun onBackPressed() {
        // The current fragment may consume the back press itself
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        var isValid = false
        if (currentFragment != null && currentFragment is Validatable) {
            isValid = currentFragment.isValid()
        }
        if (!isValid) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_accident)
        supportActionBar?.run {
            setTitle(R.string.reportAccidentTitle)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
        }
        vm =
            ViewModelProvider(this, viewModelFactory).get(ReportAccidentViewModel::class.java)

        val btDownloadAccidentReport = findViewById<Button>(R.id.bt_download_accident_report)
        btDownloadAccidentReport.setOnClickListener {
            downloadAccidentReport(it)
        }
        val btMoreInformation = findViewById<Button>(R.id.bt_more_information)
        btMoreInformation.setOnClickListener {
            openMoreInformation(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reuses onBackPressed, so the fragment check applies here too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only forwards the URL; what the download does depends on the function the view model was
     * built with.
     */
    private fun downloadAccidentReport(view: View) {
        vm.downloadPDF(getString(R.string.urlReportAccidentFormDownload))
    }

    private fun openMoreInformation(view: View) {
        vm.startMoreInformation(getString(R.string.urlReportAccidentInformationPage))
    }
}
