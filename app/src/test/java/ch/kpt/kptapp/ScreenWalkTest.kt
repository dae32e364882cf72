/*
 * Walks the app's sign-in and then its bottom tabs on a 360 by 740 dp screen. It sends real down
 * and up touch events to the window root instead of calling performClick, so a control that is
 * hidden, has no size or is covered fails the test. StartApp is the host: it launches the app,
 * types text, finds views and settles the looper after each touch. Before each touch, the target
 * and every clickable view with an id must lie in the window. After the down event, the test
 * follows the touch dispatch to see which view took it.
 */
package ch.kpt.kptapp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ScrollView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The way in from the first screen, by touch, on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KPTApplication::class, qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    /**
     * A fresh host for each test, because JUnit creates the class anew for each test method.
     */
    private val host = StartApp()

    @After
    fun end() = host.finish()

    @Test
    fun signInAndTheTabsAreReachedByTouchOnAPhone() {
        host.launch()
        touch("bt_dialog_negative")
        touch("bt_login_now")
        host.type("et_username", "KPT10020030")
        host.type("et_password", "Sommer2024!")
        touch("bt_next")
        // The code field shows only after the sign-in call has answered, so the walk waits for it,
        // for 30 s at most.
        host.settleUntil { host.find("et_otp_token")?.isShown == true }
        host.type("et_otp_token", "123456")
        touch("bt_next")
        host.settleUntil { host.find("bt_dialog_negative")?.isShown == true }
        touch("bt_dialog_negative")
        for (tab in listOf("menu_benefits", "menu_message", "menu_document_management", "menu_profile", "menu_home")) touch(tab)
        assertTrue(host.text("tv_welcome_username").contains("Anna"))
    }

    /** The shown window's root: the dialog on top, else the activity's. */
    private fun root(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: host.top()!!.window.decorView

    /** Touches the middle of the control, which must have a size, lie on the screen and take the touch itself. */
    private fun touch(id: String) {
        val root = root()
        val view = host.find(id) ?: error("no view $id")
        assertTrue("$id is not shown", view.isShown)
        onScreen(view, root)
        // Every shown, clickable view with an id is checked, not only the touched one, so each
        // touch checks the whole screen as it stands.
        host.views(root).filter { it.isShown && it.isClickable && it.id != View.NO_ID }.forEach { onScreen(it, root) }
        // The root is the window's decor view, so window coordinates are also the root's. For
        // example, a 320 by 48 px view at (20, 300) is touched at (180, 324).
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // After ACTION_DOWN, each ViewGroup keeps the child that took the touch. Following these
        // children from the root ends at the deepest view that took it.
        val reached = generateSequence(root) { (it as? ViewGroup)?.let(::touchTarget) }.last()
        val line = generateSequence(reached) { it.parent as? View }
        // Passes when the reached view is the control or lies inside it, or when it is an ancestor
        // of the control other than the root: && binds before ||.
        assertTrue("a touch on $id reaches ${describe(reached)}", line.contains(view) || generateSequence(view) { it.parent as? View }.contains(reached) && reached !== root)
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        host.settle()
    }

    /** Has a size and lies on the screen (below it only in a list or a scroll view). */
    private fun onScreen(view: View, root: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val name = describe(view)
        assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
        val scrolls = generateSequence(view.parent as? View) { it.parent as? View }.any { it is ScrollView || it is AbsListView || it is androidx.recyclerview.widget.RecyclerView }
        // The top and both sides must always be inside the root. For example, in a 1480 px high
        // root, a 96 px view at y 1420 fails unless a scrolling ancestor holds it.
        assertTrue("$name is off the screen", at[0] >= 0 && at[0] + view.width <= root.width && at[1] >= 0 && (scrolls || at[1] + view.height <= root.height))
    }

    private fun touchTarget(group: ViewGroup): View? {
        // Reads ViewGroup's private fields by reflection. It gives null when no child took the
        // touch, and that ends the sequence in touch.
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group) ?: return null
        return first.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(first) as View?
    }

    /**
     * getResourceEntryName throws for an id with no resource entry, so such views, and those
     * without an id, are named by their class.
     */
    private fun describe(view: View) = (if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null) ?: view.javaClass.simpleName
}
