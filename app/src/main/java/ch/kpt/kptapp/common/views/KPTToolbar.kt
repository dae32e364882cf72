/*
 * Builds a toolbar whose visible content is an inflated layout with a start icon, an end icon and
 * a title text, added as its child during construction. Setters act directly on those held child
 * views, and both setTitle overrides write into the inflated text view instead of the base
 * toolbar's title.
 */
package ch.kpt.kptapp.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ch.kpt.KPTnetApp.R

class KPTToolbar(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Explicit constructors are needed because the Kotlin defaults are not visible to framework or
     * Java callers such as XML inflation.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var startActionView: ImageView
    private var endActionView: ImageView
    private var titleView: TextView

    init {
        // Inflating with attachToRoot false returns the layout root itself, so the child lookups
        // below search it before it is added.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_kpt_toolbar, this, false)

        startActionView = rootView.findViewById(R.id.iv_guide)
        endActionView = rootView.findViewById(R.id.iv_close)
        titleView = rootView.findViewById(R.id.tv_title)
        addView(rootView)
    }

    public fun setEndActionVisible(visible: Boolean) {
        // GONE rather than INVISIBLE lets the hidden icon give up its space.
        endActionView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    public fun setStartActionVisible(visible: Boolean) {
        startActionView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    override fun setTitle(titleId: Int) {
        // A missing resource id throws Resources.NotFoundException.
        titleView.text = context.getString(titleId)
    }

    fun setEndActionDrawable(drawable: Drawable) {
        endActionView.setImageDrawable(drawable)
    }

    fun setEndActionOnClick(action: () -> Unit) {
        // Each call replaces the previous listener.
        endActionView.setOnClickListener {
            action.invoke()
        }
    }

    fun setStartActionDrawable(drawable: Drawable) {
        startActionView.setImageDrawable(drawable)
    }

    fun setStartActionOnClick(action: () -> Unit) {
        startActionView.setOnClickListener {
            action.invoke()
        }
    }

}
