/*
 * Drives a card flip for a MyCardsFragment.CardViewHolder. When the animator it listens to starts,
 * it places the incoming view hidden, at 90% scale, turned -180° on Y and raised above the
 * outgoing view, then starts all seven hide and show animators together. The holder's
 * isFlippingCard flag stays true from that start until the listened animator ends.
 */
package ch.ti8m.vk.vicsdk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class FlipCardAnimationListener(private val holder: MyCardsFragment.CardViewHolder, private val viewToShow: View, private val viewToHide: View, private val hideAlphaAnimation: ObjectAnimator, private val scaleDownAnimation: ObjectAnimator, private val scaleDownXAnimation: ObjectAnimator, private val showFlipAnimation: ObjectAnimator, private val showAlphaAnimation: ObjectAnimator, private val scaleUpAnimation: ObjectAnimator, private val scaleUpXAnimation: ObjectAnimator) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        holder.isFlippingCard = false
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        holder.isFlippingCard = true
        viewToShow.alpha = 0f
        viewToShow.scaleY = 0.9f
        viewToShow.scaleX = 0.9f
        viewToShow.rotationY = -180f
        viewToShow.visibility = View.VISIBLE
        // The higher elevation draws the incoming view above the outgoing one while both are
        // visible.
        viewToShow.elevation = 2f
        viewToHide.elevation = 0f
        hideAlphaAnimation.start()
        scaleDownAnimation.start()
        scaleDownXAnimation.start()
        showFlipAnimation.start()
        showAlphaAnimation.start()
        scaleUpAnimation.start()
        scaleUpXAnimation.start()
    }
}
