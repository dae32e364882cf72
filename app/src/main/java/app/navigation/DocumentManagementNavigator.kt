/*
 * Wraps a base Navigator and forwards every Navigator member to it unchanged. It adds one entry
 * point, openDocumentManagement, which starts the document management activity from the base
 * navigator's current dialog. Because the launch context comes from currentDialog, a call made
 * while the base has no current dialog is skipped without any error. DocumentRouter calls
 * openDocumentManagement with a fragment tag, plus an optional title and query filter.
 */
package app.navigation

import androidx.fragment.app.Fragment
import app.model.SessionEndReason
import app.model2.NavigationTransition
import ch.kpt.kptapp.base.BaseDialogActivity
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity
import ch.kpt.kptapp.features.documentmanagement.domain.model.DocumentQueryFilter
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DocumentManagementNavigator @Inject constructor(private val baseNavigator: Navigator) : Navigator {
    /**
     * The intent comes from DocumentManagementActivity.createIntent with the tag, title and
     * filter. Title and filter default to null, as in openSubmittedDocuments, which passes only
     * the tag.
     */
    fun openDocumentManagement(openFragmentTag: String, title: String? = null, filter: DocumentQueryFilter? = null) {
        // Read once into a local so that the same value is both null-checked and passed to
        // createIntent. The currentDialog getter asks the base on every access.
        val context = currentDialog

        // The safe call skips startActivity entirely when no dialog is current, so nothing is
        // shown and no error is raised.
        context?.startActivity(DocumentManagementActivity.createIntent(context, openFragmentTag, title, filter))
    }

    override fun replaceFragmentIfNotAttached(fragment: Fragment, navigationType: NavigationTransition, containerId: Int) =
        baseNavigator.replaceFragmentIfNotAttached(fragment, navigationType, containerId)

    override fun showMessage(urlString: String) = baseNavigator.showMessage(urlString)

    override fun isSessionActive(): Boolean = baseNavigator.isSessionActive()

    override fun showTitleRes(titleRes: Int) = baseNavigator.showTitleRes(titleRes)

    override fun navigateBack(): Boolean = baseNavigator.navigateBack()

    override fun setNavigationListener(activity: BaseDialogActivity) = baseNavigator.setNavigationListener(activity)

    override fun navigateBackToMainActivity(userNotificationKey: UserNotification.NotificationType?, userNotificationCustomMessageRes: Int?) =
        baseNavigator.navigateBackToMainActivity(userNotificationKey, userNotificationCustomMessageRes)

    override fun navigateToLogin() = baseNavigator.navigateToLogin()

    override fun navigateToHomeAndFinishLogout(reason: SessionEndReason?) = baseNavigator.navigateToHomeAndFinishLogout(reason)

    /**
     * Forwards with the same arguments as the expression-bodied overrides, but is written as a
     * block body.
     */
    override fun replaceFragmentWithBackstack(fragment: Fragment, navigationType: NavigationTransition, containerId: Int) {
        baseNavigator.replaceFragmentWithBackstack(fragment, navigationType, containerId)
    }

    override fun navigateBackToHomeView(reason: SessionEndReason?) = baseNavigator.navigateBackToHomeView(reason)

    override fun replaceFragment(fragment: Fragment, navigationType: NavigationTransition, containerId: Int) =
        baseNavigator.replaceFragment(fragment, navigationType, containerId)

    /**
     * Every later read of currentDialog in this class, including the one in
     * openDocumentManagement, goes through this getter to the base.
     */
    override val currentDialog: BaseDialogActivity? get() = baseNavigator.currentDialog

    override fun openFile(file: File) = baseNavigator.openFile(file)
}
