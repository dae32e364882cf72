/*
 * Shows the help-and-support screen and turns its two tappable rows into calls on
 * HelpAndSupportViewModel. One row passes a cleaned phone number from a string resource. The other
 * passes an email text resource together with a block of device and user details. The view model
 * is set in onCreate before the rows get their listeners, so any click already finds vm assigned.
 */
package ch.kpt.kptapp.features.home.helpandsupport

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable

class HelpAndSupportActivity : BaseActivity() {

    /**
     * Assigned in onCreate; the click helpers read it, so using it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: HelpAndSupportViewModel

    companion object {

        fun createIntent(ctx: Context): Intent {
            val intent = Intent(ctx, HelpAndSupportActivity::class.java)

            return intent
        }
    }

    /**
     * The default back handling runs unless the fragment in fragment_container implements
     * Validatable and isValid() returns true. With no fragment, or one that is not Validatable,
     * navigation goes back normally.
     */
    override fun onBackPressed() {
        // The current fragment may consume the back press itself
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        var isValid = false
        if (currentFragment != null && currentFragment is Validatable) {
            isValid = currentFragment.isValid()
        }
        if (!isValid) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support)
        supportActionBar?.run {
            setTitle(R.string.helpAndSupportTitle)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
        }
        vm =
            ViewModelProvider(this, viewModelFactory).get(HelpAndSupportViewModel::class.java)
        val llCallNow = findViewById<LinearLayout>(R.id.ll_call_now)
        llCallNow.setOnClickListener {
            dialSupportNumber(it)
        }
        val llEmailSend = findViewById<LinearLayout>(R.id.ll_email_send)
        llEmailSend.setOnClickListener {
            sendSupportEmail(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it follows the same fragment check
        // as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun dialSupportNumber(view: View) {
        // Removes the literal "(0)" and trims surrounding whitespace, so a resource like "+41
        // (0)1" reaches the view model as "+41 1".
        vm.startCallSupport(
            getString(R.string.helpSupportPhoneNumber).replace(
                "(0)",
                ""
            ).trim()
        )
    }

    private fun sendSupportEmail(view: View) {
        vm.startEmail(
            getString(R.string.helpAndSupportMenuEmailText),
            buildSupportInfo()
        )
    }

    private fun buildSupportInfo(): String {
        // Builds newline-separated lines: the OS release first, then the app version, then the
        // name only when getUserFullName() is non-null.
        var supportInfo = "Betriebssystem: Android ${Build.VERSION.RELEASE}\n"
        // Splitting on "-" keeps only the part before any suffix; "4.3.2" has no hyphen, so it
        // stays "4.3.2".
        supportInfo += "App Version: ${"4.3.2".split("-")[0]} (2023032201)"
        vm.getUserFullName()?.let {
            supportInfo += "\nVorname/Name: $it"
        }
        return supportInfo
    }
}
