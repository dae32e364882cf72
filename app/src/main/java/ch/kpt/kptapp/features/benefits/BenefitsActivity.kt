/*
 * Hosts one benefits detail fragment, chosen by a tag string in the launching intent. Callers
 * build the intent with createIntent, which stores the tag and a policy number. On first creation,
 * createFragment turns them into an invoice or cost-participation fragment. Back presses,
 * including the toolbar up arrow, go through onBackPressed, which asks the shown fragment first
 * when it implements Validatable.
 */
package ch.kpt.kptapp.features.benefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.extensions.requireStringExtra
import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsDetailFragment
import javax.inject.Inject

class BenefitsActivity : BaseActivity() {

    @Inject
    lateinit var userRepository: InsuranceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // After a configuration change the fragment manager restores the existing fragment, so
        // adding another here would stack a second one in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, createFragment())
                .commit()
        }
    }

    private fun createFragment(): Fragment {
        // Only the two known tags are accepted, and both also need the policy number extra; a
        // missing or unknown tag throws while the activity is being created.
        val fragmentTag = intent.getStringExtra("bundle.key.fragment.tag")
        return when (fragmentTag) {
            "BenefitsInvoiceFragment" -> {
                val policyNumber = intent.requireStringExtra(POLICY_NUMBER_KEY)
                BenefitsDetailFragment.createInvoiceFragment(policyNumber)
            }
            "BenefitsCostParticipationFragment" -> {
                val policyNumber = intent.requireStringExtra(POLICY_NUMBER_KEY)
                BenefitsDetailFragment.createCostParticipationFragment(policyNumber)
            }
            else -> {
                throw IllegalArgumentException("No fragment found for tag $fragmentTag")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow reuses the back-press handling, so a Validatable fragment gets the same
            // check as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        val validatable = fragment as? Validatable
        if (validatable != null) {
            val isValid = validatable.isValid()
            if (!isValid) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val POLICY_NUMBER_KEY = "bundle.key.policy.number"

        /**
         * Sets both extras that createFragment reads; fragmentTag must match one of its two tag
         * strings.
         */
        fun createIntent(ctx: Context, fragmentTag: String, policyNumber: String): Intent {
            return Intent(ctx, BenefitsActivity::class.java).also {
                it.putExtra("bundle.key.fragment.tag", fragmentTag)
                it.putExtra(POLICY_NUMBER_KEY, policyNumber)
            }
        }
    }
}
