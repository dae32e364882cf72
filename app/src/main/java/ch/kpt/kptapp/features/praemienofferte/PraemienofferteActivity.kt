/*
 * Hosts the premium offer request flow in a single fragment container. It starts with
 * OfferRequestFragment and swaps fragments as scan and check callbacks arrive. The first fragment
 * is added only when there is no saved state, so after recreation the fragment manager's restored
 * fragment is kept. Up and back navigation share one guard. None of the transactions are added to
 * a back stack.
 */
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
import io.gallero.sdk.GalleroSDK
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
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // The request fragment receives whether the GalleroSDK license is currently valid.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container,
                    OfferRequestFragment.newInstance(
                    GalleroSDK(this).licenseInfo.isValid),
                    "OffertRequestFragment").commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is routed through onBackPressed, so the same fragment check applies to it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

        // Leaving the activity is skipped only when the current fragment is Validatable and
        // isValid() returns true. In that case the press is consumed with no further action.
        if (fragment == null || (fragment as? Validatable)?.isValid() != true) {
            super.onBackPressed()
        }
    }

    /* ****************************************************************
     * SCANING AREAL */
    override fun onScanDone() {
        // A finished scan replaces the scanner with the counter-offer wrapper.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GegenofferteScanWrapperFragment.create()).commit()
    }

    /**
     * A retry closes the whole activity.
     */
    override fun onScanRetry() = finish()

    /**
     * Returning after a cancelled scan passes true, rather than the license check used in
     * onCreate.
     */
    override fun onCancelScan() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OfferRequestFragment.newInstance(true)).commit()
    }

    /**
     * The scanner is capped at the max_number_of_images resource value, and its help icon is
     * hidden.
     */
    override fun onAddScan() {
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            DocumentScanFragment.newInstance(maxNumberScan = resources.getInteger(R.integer.max_number_of_images),
                scanHelpIconVisible = false)).commit()
    }

    companion object {
        fun createIntent(ctx: Context): Intent =
            Intent(ctx, PraemienofferteActivity::class.java)
    }
}
