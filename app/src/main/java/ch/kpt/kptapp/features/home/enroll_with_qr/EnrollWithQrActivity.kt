/*
 * Hosts the QR enrolment flow in one fragment container. On first creation it adds the scan
 * fragment, and both the system back key and the toolbar up arrow go through a single back handler
 * that lets the current fragment block leaving.
 */
package ch.kpt.kptapp.features.home.enroll_with_qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment
import timber.log.Timber

class EnrollWithQrActivity : BaseActivity() {

    override fun onBackPressed() {
        Timber.d("direct scan activity back pressed")
        // The back press is swallowed only when the fragment in the container is Validatable and
        // isValid() returns true. A null fragment, a non-Validatable one, or a false result all
        // fall through to the default back behaviour.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container).let { it as? Validatable }?.isValid() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // Skipped on recreation because the fragment manager restores the fragment it already
        // holds, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, EnrollQrScanFragment.createInstance())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(ctx: Context) = Intent(ctx, EnrollWithQrActivity::class.java)
    }
}
