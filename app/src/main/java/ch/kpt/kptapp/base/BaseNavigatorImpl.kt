/*
 * Implements Navigator by acting on the BaseDialogActivity registered through
 * setNavigationListener, which is held only until that activity's onPause. Every call reads it
 * through currentDialog and does nothing when none is held. Fragment changes run through its
 * supportFragmentManager. Files are shared as FileProvider content URIs with read permission and
 * routed by extension to a PDF, image or generic handler. Home, logout and back-to-main flows
 * start MainActivity intents and finish the current activity unless it is MainActivity.
 */
package ch.kpt.kptapp.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.model.SessionEndReason
import app.model2.MimeType
import app.model2.NavigationTransition
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.features.home.HomeFragment
import ch.kpt.kptapp.features.home.MainActivity
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import java.io.File
import javax.inject.Provider
import timber.log.Timber

/**
 * The LoginInteractor is fetched from the Provider only inside navigateToHomeAndFinishLogout.
 */
open class BaseNavigatorImpl(
    private val loginService: Provider<LoginInteractor>
) : Navigator, DefaultLifecycleObserver {

    /**
     * Set by setNavigationListener and cleared in onPause, so it is null from a pause until the
     * next registration.
     */
    private var activity: BaseDialogActivity? = null

    /**
     * Opens the file in an external image viewer, or only logs when no URI can be built or no
     * viewer exists.
     */
    private fun openImage(file: File) {
        currentDialog?.apply {
            var uri: Uri? = null
            // getUriForFile throws when the file lies outside the provider's configured paths; the
            // error is logged and uri stays null, so nothing is launched.
            kotlin.runCatching {
                uri = FileProvider.getUriForFile(this.applicationContext, "ch.kpt.KPTnetApp.fileprovider", file)
            }.getOrElse {
                Timber.e(it, "Cannot create uri for file $file")
            }
            uri?.also {
                val galleryIntent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(it, MimeType.IMAGES.mimeType)
                    // Assigning flags replaces any others; the read grant lets the receiving app
                    // open the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // Passed as the options argument of startActivity.
                val meta = Bundle().apply {
                    putParcelable("PDF_FILE", it)
                }

                try {
                    this.startActivity(galleryIntent, meta)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No activity found to open image $file")
                }
            }
        }
    }

    /**
     * Same steps as openImage, with the PDF MIME type.
     */
    private fun openPdf(file: File) {
        currentDialog?.apply {
            var uri: Uri? = null

            kotlin.runCatching {
                uri = FileProvider.getUriForFile(this.applicationContext, "ch.kpt.KPTnetApp.fileprovider", file)
            }.getOrElse {
                Timber.e(it, "Cannot create uri for file $file")
            }
            uri?.also {

                val newIntent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(it, MimeType.PDF.mimeType)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                val activityBundle = Bundle().apply {
                    putParcelable("PDF_FILE", it)
                }

                try {
                    this.startActivity(newIntent, activityBundle)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No activity found to open pdf $file")
                }
            }
        }
    }

    private fun openOtherFile(file: File) {
        currentDialog?.apply {
            val extension = file.extension
            // Null for an unknown extension, in which case the view intent carries no type.
            val webIntentType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            var uri: Uri? = null
            kotlin.runCatching {
                uri = FileProvider.getUriForFile(this.applicationContext, "ch.kpt.KPTnetApp.fileprovider", file)
            }.getOrElse {
                Timber.e(it, "Cannot create uri for file $file")
            }
            // Builds a share intent for any app and offers the typed view intent beside it, so the
            // user can either view or send the file.
            uri?.also {
                val webIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(it, webIntentType)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = MimeType.OCTET_STREAM.mimeType
                    putExtra(Intent.EXTRA_STREAM, it)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                val shareIntentChooser = Intent.createChooser(shareIntent,"Open in...").apply {
                    // EXTRA_INITIAL_INTENTS adds the view intent as an extra target ahead of the
                    // share targets.
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(webIntent))
                }
                this.startActivity(Intent.createChooser(shareIntentChooser, ""))
            }
        }
    }

    /**
     * After this, every navigation call is a no-op until the activity registers again.
     */
    override fun onPause(owner: LifecycleOwner) {
        Timber.d("Releasing activity ${activity?.localClassName}")
        activity?.lifecycle?.removeObserver(this)
        activity = null

    }

    /**
     * Only classes are compared, so a new instance of the fragment class already shown, even with
     * other arguments, is not attached.
     */
    override fun replaceFragmentIfNotAttached(fragment: Fragment, navigationType: NavigationTransition, containerViewId: Int) {
        currentDialog?.apply {
            val fragmentManager = this.supportFragmentManager
            val currentFragment = fragmentManager.findFragmentById(containerViewId)
            Timber.i("Try to attach ${fragment::class.simpleName} -> ${
                if (currentFragment == null || currentFragment::class != fragment::class) {
                    "replace ${currentFragment?.let { it::class.simpleName }
                        ?: "no Fragment"}"
                } else {
                    "its already attached, nothing to do"
                }
            }")
            if (currentFragment == null || currentFragment::class != fragment::class) {
                replaceFragment(fragment, navigationType, containerViewId)
            }
        }
    }

    /**
     * Parses the string as a URI and hands it to whatever app handles ACTION_VIEW.
     */
    override fun showMessage(urlString: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(urlString)).let { intent ->
            currentDialog?.startActivity(intent)
        }
    }

    /**
     * Resolves the string resource on the held activity, then delegates to showMessage.
     */
    override fun showTitleRes(urlStringId: Int) {
        currentDialog?.also {
            val rediretcText = it.getString(urlStringId)
            showMessage(rediretcText)
        }
    }

    /**
     * Returns true only when a back stack entry exists and a pop was requested; false leaves back
     * handling to the caller.
     */
    override fun navigateBack(): Boolean {
        Timber.d("BackStack: ${currentDialog?.supportFragmentManager?.backStackEntryCount}")
        val count = currentDialog?.supportFragmentManager?.backStackEntryCount ?: 0
        if (count > 0) {
            currentDialog?.supportFragmentManager?.popBackStack()
            return true
        }
        return false
    }

    /**
     * Observing the lifecycle is what lets onPause release this reference later.
     */
    override fun setNavigationListener(activity: BaseDialogActivity) {
        activity.lifecycle.addObserver(this)
        this.activity = activity
    }

    override fun navigateBackToMainActivity(userNotificationKey: UserNotification.NotificationType?, userNotificationCustomMessageRes: Int?) {
        currentDialog?.apply {
            val intent = MainActivity.createUserNotificationIntent(this, false, userNotificationKey, userNotificationCustomMessageRes)
            // Brings an existing MainActivity to the front instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            this.startActivity(intent)
            if (this !is MainActivity) {
                this.finish()
            }
        }
    }

    override fun navigateToHomeAndFinishLogout(reason: SessionEndReason?) {
        currentDialog?.also {
            // The callback is cleared before navigating, so the interactor no longer holds the
            // previous listener.
            loginService.get().also { loginService ->
                loginService.callback = null
            }

            navigateBackToHomeView(reason)
        }
    }

    /**
     * The reverse transition supplies the pop animations, so going back plays the opposite motion;
     * the class simple name serves as both the fragment tag and the back stack entry name.
     */
    override fun replaceFragmentWithBackstack(fragment: Fragment, navigationType: NavigationTransition, containerViewId: Int) {
        currentDialog?.also { current ->
            val ft = current.supportFragmentManager.beginTransaction()
            if (navigationType != NavigationTransition.NONE) {
                val pop = NavigationTransition.reverse(navigationType)
                ft.setCustomAnimations(navigationType.enterAnimation,
                    navigationType.exitAnimation,
                    pop.enterAnimation,
                    pop.exitAnimation)
            }
            ft.replace(containerViewId, fragment, fragment::class.simpleName)
                .addToBackStack(fragment::class.simpleName)
                .commit()
        }
    }

    override fun navigateToLogin() {
        currentDialog?.finish()
    }

    override fun navigateBackToHomeView(reason: SessionEndReason?) {
        currentDialog?.apply {
            val intent = MainActivity.createLogoutIntent(this, reason).apply {
                // With HomeFragment already showing, SINGLE_TOP lets the top MainActivity receive
                // the intent; otherwise CLEAR_TOP removes the activities above MainActivity.
                if (supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment) {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                } else {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            this.startActivity(intent)
            if (this !is MainActivity) {
                this.finish()
            }
        }
    }

    /**
     * Not added to the back stack, so back cannot return to the replaced fragment, and only enter
     * and exit animations are set.
     */
    override fun replaceFragment(fragment: Fragment, navigationType: NavigationTransition, containerViewId: Int) {
        currentDialog?.also { current ->
            val ft = current.supportFragmentManager.beginTransaction()
            if (navigationType != NavigationTransition.NONE) {
                ft.setCustomAnimations(navigationType.enterAnimation, navigationType.exitAnimation)
            }
            ft.replace(containerViewId, fragment, fragment::class.simpleName)
                .commit()
        }
    }

    override val currentDialog: BaseDialogActivity?
        get() {
            if (activity == null) {
                Timber.w("getActivity returns null")
            }
            return activity
        }

    /**
     * Example: "scan.pdf" goes to openPdf, "photo.jpg" goes to openImage, and "report.docx" or any
     * unmatched extension goes to openOtherFile.
     */
    override fun openFile(file: File) {
        val extension = file.extension
        val fileType = MimeType.findByFileExtension(extension)
        val oneOfImageFormats = listOf(MimeType.PNG, MimeType.JPEG, MimeType.GIF)

        when {
            fileType == MimeType.PDF -> {
                openPdf(file)
            }
            oneOfImageFormats.contains(fileType) -> {
                openImage(file)
            }
            else -> {
                openOtherFile(file)
            }
        }
    }

    /**
     * True only when the held activity is the root of its task; false when none is held.
     */
    override fun isSessionActive(): Boolean {
        return currentDialog?.isTaskRoot ?: false
    }
}
