/*
 * Hosts a single login fragment, chosen by an intent extra, inside an overlay container, and
 * animates the overlay's tint. Once the window's enter transition completes, the background fades
 * from transparent to a translucent anthracite. On the way out it fades back to transparent, and
 * only then is the activity really finished. The back press first asks the current fragment, if it
 * is Validatable, whether to swallow the event; otherwise the view model's flow is aborted before
 * finishing.
 */
package ch.kpt.kptapp.features.login

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.common.security.BiometricHelper
import ch.kpt.kptapp.extensions.getColorCompat
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment
import javax.inject.Inject
import timber.log.Timber

class LoginActivity : BaseActivity() {

    companion object Launcher {
        private const val EXTRA_FRAGMENT_TAG = "bundle.key.detail.fragment"

        /**
         * The tag is optional here, but without it no extra is stored and createFragment throws,
         * so callers must pass a known tag such as "CheckAccessFragment".
         */
        fun createIntent(ctx: Context, fragmentTag: String? = null): Intent {
            val intent = Intent(ctx, LoginActivity::class.java)
            fragmentTag?.let {
                intent.putExtra(EXTRA_FRAGMENT_TAG, it)
            }

            return intent
        }
    }

    @Inject
    lateinit var biometricsRepo: BiometricHelper

    private lateinit var vm: LoginViewModel

    /**
     * Set in onCreate: true whenever the biometric helper reports invalidation, otherwise whatever
     * the view model says about username/password login.
     */
    var shouldAnimate = true

    private lateinit var rlBackgroundView: RelativeLayout
    private lateinit var ivCLose: ImageView

    private fun createFragment(): Fragment {
        val fragmentTag = intent.getStringExtra(EXTRA_FRAGMENT_TAG)
        // Only "CheckAccessFragment" is recognised; a missing (null) or unknown tag throws
        // IllegalArgumentException from onCreate.
        return when (fragmentTag) {
            "CheckAccessFragment" -> CheckAccessFragment.newInstance()
            else -> throw IllegalArgumentException("No Fragment known with tag $fragmentTag")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_container)

        vm = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        if (biometricsRepo.isInvalidated()) {
            shouldAnimate = true
        } else {
            shouldAnimate = vm.isUsernamePasswordLogin()
        }
        rlBackgroundView = findViewById(R.id.rl_grayscale)
        ivCLose = findViewById(R.id.iv_close)
        ivCLose.setOnClickListener { onBackPressed() }

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, createFragment())
                    .commit()
        }
        overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
    }

    override fun onEnterAnimationComplete() {
        Timber.i("onEnterAnimationComplete")

        // Fades the overlay from transparent to the tint, using ArgbEvaluator so the colour is
        // interpolated per channel rather than as a raw integer.
        val backgroundAnim = ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor",
                ArgbEvaluator(), Color.TRANSPARENT, getColorCompat(R.color.kpt_anthracite_40)).apply {
            duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        }

        backgroundAnim.start()

        super.onEnterAnimationComplete()
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Validatable)?.apply {
            if (isValid()) {
                return
            }
        }
        vm.abortFlow()

        finish()
    }

    /**
     * Reverses the enter fade; the real finish and its exit transition run in onAnimationEnd, so
     * the activity stays open for the animation's duration.
     */
    override fun finish() {
        // Fade out the background first, the activity is finished once the animation ends.
        ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor",
                ArgbEvaluator(), getColorCompat(R.color.kpt_anthracite_40), Color.TRANSPARENT).apply {
            duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) {
                    super@LoginActivity.finish()
                    overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
                }

                override fun onAnimationCancel(animator: Animator) = Unit
                override fun onAnimationStart(animator: Animator) = Unit
            })
        }
    }
}
