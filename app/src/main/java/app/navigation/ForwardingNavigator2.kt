/*
 * Delegates every Navigator call to the injected base, and adds a way to report a success or
 * cancel result from the current dialog.
 */
package app.navigation

import android.app.Activity
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.features.home.MainActivity
import javax.inject.Inject

class ForwardingNavigator2 @Inject constructor(private val baseNavigator: Navigator) :
    Navigator by baseNavigator {

    fun finishWithResult(success: Boolean) {
        currentDialog?.let { dialog ->
            if (success) dialog.setResult(Activity.RESULT_OK) else dialog.setResult(Activity.RESULT_CANCELED)
            // MainActivity receives the result but is never finished here.
            if (dialog !is MainActivity) dialog.finish()
        }
    }
}
