/*
 * Hosts the file upload screen, passing the file Uri it was started with into a
 * FileUploadFragment. Back and toolbar-up presses both go through one check that asks the current
 * fragment, when it is Validatable, whether leaving is allowed.
 */
package ch.kpt.kptapp.features.documentmanagement.file_upload

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import timber.log.Timber

class FileUploadActivity : BaseActivity() {

    companion object {

        private const val EXTRA_FILE_URI = "key.file.uri"

        /**
         * The Uri is stored as a parcelable extra under EXTRA_FILE_URI and read back in onCreate
         * to build the fragment.
         */
        fun newIntent(ctx: Context, uri: Uri): Intent {
            val i = Intent(ctx, FileUploadActivity::class.java)
            i.putExtra(EXTRA_FILE_URI, uri)
            return i
        }
    }

    override fun onBackPressed() {
        Timber.d("direct scan activity back pressed")
        // A Validatable fragment lets back go through only when isValid() returns false; when it
        // returns true, the press is consumed and the activity stays.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) !is Validatable) super.onBackPressed()
        else (supportFragmentManager.findFragmentById(R.id.fragment_container) as Validatable).let { fragment ->
            if (!fragment.isValid()) super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate called")
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    FileUploadFragment.newInstance(intent.getParcelableExtra(EXTRA_FILE_URI))
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow reuses onBackPressed so it follows the same fragment check.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
