/*
 * Hosts the email-change OTP screen as an overlay. createIntent puts the email into the Intent,
 * and onCreate passes it to an EmailChangeOtpFragment placed in the container. After the window's
 * enter animation completes, the gray background fades from transparent to the anthracite tint.
 * finish runs the reverse fade before the activity actually closes. The close button and the back
 * key both go through onBackPressed, which hides the soft keyboard and then calls finish, so both
 * paths get the fade-out.
 */
package ch.kpt.kptapp.features.profile.credentials.emailchange

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.extensions.getColorCompat
import ch.kpt.kptapp.extensions.requireStringExtra
import timber.log.Timber

class ChangeEmailOtpActivity : BaseActivity() {

    companion object {

        private const val EXTRA_EMAIL = "bundle.key.email"

        fun createIntent(ctx: Context, email: String): Intent {
            return Intent(ctx, ChangeEmailOtpActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
            }
        }

    }

    private lateinit var viewModel: EmailChangeViewModel

    private lateinit var rlBackgroundView: RelativeLayout

    private lateinit var ivCLose: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_overlay_container)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[EmailChangeViewModel::class.java]

        rlBackgroundView = findViewById(R.id.rl_grayscale)
        ivCLose = findViewById(R.id.iv_close)

        ivCLose.setOnClickListener(::onCloseClicked)

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    EmailChangeOtpFragment.newInstance(intent.requireStringExtra(EXTRA_EMAIL)),
                )
                .commit()
        }

    }

    @Suppress("ObjectAnimatorBinding")
    override fun onEnterAnimationComplete() {
        Timber.d("onEnterAnimationComplete")
        // Both fades read the same duration resource, so the fade-in and fade-out take equal time.
        ObjectAnimator.ofObject(
            rlBackgroundView,
            "backgroundColor",
            ArgbEvaluator(),
            Color.TRANSPARENT,
            getColorCompat(R.color.kpt_anthracite_40),
        ).apply {
            duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        }.start()
        super.onEnterAnimationComplete()
    }

    @Suppress("ObjectAnimatorBinding")
    override fun finish() {
        // Overriding finish delays the real close. super.finish runs only in onAnimationEnd, so
        // the activity stays visible until the background is fully transparent.
        ObjectAnimator.ofObject(
            rlBackgroundView,
            "backgroundColor",
            ArgbEvaluator(),
            getColorCompat(R.color.kpt_anthracite_40),
            Color.TRANSPARENT,
        ).apply {
            duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    super@ChangeEmailOtpActivity.finish()
                    // Applied right after super.finish, so the window leaves using the bottom
                    // enter and exit animations.
                    overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }

    }

    /**
     * The clicked view is ignored. The close button goes through onBackPressed so it hides the
     * keyboard and fades out the same way as the back key.
     */
    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    private fun hideKeyboard() {
        val inputMethodManager = this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        // The top-most fragment's view supplies the window token
        val currentFocusedView = this.supportFragmentManager.fragments.lastOrNull()?.view
        // If no fragment has a view yet, or the input service is unavailable, the keyboard is left
        // unchanged.
        if (currentFocusedView != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    /**
     * The keyboard is hidden first, while the fragment view still holds a window token, so it does
     * not stay up during the fade-out.
     */
    override fun onBackPressed() {
        hideKeyboard()
        finish()
    }

}
