/*
 * Hosts a single fragment, chosen by a tag string that Launcher.createIntent puts in the launching
 * intent. On first creation, onCreate asks createFragment for that fragment and places it in the
 * container. The back button and the toolbar home button share one path, which asks the fragment
 * first when it is Validatable.
 */
package ch.kpt.kptapp.features.documentmanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter

class DocumentManagementActivity : BaseActivity() {
    private fun createFragment(): Fragment {
        // The tag must match one of the two names; any other value, including a missing tag,
        // throws IllegalArgumentException. The Misc branch casts the filter extra to a non-null
        // type, so launching it without a filter throws.
        return when (intent.getStringExtra("bundle.key.fragment.tag")) {
            "DocumentManagementDetailSubmittedFragment" -> DocumentManagementDetailSubmittedFragment.newInstance()
            "DocumentManagementDetailMiscFragment" -> DocumentManagementDetailMiscFragment.newInstance(intent.getStringExtra(TITLE_EXTRA), intent.getSerializableExtra(SERIALIZABLE_EXTRA) as DocumentQueryFilter)
            else -> throw IllegalArgumentException("No Fragment known with tag ${intent.getStringExtra("bundle.key.fragment.tag")}")
        }
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Validatable)?.let {
            if (!it.isValid()) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setTitle(R.string.docMgmtTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // This is skipped on recreation because the fragment manager restores the existing
        // fragment; replacing it again would add a second instance.
        savedInstanceState ?: supportFragmentManager.beginTransaction().replace(R.id.fragment_container, createFragment()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the same validation as back.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        private const val TITLE_EXTRA = "title_key"
        private const val SERIALIZABLE_EXTRA = "serializable_bundle_key"

        fun createIntent(ctx: Context, openFragmentTag: String, title: String?, documentQueryFilter: DocumentQueryFilter?): Intent {
            return Intent(ctx, DocumentManagementActivity::class.java).apply {
                // A null title or filter leaves that extra out rather than storing null.
                title?.let { putExtra(TITLE_EXTRA, title) }
                putExtra("bundle.key.fragment.tag", openFragmentTag)
                documentQueryFilter?.let { putExtra(SERIALIZABLE_EXTRA, documentQueryFilter) }
            }
        }
    }
}
