/*
 * Hosts a filter panel that the filter action in the options menu toggles open and shut. Opening
 * slides the panel container in from the top while a background overlay fades in; a second press,
 * or a tap on the overlay, slides and fades both back out. setupView must run before any menu
 * action, since it binds both lateinit views and loads DocumentManagementFilterFragment into the
 * container as a child fragment. The menu icon is switched between its active and normal drawables
 * to match.
 */
package ch.kpt.kptapp.features.documentmanagement.filter

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseFragment
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.show
import timber.log.Timber

class FilterFragment : BaseFragment() {

    private lateinit var containerFilterFlow: View
    private lateinit var backgroundOverlay: View

    var filterMenuItem: MenuItem? = null
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        filterMenuItem = menu.findItem(R.id.menu_action_filter)
        // The icon always starts inactive, whatever the panel's current visibility.
        updateFilterIcon(filterMenuItem, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("Action Item clicked")
        if (item.itemId == R.id.menu_action_filter) {
            // isVisible is true only for View.VISIBLE, so a panel left INVISIBLE by animateHide
            // counts as closed and the next press opens it.
            if (containerFilterFlow.isVisible) {
                hideFilter()
            } else {
                showFilter()
            }
            return true
        }

        return false
    }

    private fun showFilter() {
        // Update Filter Icon
        updateFilterIcon(filterMenuItem,true)
        // The enter animation is skipped only when both views are already visible; if just one is,
        // both animate again.
        if (containerFilterFlow.visibility == View.VISIBLE && backgroundOverlay.visibility == View.VISIBLE) {
            return
        }
        animateShow()
    }

    private fun hideFilter() {
        // Update Filter Icon
        updateFilterIcon(filterMenuItem,false)
        // Hides when either view is still visible, so a state where only one is shown is also
        // closed.
        if (containerFilterFlow.visibility == View.VISIBLE || backgroundOverlay.visibility == View.VISIBLE) {
            animateHide()
        }
    }

    private fun updateFilterIcon(item: MenuItem?, isActive: Boolean) {
        // filterMenuItem is null until onCreateOptionsMenu has run, in which case the icon update
        // is skipped.
        item?.let {
            if(isActive) {
                item.setIcon(R.drawable.nav_ico_filter_active)
            } else {
                item.setIcon(R.drawable.nav_ico_filter_normal)
            }
        }
    }

    private fun animateShow() {
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.enter_top)
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        // show() runs when the animations start rather than when they end, so both views are
        // displayed while they animate in.
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                containerFilterFlow.show()
            }
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                backgroundOverlay.show()
            }
        })
        containerFilterFlow.startAnimation(slideUp)
        backgroundOverlay.startAnimation(fadeIn)
    }

    private fun animateHide() {
        val slideUp = AnimationUtils.loadAnimation(context, R.anim.exit_top)
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            // The panel keeps its visibility during the exit animation and is hidden only at the
            // end, so a press mid-animation still sees it as visible and calls hideFilter again.
            override fun onAnimationEnd(animation: Animation?) {
                containerFilterFlow.makeInvisible()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                //  hide overlay after animation ends
                backgroundOverlay.makeInvisible()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        containerFilterFlow.startAnimation(slideUp)
        backgroundOverlay.startAnimation(fadeIn)
    }

    override fun setupView(view: View) {
        containerFilterFlow = view.findViewById<View>(R.id.container_filter_flow)
        backgroundOverlay = view.findViewById<View>(R.id.background_overlay)
        // The overlay closes the panel only while the panel is visible.
        backgroundOverlay.setOnClickListener {
            if (containerFilterFlow.visibility == View.VISIBLE) {
                hideFilter()
            }
        }

        // Load the filter content into the container
        val filterFragment = DocumentManagementFilterFragment.newInstance()
        // replace puts DocumentManagementFilterFragment into the container in place of any
        // fragment already there.
        childFragmentManager.beginTransaction()
            .replace(R.id.container_filter_flow, filterFragment)
            .commit()
    }

    override fun isValid(): Boolean = false

    override fun getScreenTitle(): String? = null
    override fun getLayoutId(): Int = R.layout.layout_filter_main
}
