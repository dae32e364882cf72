/*
 * Declares the contract for moving between screens, swapping fragments into a container, opening
 * files, checking the session and showing titles or messages; every fragment-swap method defaults
 * to NavigationTransition.NONE and R.id.fragment_container.
 */
package ch.kpt.kptapp.base

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.model.SessionEndReason
import app.model2.NavigationTransition
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.UserNotification
import java.io.File

interface Navigator {
    /**
     * The end reason is optional and defaults to null, so callers may omit it.
     */
    fun navigateToHomeAndFinishLogout(reason: SessionEndReason? = null)
    /**
     * Both notification arguments default to null, so either can be omitted.
     */
    fun navigateBackToMainActivity(userNotificationKey: UserNotification.NotificationType? = null, userNotificationCustomMessageRes: Int? = null)
    fun navigateBackToHomeView(reason: SessionEndReason? = null)
    fun navigateToLogin()
    fun replaceFragment(fragment: Fragment, transition: NavigationTransition = NavigationTransition.NONE, containerId: Int = R.id.fragment_container)
    fun replaceFragmentIfNotAttached(fragment: Fragment, transition: NavigationTransition = NavigationTransition.NONE, @IdRes containerId: Int = R.id.fragment_container)
    fun replaceFragmentWithBackstack(fragment: Fragment, transition: NavigationTransition = NavigationTransition.NONE, @IdRes containerId: Int = R.id.fragment_container)
    fun openFile(file: File)
    fun isSessionActive(): Boolean
    fun showTitleRes(@StringRes titleRes: Int)
    fun showMessage(message: String)
    fun navigateBack(): Boolean

    fun setNavigationListener(listener: BaseDialogActivity)
    /**
     * Nullable, so callers must handle the case of no current dialog activity.
     */
    val currentDialog: BaseDialogActivity?
}
