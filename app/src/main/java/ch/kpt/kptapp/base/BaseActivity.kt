/*
 * Base activity whose injected fields are filled by Dagger. It reports user activity to the
 * injected listener on resume and on every user interaction. It wraps the base context through
 * LanguageSettings before attaching it, and serves as the Android injector for its children
 * through the injected dispatching injector. It also keeps a map of views looked up by id.
 */
package ch.kpt.kptapp.base

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ch.kpt.kptapp.common.LanguageSettings
import ch.kpt.kptapp.common.UserActivityListener
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * A base activity class providing injection and user activity tracking.
 */
abstract class BaseActivity : BaseDialogActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var userActivityWatcher: UserActivityListener

    @JvmField
    val viewCache2 = mutableMapOf<Int, View>()

    override fun onResume() {
        super.onResume()
        userActivityWatcher.onUserActivity()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userActivityWatcher.onUserActivity()
    }

    fun clearViewCache() {
        viewCache2.clear()
    }

    fun findCachedView(id: Int): View? {
        return viewCache2.getOrPut(id) {
            // If no view has this id, the non-local return exits with null and stores nothing, so
            // a later call searches again.
            findViewById(id) ?: return null
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageSettings.wrap(newBase))
    }

}

/** The injected base activity, as some callers name it. */
typealias DIBaseActivity = BaseActivity
