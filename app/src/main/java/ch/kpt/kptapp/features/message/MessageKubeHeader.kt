/*
 * A custom header view that shows an advisor's image and name, offers a call button and toggles a
 * collapsible panel. The first init block inflates the layout, the property initializers then look
 * up the child views, and the second init block attaches the click listener. This works because
 * Kotlin runs initializers and init blocks in declaration order. bind() fills the views from an
 * Advisor and hands a cleaned phone number to the caller's callback.
 */
package ch.kpt.kptapp.features.message

import advisor.Advisor
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.RoundImageView
import ch.kpt.kptapp.extensions.loadKubeImage
import com.squareup.picasso.Picasso
import timber.log.Timber

/**
 * All three shorter constructors delegate here, and this four-argument LinearLayout constructor
 * needs API level 21 or higher.
 */
class MessageKubeHeader(
        ctx: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    // the layout has to be inflated before the views below are looked up
    init {
        LayoutInflater.from(ctx).inflate(R.layout.layout_message_kube_toggle_bar, this, true)
    }

    private var kubeBar: LinearLayout = findViewById(R.id.ll_kube)
    private var advisorName: TextView = findViewById(R.id.tv_client_advisor_name)
    private var collapseIcon: ImageView = findViewById(R.id.iv_collapse)
    private val kubeImage: RoundImageView = findViewById(R.id.iv_kube)
    private var expansionPanel: LinearLayout = findViewById(R.id.ll_kube_expansion)
    private var callButton: Button = findViewById(R.id.bt_call_now)

    /**
     * Starts true, and each click on the bar flips it. While it is true, a click shows the panel
     * and rotates the icon by 180 degrees. While it is false, a click hides the panel and resets
     * the rotation.
     */
    private var expanded: Boolean = true

    init {
        kubeBar.setOnClickListener {
            toggleExpansion(it)
        }
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : this(ctx, attrs, defStyleAttr, 0) {
        Timber.d("Second Constructor Attrs: $attrs, DefStyleAttr: $defStyleAttr")
    }

    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0, 0) {
        Timber.d("Third Constructor Attrs: $attrs")
    }

    constructor(ctx: Context) : this(ctx, null, 0, 0) {
        Timber.d("Fourth Constructor")
    }

    fun bind(kube: Advisor, callKubeCallback: (String) -> Unit, picasso: Picasso) {
        picasso.loadKubeImage(kube.imageUrl, kubeImage)
        // A null name or phone number leaves the earlier text or click listener in place, so a
        // reused view can keep values from a previous bind.
        kube.name?.let {
            advisorName.text = it
        }
        kube.phoneNumber?.let { phoneNumber ->
            callButton.setOnClickListener { dialPhoneNumber(callKubeCallback, phoneNumber, it) }
        }
    }

    private fun dialPhoneNumber(callKubeCallback: (String) -> Unit, phoneNumber: String, view: View) {
        // Only the literal "(0)" is removed and only the ends are trimmed, so "+41 (0)44 123"
        // becomes "+41 44 123" with its inner spaces kept.
        val clearNumber = phoneNumber.replace("(0)", "").trim()
        callKubeCallback(clearNumber)
    }

    private fun toggleExpansion(view: View) {
        if (expanded) {
            expansionPanel.visibility = View.VISIBLE
            collapseIcon.rotation = 180F
            expanded = false
        } else {
            expansionPanel.visibility = View.GONE
            collapseIcon.rotation = 0F
            expanded = true
        }
    }
}
