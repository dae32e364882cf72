/*
 * Hosts one fragment container that shows the virtual insurance card splash fragment. The fragment
 * gets the incoming intent's data URI only when isValidCardIntent accepts that intent. It is
 * created on first launch and again whenever a valid card intent arrives through onNewIntent. Up
 * and back navigation ask the current fragment first, and are consumed when it reports true.
 */
package ch.kpt.kptapp.features.virtualinsurancecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Ready
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.extensions.isValidCardIntent
import javax.inject.Inject

class VirtualInsuranceCardActivity : BaseActivity() {

    @Inject
    lateinit var userRepository: InsuranceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.nav_back_button)
        }

        // On recreation the fragment manager restores the existing fragment, so replacing it here
        // would discard its state.
        if (savedInstanceState == null) {
            openCardFragment(this.intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Ready)?.let {
            // A Ready fragment reporting true swallows the up press, so the activity stays.
            if (it.isReady()) {
                return true
            }
        }
        // When the default up navigation does nothing, it falls back to back handling and returns
        // false.
        return if (!super.onSupportNavigateUp()) {
            onBackPressed()
            false
        } else {
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent != null && intent.isValidCardIntent(this)) {
            openCardFragment(intent)
        } else {
            super.onNewIntent(intent)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        (fragment as? Validatable)?.let {
            if (it.isValid()) {
                return
            }
        }

        super.onBackPressed()
    }

    private fun openCardFragment(intent: Intent?) {
        // Null when the intent is missing or fails the check, so the splash fragment then gets no
        // URI.
        val requestUri = intent?.takeIf { it.isValidCardIntent(this@VirtualInsuranceCardActivity) }?.data

        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, VirtualInsuranceCardSplashFragment.newInstance(requestUri))
                .commit()
    }

    companion object {
        fun createIntent(ctx: Context): Intent = Intent(ctx, VirtualInsuranceCardActivity::class.java)
    }
}
