/*
 * Counts started activities to detect the app coming back from the background, and on that return
 * asks the auth repository for a pending authorisation intent and opens it. It also drives Dagger
 * injection: activities extending BaseActivity are injected when created, and every
 * FragmentActivity gets fragment callbacks that inject BaseFragment instances. A resumed
 * BaseDialogActivity becomes the navigator's listener. The count is only correct if every started
 * activity is also reported as stopped.
 */
package ch.kpt.kptapp.di

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.base.BaseDialogActivity
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Implementation of {@link ActivityLifecycleCallbacks} which handles any global callbacks from Activity's
 * Anything which relies on the lifecycle of an activity goes here.
 */
@Singleton
class AppLifecycleCallbacks @Inject constructor(private val baseNavigator: Navigator, private val alrenixSDK: AlrenixAuthRepository) : Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onStart and onStop; zero means no activity is visible, so the
     * app is in the background.
     */
    private var startedCount = 0

    /**
     * Runs the handler only on the step from zero to one, then counts the start. Example: A starts
     * (0→1, handler runs), B starts (1→2), A stops (2→1); switching activities usually never
     * reaches zero, because the next onStart comes before the previous onStop.
     */
    private fun runOnForegroundEntry(alrenixHandler: () -> Unit) {
        if (startedCount == 0) {
            Timber.i("Lifecycle: App started from background")
            alrenixHandler.invoke()
        }

        startedCount++
    }

    /**
     * Called once per onActivityStopped; reaching zero only logs, and the next start after that
     * triggers the pending-auth check.
     */
    private fun decrementStartedCount() {
        startedCount--
        if (startedCount == 0) {
            Timber.i("Lifecycle: App went to background")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.i("Lifecycle: Created Activity ${activity::class.java.simpleName}")

        activity.let {
            if (it is BaseActivity) {
                AndroidInjection.inject(it)
            }
            // Passing true registers the callbacks recursively, so fragments in child fragment
            // managers are injected as well.
            if (it is androidx.fragment.app.FragmentActivity) {
                it.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentAttachCallbacks(), true)
            }
        }

    }

    override fun onActivityResumed(activity: Activity) {
        Timber.i("Lifecycle: Resumed Activity ${activity::class.java.simpleName}")

        // Only BaseDialogActivity instances are handed to the navigator; other resumed activities
        // leave the current listener in place.
        if (activity is BaseDialogActivity) {
            baseNavigator.setNavigationListener(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.i("Lifecycle: Started Activity ${activity::class.java.simpleName}")

            runOnForegroundEntry {
                handlePendingAuthorisation(activity)
            }
    }

    /**
     * Works asynchronously. The repository's result arrives in the subscribe callback, and the
     * local CompositeDisposable disposes itself there once a result or error has been handled.
     */
    private fun handlePendingAuthorisation(activity: Activity?) {
        activity?.let { nullSafeActivity ->
            val disposable = CompositeDisposable()
            disposable.add(alrenixSDK.getPendingAuthIntent(nullSafeActivity).subscribe { intent, throwable ->
                if (intent != null) {
                    nullSafeActivity.startActivity(intent)

                    val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(1)
                }
                throwable?.let {
                    Timber.e(it, "Could not get Pending Alrenix Authorisation in onActivityStarted")
                }
                disposable.dispose()
            })
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.i("Lifecycle: Stopped Activity ${activity::class.java.simpleName}")

        decrementStartedCount()
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("Lifecycle: Destroyed Activity ${activity::class.java.simpleName}")

    }

    override fun onActivityPaused(activity: Activity) {
        Timber.i("Lifecycle: Paused Activity ${activity::class.java.simpleName}")
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        Timber.i("Lifecycle: Pre Destroyed Activity ${activity::class.java.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.i("Lifecycle: SavedInstance of Activity ${activity::class.java.simpleName}")
    }

    /**
     * Injects BaseFragment instances in onFragmentPreAttached, which runs before the fragment's
     * own onAttach, so injected fields are already set there.
     */
    class FragmentAttachCallbacks internal constructor() : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment, context: Context) {
            super.onFragmentPreAttached(fm, f, context)

            if (f is BaseFragment) {
                AndroidSupportInjection.inject(f)
            }
        }
    }
}
