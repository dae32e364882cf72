/*
 * Hosts the travel insurance flow in one fragment container, picking the first fragment from the
 * intent's tag extra. Tagged intents open an extend or detail fragment for a policy number.
 * Untagged ones start the regular flow, which skips the insured step for logged-in users whose
 * insurant data seeds the repository. Back presses, including the action bar's up button, go
 * through the current fragment's Validatable check.
 */
package ch.kpt.kptapp.features.travelinsurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.data.InsuranceRepository
import ch.kpt.kptapp.data.TravelInsuranceRepo
import ch.kpt.kptapp.extensions.requireStringExtra
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment
import javax.inject.Inject
import timber.log.Timber
import app.travel.insurance.TravelInsuranceKPTCustomerWithLogin

class TravelInsuranceActivity : BaseActivity() {

    companion object {

        /**
         * Extra keys written by createIntent and read by createFragmentFromIntent; both sides must
         * use the same strings.
         */
        private const val KEY_FRAGMENT_TAG = "BUNDLE_KEY_FRAGMENT_TAG"
        private const val KEY_POLICY_NUMBER = "BUNDLE_KEY_POLICY_NUMBER"

        fun createIntent(ctx: Context, policyNumber: String, fragmentTag: String): Intent {
            return Intent(ctx, TravelInsuranceActivity::class.java)
                .apply {
                    putExtra(KEY_FRAGMENT_TAG, fragmentTag)
                    putExtra(KEY_POLICY_NUMBER, policyNumber)
                }
        }

        /**
         * Carries no tag extra, so onCreate falls through to buildInitialFragment.
         */
        fun createDefaultIntent(ctx: Context): Intent = Intent(ctx, TravelInsuranceActivity::class.java)
    }

    @Inject
    lateinit var userRepository: InsuranceRepository

    @Inject
    lateinit var loginService: LoginInteractor

    @Inject
    lateinit var travelInsuranceRepository: TravelInsuranceRepo

    /**
     * Every !! and the toInt() call throws on missing or non-numeric insurant data. The catch then
     * logs the error and returns the same fragment logged-out users get, instead of crashing.
     */
    private fun buildInitialFragment(): Fragment {
        return if (loginService.isLoggedIn()) {
            try {
                val insurant = userRepository.getInsurant()!!
                // Seeds the repository with the logged-in customer before returning the journey
                // dates fragment, which lets the flow start without the insured step.
                travelInsuranceRepository.initWithCustomer(TravelInsuranceKPTCustomerWithLogin(
                    insurant.postalCode!!.toInt(),
                    insurant.birthDate!!,
                    insurant.policyNumber!!,
                    insurant.firstName!!,
                    insurant.lastName!!,
                    insurant.email,
                    null
                ))
                TravelInsuranceJourneyDatesFragment.createFragment()
            } catch (e: Throwable) {
                Timber.e(e, "Could not initialize TravelInsurance Repo with logged in user!")
                TravelInsuranceKPTInsuredFragment.createInstance()
            }
        } else {
            TravelInsuranceKPTInsuredFragment.createInstance()
        }
    }

    private fun createFragmentFromIntent(): Fragment {
        // A missing tag or any tag other than the two listed starts the regular flow; only the two
        // tagged cases read the policy number extra.
        return when (intent.getStringExtra(KEY_FRAGMENT_TAG)) {
            "TravelInsuranceExtendFragment" -> {
                TravelInsuranceActions.newInstance(intent.requireStringExtra(KEY_POLICY_NUMBER))
            }
            "TravelInsuranceDetailFragment" -> {
                TravelInsuranceDetailFragment.newInstance(intent.requireStringExtra(KEY_POLICY_NUMBER))
            }
            else -> buildInitialFragment()
        }
    }

    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

        // a Validatable fragment returning true keeps the activity from going back
        if (!(currentFragment is Validatable && currentFragment.isValid())) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate called")
        setContentView(R.layout.activity_fragment_container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.nav_back_button)

        // Runs only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard the user's progress.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, createFragmentFromIntent()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the up arrow behave exactly like the back button, including the Validatable check,
        // and consumes the event.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
