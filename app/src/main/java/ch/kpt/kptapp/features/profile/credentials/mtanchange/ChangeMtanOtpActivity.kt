/*
 * Hosts the OTP step of the mTAN change as an overlay activity. It receives the new mTAN as an
 * intent extra and puts the OTP fragment into the container on first creation. After the enter
 * transition, a grey tint fades in over the background. Both the close icon and back hide the
 * keyboard and go through the overridden finish. That finish fades the tint out and only really
 * finishes, with a bottom exit transition, once the fade has ended.
 */
package ch.kpt.kptapp.features.profile.credentials.mtanchange

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.extensions.getColorCompat
import ch.kpt.kptapp.extensions.requireStringExtra
import timber.log.Timber

/**
 * Extra key written by newIntent and read by requireStringExtra in onCreate.
 */
private const val MTAN_KEY = "bundle.key.mtan"

class ChangeMtanOtpActivity : BaseActivity() {

    companion object {

        fun newIntent(ctx: Context, mtan: String) = Intent(ctx, ChangeMtanOtpActivity::class.java).apply {
            putExtra(MTAN_KEY, mtan)
        }
    }

    private lateinit var viewModel: MtanChangeViewModel

    private lateinit var rlBackgroundView: RelativeLayout
    private lateinit var ivClose: ImageView

    /**
     * Only the first fragment in the manager is used. If there is no fragment or it has no view,
     * the keyboard is left as it is.
     */
    private fun hideKeyboard() {
        val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val fragment = supportFragmentManager.fragments.let {
            it.firstOrNull()
        }

        fragment?.view?.let {
            mInputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onEnterAnimationComplete() {
        Timber.i("onEnterAnimationComplete")
        // 0 is a fully transparent ARGB colour, so the background fades from clear to the
        // anthracite tint.
        val colorFrom = 0
        val colorTo = getColorCompat(R.color.kpt_anthracite_40)
        val colorAnimation = ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor", ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        colorAnimation.start()

        super.onEnterAnimationComplete()
    }

    /**
     * Delays the real finish until the fade-out ends. overridePendingTransition runs right after
     * super.finish, so the bottom animations apply to this close.
     */
    override fun finish() {
        val colorAnimation = ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor", ArgbEvaluator(), getColorCompat(R.color.kpt_anthracite_40), 0)
        colorAnimation.duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        colorAnimation.start()
        colorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                superFinish()
                overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
    }

    /**
     * Lets the animation listener reach the base finish, because finish itself is overridden in
     * this class.
     */
    private fun superFinish() {
        super.finish()
    }

    /**
     * Back uses the animated finish instead of the default behaviour.
     */
    override fun onBackPressed() {
        hideKeyboard()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_container)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MtanChangeViewModel::class.java)

        rlBackgroundView = findViewById(R.id.rl_grayscale)
        ivClose = findViewById(R.id.iv_close)
        ivClose.setOnClickListener { onBackPressed() }

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // it, and replacing it again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, MtanChangeFragment.newInstance(intent.requireStringExtra(MTAN_KEY)))
            }.commit()
        }
    }
}
