/*
 * A send button built from four centered ImageViews stacked in a FrameLayout. The send icon stays
 * in place and follows the enabled state, while the normal, loading and checkmark icons are
 * toggled by the state methods. Each of showLoading, showCheckmark and setInitialState sets the
 * enabled flag, stops any running rotation and picks which overlay icon is shown. Because of this,
 * callers can switch between the initial, loading and done states in any order.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.show

class SendMessageButton(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) :
    FrameLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : this(ctx, attrs, defStyleAttr, 0)

    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0, 0)

    constructor(ctx: Context) : this(ctx, null, 0, 0)

    /**
     * Its drawable is a selector, so its look depends on the enabled flag that setEnabled forwards
     * to it.
     */
    private val sendIcon = ImageView(context, null, 0)

    private val normalIcon: ImageView
    private val loadingIcon: ImageView
    private val checkmarkIcon: ImageView

    init {
        this.sendIcon.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        this.sendIcon.setImageDrawable(this.context.getDrawable(R.drawable.selector_message_send))

        this.normalIcon = ImageView(context, null, 0)
        this.normalIcon.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        this.normalIcon.setImageDrawable(this.context.getDrawable(R.drawable.btn_message_ico_send_normal))
        this.normalIcon.show()

        this.loadingIcon = ImageView(context, null, 0)
        this.loadingIcon.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        this.loadingIcon.setImageDrawable(this.context.getDrawable(R.drawable.btn_message_ico_loading_normal))
        this.loadingIcon.hide()

        this.checkmarkIcon = ImageView(context, null, 0)
        this.checkmarkIcon.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        this.checkmarkIcon.setImageDrawable(this.context.getDrawable(R.drawable.btn_message_ico_checkmark_normal))
        this.checkmarkIcon.hide()

        // Views are drawn in the order they are added, so the three state icons appear over
        // sendIcon.
        this.addView(this.sendIcon)
        this.addView(this.normalIcon)
        this.addView(this.loadingIcon)
        this.addView(this.checkmarkIcon)
    }

    public fun showLoading() {
        // Disabling here also updates sendIcon's selector through the setEnabled override.
        this.isEnabled = false
        normalIcon.hide()
        checkmarkIcon.hide()
        this.loadingIcon.show()
        // This cancels a rotation left over from an earlier call before a new one replaces it.
        loadingIcon.animation?.cancel()

        // The icon turns 360 degrees about its own center, taking 1000 ms per turn at constant
        // speed, and repeats until showCheckmark or setInitialState cancels it.
        val rotate = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 1000
        rotate.repeatCount = Animation.INFINITE

        loadingIcon.animation = rotate
        loadingIcon.animation?.start()
    }

    public fun showCheckmark() {
        this.isEnabled = false
        loadingIcon.animation?.cancel()
        this.normalIcon.hide()
        this.loadingIcon.hide()
        this.checkmarkIcon.show()
    }

    /**
     * The flag is forwarded to sendIcon so that its selector drawable matches the button's state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.sendIcon.isEnabled = enabled
    }

    /**
     * This restores the starting look: the normal icon is shown and the loading and checkmark
     * icons are hidden. The caller decides whether the button is enabled.
     */
    public fun setInitialState(enabled: Boolean) {
        this.isEnabled = enabled
        loadingIcon.animation?.cancel()
        this.checkmarkIcon.hide()
        this.loadingIcon.hide()
        this.normalIcon.show()
    }
}
