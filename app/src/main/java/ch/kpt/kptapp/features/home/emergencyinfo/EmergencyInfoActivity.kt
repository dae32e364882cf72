/*
 * Shows the emergency info layout through its view binding. It turns the action bar's up arrow,
 * drawn with a custom back icon, into a back press.
 */
package ch.kpt.kptapp.features.home.emergencyinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.ui.binding.EmergencyInfoBinding
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity

/** What to do in an emergency, opened from the home screen. */
class EmergencyInfoActivity : BaseActivity() {

    companion object {
        /**
         * Intent that opens this screen.
         */
        fun newIntent(ctx: Context): Intent = Intent(ctx, EmergencyInfoActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EmergencyInfoBinding.inflate(layoutInflater).root)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up acts like back, returning to the screen that opened this one.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
