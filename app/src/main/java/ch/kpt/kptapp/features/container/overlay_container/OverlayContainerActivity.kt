/*
 * Hosts a single fragment chosen by a tag in the launching intent, shown over a gray background so
 * it looks like a dialog. onCreate and onNewIntent both build the fragment through createFragment,
 * and the tag must come from createIntent. The background fades in once the window's enter
 * transition completes. finish fades it out before really finishing. The close button goes through
 * onBackPressed, where a Validatable fragment can stop the back action.
 */
package ch.kpt.kptapp.features.container.overlay_container

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.extensions.contextColor
import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment
import enrollhelp.EnrollHelpFragment
import timber.log.Timber

/**
 * Activity which is used to show certain fragments so that they appear like a dialog.
 * Must be started with an intent from [createIntent] carrying a known fragment tag, otherwise creating the fragment fails.
 */
class OverlayContainerActivity: BaseActivity() {

    /**
     * Both views are assigned in onCreate. Calling finish before onCreate has run would throw
     * UninitializedPropertyAccessException here.
     */
    private lateinit var rlBackgroundView: RelativeLayout
    private lateinit var ivCLose: ImageView

    /**
     * Maps the tag string to a new fragment instance. A missing or unmatched tag falls through to
     * the exception below.
     */
    fun createFragment() : Fragment {

        if(intent.hasExtra(EXTRA_DETAIL_FRAGMENT)) {

            when(intent.getStringExtra(EXTRA_DETAIL_FRAGMENT)) {

                "import certificate fragment" ->
                    return ImportCertificateFragment.newInstance(null)

                "ApproveAuthWebFragment" -> {
                    // The user and session ids come from the same intent's extras. If either is
                    // absent, null is passed on.
                    val extras = this.intent

                    return ApproveAuthWebFragment.newInstance(
                            extras.getStringExtra("BUNDLE_KEY_USER_ID"),
                            extras.getStringExtra("BUNDLE_KEY_SESSION_ID"))
                }

                "OfflineApprovalFragment" -> return ApproveAuthOfflineFragment.createFragment()

                "EnrollHelpFragment" -> return EnrollHelpFragment()
            }
        }

        // Also reached when the extra is missing entirely, in which case the message ends in
        // "null".
        throw java.lang.IllegalArgumentException("No Fragment known with tag " + intent.getStringExtra(EXTRA_DETAIL_FRAGMENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overlay_container)
        rlBackgroundView = findViewById(R.id.rl_grayscale) as RelativeLayout
        ivCLose = findViewById(R.id.iv_close) as ImageView
        ivCLose.setOnClickListener { this.onCloseClicked(it) }

        // Only on first creation. After recreation, the fragment manager restores the existing
        // fragment, and replacing it would rebuild it and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, createFragment())
                    .commit()
        }


        overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.let {
            // replaceExtras swaps out all extras of the held intent, so createFragment reads the
            // new tag. A null intent leaves the old extras in place, and the old fragment is
            // rebuilt.
            getIntent().replaceExtras(intent)

        }
        // Always replaces the shown fragment, even if the tag is unchanged.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, createFragment())
                .commit()

        super.onNewIntent(intent)
    }

    override fun finish() {
        // Animates from the translucent anthracite back to 0, which is fully transparent. This
        // reverses the fade started in onEnterAnimationComplete.
        val anim = ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor", ArgbEvaluator(), contextColor(this, R.color.kpt_anthracite_40), 0)
        anim.duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The real finish happens only once the fade ends. Calling super avoids
                // re-entering this override and starting the animation again.
                super@OverlayContainerActivity.finish()
                overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })

    }

    override fun onEnterAnimationComplete() {
        Timber.i("onEnterAnimationComplete")
        // Fades the background in from transparent only after the window's enter transition has
        // finished.
        var anim = ObjectAnimator.ofObject(rlBackgroundView, "backgroundColor", ArgbEvaluator(), 0, contextColor(this, R.color.kpt_anthracite_40))
        anim.duration = resources.getInteger(R.integer.login_background_animation_duration).toLong()
        anim.start()

        super.onEnterAnimationComplete()
    }

    override fun onBackPressed() {

        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Validatable)?.let {
            // A Validatable fragment that reports isValid as true consumes the back press, so the
            // activity stays open.
            if(it.isValid()) return
        }

        super.onBackPressed()
    }

    /**
     * Handles the tap on the close button
     */
    private fun onCloseClicked(v: View) {
        // Routing through onBackPressed means the close button is subject to the same Validatable
        // check as the back button.
        onBackPressed()
    }

    companion object {

        /**
         * Key under which createIntent stores the fragment tag and createFragment reads it.
         */
        private const val EXTRA_DETAIL_FRAGMENT = "bundle.key.detail.fragment"

        /**
         * Create the starting intent for the [OverlayContainerActivity] for a certain fragment.
         * @param ctx: Context used for starting the Activity
         * @param fragmentTag: Tag of the fragment to show, matched in [createFragment]
         */
        fun createIntent(ctx: Context, fragmentTag: String? = null): Intent {

            val intent = Intent(ctx, OverlayContainerActivity::class.java)
            // With a null tag no extra is added, and createFragment will throw when the activity
            // starts.
            fragmentTag?.let {
                intent.putExtra(EXTRA_DETAIL_FRAGMENT, it)
            }
            return intent
        }
    }


}
