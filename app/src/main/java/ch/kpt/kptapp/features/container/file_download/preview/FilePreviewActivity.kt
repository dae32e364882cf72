/*
 * Hosts the file preview screen. It puts FilePreviewFragment into the shared fragment container
 * layout and shows a back arrow in the action bar. That arrow leads into the normal back handling,
 * so the fragment's own back callback also runs.
 */
package ch.kpt.kptapp.features.container.file_download.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.DIBaseActivity

class FilePreviewActivity : DIBaseActivity() {

    companion object Launcher {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, FilePreviewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, and replacing it again would build a second
        // instance and throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, FilePreviewFragment.create())
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is treated exactly like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
