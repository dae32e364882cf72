/*
 * Forwards straight to the main activity's base intent and finishes, so this activity does not
 * remain on the back stack.
 */
package ch.kpt.kptapp.features.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ch.kpt.kptapp.features.home.MainActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(MainActivity.createBaseIntent(this))
        finish()
    }
}
