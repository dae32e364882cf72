package ch.kpt.kptapp.features.directscanning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.cache.Base64Queue
import app.navigation.FlagNavigator
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment
import javax.inject.Inject
import timber.log.Timber

class DirectScanActivity : BaseActivity(), DocumentScanFragment.ScanListener, DocumentScanCheckFragment.CheckListener {

    @Inject
    lateinit var pictureScanCache: Base64Queue
    @Inject
    lateinit var documentUploadCoordinator: FlagNavigator

    /**
     * Provides all launch specific options.
     */
    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, DirectScanActivity::class.java)
        }
    }

    /**
     * Is Called by the DocumentScanFragment when an sucessfull Scan was run.
     * Will send the User to the check fragment.
     */
    override fun onScanDone() {
        // Replace without a back stack entry, so back leaves the activity unless the check
        // fragment consumes it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, DirectScanCheckFragment.create())
            .commit()
    }

    /**
     * Is called by the checkfragment when a user wants to add more scans.
     * Will send the user back to the scan fragment.
     */
    override fun onAddScan() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DocumentScanFragment.newInstance(resources.getInteger(R.integer.max_number_of_images_directscanning), true))
                .commit()
    }

    /**
     * Tells the upload coordinator to stop the loading.
     */
    override fun onCancelScan() {
        // Cancel and retry both only clear the coordinator's loading flag.
        documentUploadCoordinator.setLoading(false)
    }

    /**
     * Tells the upload coordinator to stop the loading.
     */
    override fun onScanRetry() {
        documentUploadCoordinator.setLoading(false)
    }

    /**
     * Uses the hardware back button.
     * If the fragment in the container is a validatable fragment and it reports true, the back press is consumed.
     * Otherwise the regular back button behaviour is used.
     */
    override fun onBackPressed() {
        Timber.d("direct scan activity back pressed")
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Only a Validatable fragment can intercept back; isValid() returning true means it
        // handled the press.
        if (fragment is Validatable) {
            if (fragment.isValid()) {
                // the fragment consumed the back press, nothing happens
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Creates the activity and sets up the first fragment to be the scan fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate called")
        setContentView(R.layout.activity_fragment_container)

        // The action bar can be null depending on the activity theme.
        if (null != supportActionBar) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        // start with document scan fragment
        if (null == savedInstanceState) {
            // Only on a fresh start is the scan cache emptied; after recreation the restored
            // fragment keeps its cached scans.
            pictureScanCache.clear()
            // Uses the same image limit as onAddScan so both entry points to the scan fragment
            // allow the same number of images.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, DocumentScanFragment.newInstance(resources.getInteger(R.integer.max_number_of_images_directscanning), true))
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same back logic, so a fragment can
                // intercept it too.
                onBackPressed();
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
