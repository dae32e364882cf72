/*
 * A FrameLayout that stacks four children (an edit button, a label button, a loading spinner and a
 * success icon) and keeps one of them visible at a time. The main constructor reads function,
 * color, mode and title from the kptComplexButton attributes, derives styles and icons from them,
 * builds and adds the children, then applies the starting mode. Each show method records the mode
 * and calls show on one child and makeInvisible on the other three. The enter, refresh and display
 * methods all route into those show methods, so the mode field and the visible child change
 * together.
 */
package ch.kpt.kptapp.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.extensions.makeInvisible
import ch.kpt.kptapp.extensions.show

import timber.log.Timber

class KPTButton : FrameLayout {

    /**
     * Chooses the label button's icon through resolveIcon; fromIndex returns NEXT for any
     * unmatched index, including the -1 default used when the attribute is absent.
     */
    private enum class ButtonFunction(val index: Int) {
        NEXT(0),
        ADD(1),
        LOGIN(2);

        companion object {
            fun fromIndex(index: Int): ButtonFunction {
                for (value in values()) {
                    if (value.index == index) {
                        return value
                    }
                }
                return NEXT
            }
        }
    }


    /**
     * Selects the button, loading and success styles; an unmatched index, such as the -1 default,
     * falls back to RED.
     */
    private enum class ColorStyle(val index: Int) {
        RED(0),
        SAND(1),
        BLUE(2),
        GREY(3);


        companion object {
            fun fromIndex(index: Int): ColorStyle {
                for (value in values()) {
                    if (value.index == index) {
                        return value
                    }
                }
                return RED
            }
        }
    }

    /**
     * Public because OnModeClickListener reports it. An unmatched index falls back to EDIT_MODE,
     * and the constructor's default of 0 gives the same result.
     */
    enum class ButtonMode(val index: Int) {
        EDIT_MODE(0),
        VIEW_MODE(1);

        companion object {
            fun fromIndex(index: Int): ButtonMode {
                for (value in values()) {
                    if (value.index == index) {
                        return value
                    }
                }
                return EDIT_MODE
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The return null inside the lambda exits findCachedView itself, so an id with no view returns
     * null and stores nothing. A found view stays cached under its id until clearViewCache is
     * called.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }


    private val editButton: Button
    private val labelButton: Button
    private val loadingView: ImageView
    private val successView: ImageView

    /**
     * Written by every show method and read by isEditMode, refreshMode and updateLoadingState.
     */
    private var mode: ButtonMode

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(ctx, attrs, defStyleAttr, defStyleRes) {
        val titleText: String
        val function: ButtonFunction
        val styling: ColorStyle
        val buttonMode: ButtonMode

        // The indices are positions in the kptComplexButton array: 0 function, 1 mode, 2 color, 3
        // title. A missing title becomes an empty string. recycle runs in finally, so the
        // TypedArray is released even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.kptComplexButton, 0, 0).apply {
            try {
                titleText = getString(3) ?: ""
                function = ButtonFunction.fromIndex(getInt(0, -1))
                styling = ColorStyle.fromIndex(getInt(2, -1))
                buttonMode = ButtonMode.fromIndex(getInt(1, 0))
            } finally {
                recycle()
            }
        }

        val mainStyle = getButtonStyle(styling)
        val loadingStyle = getLoadingStyle(styling)
        val successStyle = getSuccessStyle(styling)
        val iconDrawable = resolveIcon(function, styling)
        val iconColor = intArrayOf(
                android.R.attr.colorForeground
        )
        val loadingIconColor: Int
        // The spinner colour is the loading style's colorForeground, or 0 if that style does not
        // define it.
        context.obtainStyledAttributes(loadingStyle, iconColor).apply {
            try {
                loadingIconColor = getColor(0, 0)
            } finally {
                recycle()
            }
        }

        val successColor = intArrayOf(
                R.attr.successIcon
        )
        val successIconId: Int
        // The success style may name its own icon through successIcon; otherwise
        // ico_checkmark_normal is used.
        context.obtainStyledAttributes(successStyle, successColor).apply {
            try {
                successIconId = getResourceId(0, R.drawable.ico_checkmark_normal)
            } finally {
                recycle()
            }
        }

        // The edit button always uses the GREY style and the GREY NEXT icon, whatever colour the
        // XML requests. It does reuse the container's attrs and defStyleAttr.
        editButton = Button(context, attrs, defStyleAttr, getButtonStyle(KPTButton.ColorStyle.GREY)).apply {
            text = context.getString(R.string.edit)
            setCompoundDrawablesWithIntrinsicBounds(resolveIcon(KPTButton.ButtonFunction.NEXT, KPTButton.ColorStyle.GREY), null, null, null)
        }

        labelButton = Button(context, attrs, defStyleAttr, mainStyle).apply {
            text = titleText
            setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        }

        // The show methods cast loadingView.drawable to CircularProgressDrawable, so giving this
        // view any other drawable would make them throw ClassCastException.
        loadingView = ImageView(context, null, 0, loadingStyle).also {
            it.setImageDrawable(CircularProgressDrawable(context).apply {
                setColorSchemeColors(loadingIconColor)
            })
            it.isEnabled = false
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }

        successView = ImageView(context, null, 0, successStyle).also {
            it.isEnabled = false
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            it.setImageDrawable(context.getDrawable(successIconId))
        }

        // Add order sets drawing order, so successView is drawn above the others. Because only one
        // child is visible at a time, the overlap is never seen.
        addView(editButton)
        addView(labelButton)
        addView(loadingView)
        addView(successView)

        // The mode is applied only after the children are added, because both show methods touch
        // all four children.
        mode = buttonMode
        when (buttonMode) {
            ButtonMode.EDIT_MODE -> showEditMode()
            ButtonMode.VIEW_MODE -> showViewMode()
        }
    }

    /**
     * NEXT and LOGIN have a separate icon only for RED, and ADD only for GREY; every other colour
     * gets the dark variant. For example, ADD with SAND resolves to ico_btn_dark_add_normal.
     */
    private fun resolveIcon(function: ButtonFunction, styling: ColorStyle): Drawable? {
        when (function) {
            ButtonFunction.NEXT -> {
                when (styling) {
                    ColorStyle.RED -> {
                        return context.getDrawable(R.drawable.ico_btn_arrow_normal)
                    }
                    else -> {
                        return context.getDrawable(R.drawable.ico_arrow_dark)
                    }
                }
            }
            ButtonFunction.ADD -> {
                when (styling) {
                    ColorStyle.GREY -> {
                        return context.getDrawable(R.drawable.selector_ico_add)
                    }
                    else -> {
                        return context.getDrawable(R.drawable.ico_btn_dark_add_normal)
                    }
                }
            }
            ButtonFunction.LOGIN -> {
                when (styling) {
                    ColorStyle.RED -> {
                        return context.getDrawable(R.drawable.nav_ico_login_normal)
                    }
                    else -> {
                        return context.getDrawable(R.drawable.ico_login_dark)
                    }
                }
            }
        }
    }

    /**
     * getButtonStyle, getLoadingStyle and getSuccessStyle are exhaustive when expressions over
     * ColorStyle. A new colour needs a branch in all three, while resolveIcon covers it through
     * its else branches.
     */
    private fun getButtonStyle(styling: ColorStyle): Int {

        return when (styling) {
            ColorStyle.RED -> R.style.KPTButton
            ColorStyle.GREY -> R.style.KPTButton_Gray
            ColorStyle.SAND -> R.style.KPTButton_Sand
            ColorStyle.BLUE -> R.style.KPTButton_Blue
        }
    }

    private fun getLoadingStyle(styling: ColorStyle): Int {
        return when (styling) {
            ColorStyle.RED -> R.style.KPTLoadingButton
            ColorStyle.GREY -> R.style.KPTLoadingButton_Gray
            ColorStyle.SAND -> R.style.KPTLoadingButton_Sand
            ColorStyle.BLUE -> R.style.KPTLoadingButton_Blue
        }

    }

    private fun getSuccessStyle(styling: ColorStyle): Int {
        return when (styling) {
            ColorStyle.RED -> R.style.KPTSuccessButton
            ColorStyle.GREY -> R.style.KPTSuccessButton_Gray
            ColorStyle.SAND -> R.style.KPTSuccessButton_Sand
            ColorStyle.BLUE -> R.style.KPTSuccessButton_Blue
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Stops the spinner animation so it does not keep running while hidden.
     */
    fun showEditMode() {
        mode = ButtonMode.EDIT_MODE
        editButton.makeInvisible()
        labelButton.show()
        loadingView.makeInvisible()
        successView.makeInvisible()
        (loadingView.drawable as CircularProgressDrawable).stop()
    }

    fun showViewMode() {
        mode = ButtonMode.VIEW_MODE
        editButton.show()
        labelButton.makeInvisible()
        loadingView.makeInvisible()
        successView.makeInvisible()
    }

    /**
     * Loading counts as EDIT_MODE, so refreshMode or updateLoadingState called afterwards stays on
     * the edit side.
     */
    fun showLoading() {
        mode = ButtonMode.EDIT_MODE
        editButton.makeInvisible()
        labelButton.makeInvisible()
        loadingView.show()
        successView.makeInvisible()
        (loadingView.drawable as CircularProgressDrawable).start()
    }

    /**
     * Also records EDIT_MODE. Stopping the spinner here ends an animation left running by
     * showLoading.
     */
    fun showSuccess() {
        mode = ButtonMode.EDIT_MODE
        editButton.makeInvisible()
        labelButton.makeInvisible()
        loadingView.makeInvisible()
        successView.show()
        (loadingView.drawable as CircularProgressDrawable).stop()
    }


    fun isEditMode() = mode == ButtonMode.EDIT_MODE

    fun enterEditMode() {
        mode = ButtonMode.EDIT_MODE
        displayEditMode()
    }

    fun enterViewMode() {
        mode = ButtonMode.VIEW_MODE
        displayViewMode()
    }

    /**
     * Because showLoading and showSuccess both record EDIT_MODE, calling refreshMode after either
     * of them brings back the label button.
     */
    fun refreshMode() {
        if (mode == ButtonMode.EDIT_MODE) {
            displayEditMode()
        } else {
            displayViewMode()
        }
    }

    /**
     * In EDIT_MODE this shows the spinner. In VIEW_MODE it shows the edit button, with no loading
     * state.
     */
    fun updateLoadingState() {
        if (mode == ButtonMode.EDIT_MODE) {
            displayLoading()
        } else {
            displayViewMode()
        }
    }

    fun displayEditMode() {
        showEditMode()
    }

    fun displayViewMode() {
        showViewMode()
    }

    fun displayLoading() {
        showLoading()
    }

    fun displaySuccess() {
        showSuccess()
    }

    /**
     * Only the two buttons follow the enabled flag. The two image views are disabled in the
     * constructor and stay that way.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editButton.isEnabled = enabled
        labelButton.isEnabled = enabled
    }

    /**
     * Both buttons share one listener, and the frame itself receives none. Only the visible button
     * can be tapped.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        editButton.setOnClickListener(l)
        labelButton.setOnClickListener(l)
    }

    /**
     * requestLayout lets the frame re-measure when the new label changes the button's size.
     */
    fun setText(@StringRes textId: Int) {
        labelButton.setText(textId)
        labelButton.requestLayout()
    }

    /**
     * The reported mode tells the caller which of the two buttons was tapped.
     */
    interface OnModeClickListener {

        fun onModeClick(view: View, mode: ButtonMode)

    }

    /**
     * A tap on the edit button, which is shown in view mode, reports VIEW_MODE. A tap on the label
     * button, shown in edit mode, reports EDIT_MODE. Passing null clears both listeners.
     */
    fun setOnClickListener(onClickListener: OnModeClickListener?) {
        if (onClickListener != null) {
            editButton.setOnClickListener { v: View -> onClickListener.onModeClick(v, ButtonMode.VIEW_MODE) }
            labelButton.setOnClickListener { v: View -> onClickListener.onModeClick(v, ButtonMode.EDIT_MODE) }
        } else {
            editButton.setOnClickListener(null)
            labelButton.setOnClickListener(null)
        }
    }

    /**
     * Each shorter constructor delegates to the four-argument one, filling 0 for missing style
     * values and null for missing attrs, and logs only after the children are built.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : this(ctx, attrs, defStyleAttr, 0) {
        Timber.d("Second Constructor Attrs: $attrs, DefStyleAttr: $defStyleAttr")
    }

    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0, 0) {
        Timber.d("Third Constructor Attrs: $attrs")
    }

    constructor(ctx: Context) : this(ctx, null, 0, 0) {
        Timber.d("Fourth Constructor")
    }
}
