/*
 * Extension functions for Android views and widgets: height, alpha and rotation animations,
 * reading trimmed input text, switching visibility, loading a round image through Picasso, setting
 * hint colours and reacting to the keyboard's Done action. The functions share no state and need
 * no call order. Every animator here runs for 250 ms and starts as soon as it is built. The
 * collapse and expand animations change layout height on each frame and set their final state in
 * an end listener.
 */
package ch.kpt.kptapp.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.KPTButton
import ch.kpt.kptapp.common.views.RoundImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows the success state at once, then after two seconds switches back to the main thread,
 * returns the button to edit mode and only then runs the callback. The subscription is not kept,
 * so the delayed step cannot be cancelled from here.
 */
@SuppressLint("CheckResult")
fun KPTButton.showSuccessWithDelay(doAfterDelay: () -> Unit) {
    displaySuccess()
    Completable.complete().delay(2, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { runAfterSuccess(this, doAfterDelay) }
}

private fun runAfterSuccess(button: KPTButton, doAfterSuccess: () -> Unit) {
    button.displayEditMode()
    doAfterSuccess()
}

/**
 * The height comes from the animation fraction, not from the animated int. With an initial height
 * of 200 and fraction 0.25, updateCollapseHeight sets 200 - 50 = 150.
 */
fun View.collapse() {
    val initialHeight = this.height

    val valueAnimator = ValueAnimator.ofInt(this.measuredHeight, 0)
    valueAnimator.interpolator = DecelerateInterpolator()
    valueAnimator.duration = 250

    valueAnimator.addUpdateListener { updateCollapseHeight(this, initialHeight, it) }

    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        // Setting GONE means the view no longer takes space. Resetting the height to WRAP_CONTENT
        // lets a later expand measure its natural height again.
        override fun onAnimationEnd(animation: Animator) {
            this@collapse.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this@collapse.visibility = View.GONE
        }
    })

    valueAnimator.start()
}

private fun updateCollapseHeight(v: View, initialHeight: Int, animation: ValueAnimator) {
    val lp = v.layoutParams
    lp.height = initialHeight - (initialHeight * animation.animatedFraction).toInt()
    v.layoutParams = lp
}

/**
 * Measures at the parent's exact width with an unbounded height to get the natural content height.
 * The parent must be a View, or the cast throws.
 */
fun View.expand() {
    val parentSize = (this.parent as View).width
    this.measure(
        View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    val targetHeight = this.measuredHeight
    // The height is set to 0 before the view becomes visible, so it never shows at full height for
    // one frame before animating.
    this.layoutParams.height = 0
    this.visibility = View.VISIBLE

    val valueAnimator = ValueAnimator.ofInt(this.measuredHeight, targetHeight)
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.duration = 250

    valueAnimator.addUpdateListener { updateExpandHeight(this, targetHeight, it) }

    valueAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            this@expand.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    })

    valueAnimator.start()
}

/**
 * A target height of 300 at fraction 0.5 gives a height of 150.
 */
private fun updateExpandHeight(v: View, targetHeight: Int, animation: ValueAnimator) {
    val lp = v.layoutParams
    lp.height = (targetHeight * animation.animatedFraction).toInt()
    v.layoutParams = lp
}

/**
 * Alpha always starts from 0, whatever the current alpha is. The callback runs from onAnimationEnd
 * only.
 */
fun View.fadeIn(callback: (() -> Unit)? = null) {
    val anim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply { duration = 250 }

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })

    anim.start()
}

/**
 * Alpha always starts from 1. The view keeps its visibility flag after the fade, so an alpha of 0
 * leaves it in the layout.
 */
fun View.fadeOut(callback: (() -> Unit)? = null) {
    val anim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply { duration = 250 }

    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })

    anim.start()
}

/**
 * Rotates about the X axis from 180 back to 0 degrees. setRotationXFlipped and resetRotationX set
 * the same two angles without animation.
 */
fun View.flipToFront() {
    ObjectAnimator.ofFloat(this, "rotationX", 180f, 0f).apply {
        duration = 250
    }.also { it.start() }

}

fun View.flipToBack() {
    ObjectAnimator.ofFloat(this, "rotationX", 0f, 180f).apply {
        duration = 250
    }.also { it.start() }
}

fun EditText.getTrimmedText(): String {
    return this.text.trim().toString()
}

/**
 * Blank text gives null, and anything else is trimmed: "  " becomes null and " ab " becomes "ab".
 */
fun EditText.getTextOrNull(): String? {
    return if (this.text.isBlank()) {
        null
    } else {
        this.text.trim().toString()
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

fun TextView.isTextBlank(): Boolean {
    return this.text.toString().trim().isBlank()
}

@SuppressLint("UseCompatLoadingForDrawables")
fun Picasso.loadKubeImage(kubeImageId: String?, imageView: RoundImageView) {
    // A null id skips the network load and shows the placeholder directly. Otherwise the string
    // resource is formatted with the device language code and the id to form the path.
    if (kubeImageId != null) {
        val currentLanguage = Locale.getDefault().language
        val imagePath = imageView.context.getString(R.string.kpt_media_employee_base_url, currentLanguage, kubeImageId)

        Timber.d("loadKubeImage from path: $imagePath")
        this.load(imagePath)
            .placeholder(imageView.resources.getDrawable(R.drawable.img_kube_placeholder, null))
            .into(imageView)
    } else {
        imageView.setImageDrawable(imageView.resources.getDrawable(R.drawable.img_kube_placeholder, null))
    }
}

fun TextInputEditText.setOnImeDoneListener(callback: () -> Unit) {
    setOnEditorActionListener { v, actionId, event -> onImeAction(callback, v, actionId, event) }
}

/**
 * Returns true only for IME_ACTION_DONE, which consumes the event. Other actions return false, so
 * the default editor handling still applies.
 */
private fun onImeAction(callback: () -> Unit, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    return if (actionId == EditorInfo.IME_ACTION_DONE) {
        callback()
        true
    } else {
        false
    }
}

/**
 * A negative count throws. The loop then removes the child at index 1 on each pass until
 * childCount is no more than lastN.
 */
fun ViewGroup.removeChildrenAfter(lastN: Int) {
    if (lastN < 0) {
        throw IllegalArgumentException("lastN must not be negative")
    }

    while (this.childCount > lastN) {
        this.removeView(this.getChildAt(1))
    }
}

fun TextInputLayout.setAccentHintColor() {
    defaultHintTextColor = ColorStateList.valueOf(this.context.getSafeColor(R.color.colorAccent))
}

fun TextInputLayout.setErrorHintColor() {
    defaultHintTextColor = ColorStateList.valueOf(this.context.getSafeColor(R.color.kpt_red))
}

fun TextView.setUnderlinedText(@StringRes stringRes: Int) {
    val content = SpannableString(context.getString(stringRes))
    // The span covers the whole string, from 0 to its length.
    content.setSpan(UnderlineSpan(), 0, content.toString().length, 0)
    text = content
}

fun View.resetRotationX() {
    rotationX = 0f
}

fun View.setRotationXFlipped() {
    rotationX = 180f
}

fun EditText.setCheckmarkVisible(visible: Boolean) {
    // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom in that order, so
    // index 2 puts the checkmark at the right. All zeros clear every drawable.
    val imgLeftRightBottomTop = if (visible) {
        intArrayOf(0, 0, R.drawable.ico_checkmark_normal, 0).toList()
    } else {
        intArrayOf(0, 0, 0, 0).toList()
    }
    setCompoundDrawablesWithIntrinsicBounds(imgLeftRightBottomTop[0], imgLeftRightBottomTop[1], imgLeftRightBottomTop[2], imgLeftRightBottomTop[3])
}

fun View.show() {
    this.visibility = View.VISIBLE
}

