/*
 * Base fragment that inflates the subclass layout, sets an optional screen title and then hands
 * the view to setupView, logging each lifecycle step by class name. On resume it first opens any
 * pending login callback through the router and then tracks the screen. It also offers keyboard,
 * title and delayed-action helpers, and an id-to-view cache that is emptied when the view is
 * destroyed.
 */
package ch.kpt.kptapp.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.ScreenTracker
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import app.navigation.MainRouter
import timber.log.Timber
import javax.inject.Inject

/**
 * A base fragment class with lifecycle logging, keyboard and title helpers.
 */

abstract class BaseFragment : Fragment(), Validatable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var loginService: LoginInteractor

    @Inject
    lateinit var rootCoordinator: MainRouter

    /**
     * Bound to the main looper in onAttach, so calling runDelayed before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler
    @JvmField
    val viewCache = mutableMapOf<Int, View>()
    private val resumeTracker = ScreenTracker()

    fun hideKeyboard() {
        Timber.d("hideKeyboard")

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        view?.let { v -> imm?.hideSoftInputFromWindow(v.windowToken, 0) }
    }

    fun showTitle(title: String) {
        // Falls back to the activity title when the activity is not a BaseActivity, has no action
        // bar or custom view, or the custom view lacks tv_title.
        val actionBar = (activity as? BaseActivity?)?.getSupportActionBar()
        val titleTextView = actionBar?.getCustomView()?.findViewById<TextView?>(R.id.tv_title)
        if (titleTextView != null) {
            titleTextView.text = title
        } else {
            activity?.setTitle(title)
        }
    }

    fun showTitleRes(@StringRes titleRes: Int) {
        val title = getString(titleRes)
        showTitle(title)
    }

    fun showKeyboard() {
        Timber.d("showKeyboard")

        // Acts only while the fragment has a view, and toggleSoftInput flips the keyboard state
        // rather than only opening it.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        view?.let { v -> imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.i("Lifecycle: Activity created of Fragment ${javaClass.simpleName}")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        Timber.i("Lifecycle: Attached Fragment ${javaClass.simpleName}")
        super.onAttach(context)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.i("Lifecycle: View created of Fragment ${javaClass.simpleName}")
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the title is set before setupView runs.
        val view = inflater.inflate(getLayoutId(), container, false)
        val title = getScreenTitle()
        if (title != null) {
            showTitle(title)
        }
        setupView(view)
        return view
    }

    override fun onPause() {
        Timber.i("Lifecycle: paused Fragment ${javaClass.simpleName}")
        super.onPause()
    }

    override fun onResume() {
        Timber.i("Lifecycle: resumed Fragment ${javaClass.simpleName} (pending Logout: ${loginService.callback != null})")
        //Open pending callback when exists
        if (loginService.callback != null) {
            // Nothing here clears the callback, so each resume opens it again while it stays set.
            rootCoordinator.openFeature(loginService.callback)
            // Wait briefly after opening the pending logout
            try {
                Thread.sleep(250L)
            } catch (e: InterruptedException) {
            }
        }
        resumeTracker.trackFragment(this@BaseFragment)
        super.onResume()
    }

    override fun onStart() {
        Timber.i("Lifecycle: started Fragment ${javaClass.simpleName}")
        super.onStart()
    }

    override fun onStop() {
        Timber.i("Lifecycle: stopped Fragment ${javaClass.simpleName}")
        super.onStop()
    }

    /**
     * Runs the action on the main thread 1000 ms later, through the handler created in onAttach.
     */
    fun runDelayed(action: (() -> Unit)) {
        // we simply wait one second
        handler.postDelayed({ runAction(action) }, 1000L)
    }

    private fun runAction(action: (() -> Unit)) {
        action()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped before a new view is
        // created.
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            // Searches the current view; with no view or no match it returns null and caches
            // nothing.
            view?.findViewById(id) ?: return null
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun getScreenTitle(): String?

    abstract fun setupView(view: View)


    companion object {
        const val KEY_FRAGMENT_TAG = "bundle.key.fragment.tag"
    }

}
