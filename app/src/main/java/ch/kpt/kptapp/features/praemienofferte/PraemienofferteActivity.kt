package ch.kpt.kptapp.features.praemienofferte

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment
import io.gallero.sdk.d_2
import offer.OfferRequestFragment
import timber.log.Timber

class PraemienofferteActivity : BaseActivity(),
    DocumentScanFragment.ScanListener,
    DocumentScanCheckFragment.CheckListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate called")
        setContentView(R.layout.activity_fragment_container)

        val actionBar = supportActionBar
        actionBar?.Y(true)
        actionBar?.k0(R.drawable.nav_back_button)

        if (savedInstanceState == null) {
            supportFragmentManager.u()
                .z(R.id.fragment_container,
                    OfferRequestFragment.newInstance(
                    d_2(this).p().c()),
                    "OffertRequestFragment").m()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragment == null || (fragment as? Validatable)?.isValid != true) {
            super.onBackPressed()
        }
    }

    /* ****************************************************************
     * SCANING AREAL */
    override fun onScanDone() {
        supportFragmentManager.u()
            .y(R.id.fragment_container, GegenofferteScanWrapperFragment.newInstance()).m()
    }

    override fun onScanRetry() = finish()

    override fun onCancelScan() {
        supportFragmentManager.u()
            .y(R.id.fragment_container, OfferRequestFragment.newInstance(true)).m()
    }

    override fun onAddScan() {
        supportFragmentManager.u().y(
            R.id.fragment_container,
            DocumentScanFragment.newInstance(maxScansCount = resources.getInteger(R.integer.max_number_of_images),
                allowAutoShot = false)).m()
    }

    companion object {
        fun createIntent(ctx: Context): Intent =
            Intent(ctx, PraemienofferteActivity::class.java)
    }
}
