package ch.ti8m.vk.vicsdk

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * Simple extension for removing the boilerplate code needed for the localization
 */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(context: Context?) {
        // Throws NullPointerException on a null context; subclasses get the LocaleHelper-wrapped
        // context.
        super.attachBaseContext(LocaleHelper.onAttach(context!!))
    }
}
