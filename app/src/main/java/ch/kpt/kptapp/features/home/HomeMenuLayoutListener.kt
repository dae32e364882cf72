/*
 * Repositions the home menu once the scroll view's height has settled across global layout passes.
 * Each pass compares the current height with the one stored in the shared AtomicReference, records
 * the new value and waits while the height is zero or still changing. When two passes agree, the
 * listener unregisters itself, sets the menu's top margin to 30% of that height and fades the menu
 * in.
 */
package ch.kpt.kptapp.features.home

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.ScrollView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.fadeIn
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.roundToInt
import timber.log.Timber

class HomeMenuLayoutListener internal constructor(private val scrollView: ScrollView,
                                                 private val lastHeight: AtomicReference<Int?>,
                                                 private val container: View)
  : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    Timber.d("Height: " + scrollView.height)
    val height = scrollView.height
    // The menu is placed only once the height is positive and unchanged since the previous layout pass
    if (height <= 0 || height != lastHeight.get()) {
      lastHeight.set(height)
      return
    }
    // Removing the listener first keeps later layout passes from reapplying the margin.
    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    val homeMenu = container.findViewById<View>(R.id.ll_home_menu)
    val params = homeMenu.layoutParams as RelativeLayout.LayoutParams
    // For example, a height of 1000 px gives a 300 px top margin.
    params.topMargin = (height * 0.30f).roundToInt()
    homeMenu.layoutParams = params
    homeMenu.fadeIn()
  }
}
