/*
 * Hosts a single profile-related page, chosen by a tag string carried in the launching Intent. The
 * companion factories build those Intents, with FLAG_ACTIVITY_REORDER_TO_FRONT so an existing
 * instance is reused. A reused instance receives later Intents through onNewIntent, which can show
 * a UserNotification banner and swap in a new page on the back stack. createFragmentForTag maps
 * the tag and its extras to a fragment, in onCreate for the first page and in onNewIntent for
 * later ones. Back and toolbar-up presses both pass through onBackPressed, which lets a
 * Validatable fragment hold the activity open.
 */
package ch.kpt.kptapp.features.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.credentials.CredentialsOverviewFragment
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.extensions.requireStringExtra
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment
import ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment
import timber.log.Timber

class ProfileActivity : BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it gets the same Validatable
            // check as the hardware back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // The title is hidden and a custom toolbar layout is shown next to the custom back icon.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.nav_back_button)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            setCustomView(R.layout.layout_toolbar)
        }

        // After recreation the fragment manager restores the previous fragment itself, so adding
        // another one here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, createFragmentForTag())
                .commit()
        }
    }

    private fun createFragmentForTag(): Fragment {
        // This reads whichever Intent is current, which is why onNewIntent calls setIntent first.
        // A missing tag is null, matches no branch and ends in the exception below.
        val tag = intent.getStringExtra(FRAGMENT_TAG_KEY)
        // The two ProfileDetail tags differ only in the boolean flag passed along. Policy-bound
        // pages use requireStringExtra, while the device extras may be null.
        val fragment: Fragment? = when(tag) {
            "ProfileDetailFragmentHead" -> ProfileDetailFragment.newInstance(
                intent.requireStringExtra(POLICY_NUMBER_KEY),
                true
            )
            "ProfileDetailFragmentMember" -> ProfileDetailFragment.newInstance(intent.requireStringExtra(POLICY_NUMBER_KEY), false)
            "BasicCoverageFragment" -> BasicCoverageFragment.createFragment(intent.requireStringExtra(POLICY_NUMBER_KEY))
            "AdditionalCoverageFragment" -> AdditionalCoverageFragment.newInstance(intent.requireStringExtra(POLICY_NUMBER_KEY))
            "PaymentInformationFragment" -> PaymentInfoDetailFragment.newInstance(intent.requireStringExtra(POLICY_NUMBER_KEY))
            "CredentialsOverviewFragment" -> CredentialsOverviewFragment.createInstance()
            "ChangeEmailFragment" -> ChangeEmailFragment.newInstance()
            "ChangePasswordFragment" -> ChangePasswordFragment.newInstance()
            "EditDeviceFragment" -> EditDeviceFragment.newInstance(
                intent.getStringExtra("BUNDLE_KEY_DEVICE_ID"),
                intent.getStringExtra("BUNDLE_KEY_DEVICE_NAME"),
                intent.getStringExtra("BUNDLE_KEY_USER_ID")
            )
            else -> null
        }
        if (fragment != null) {
            return fragment
        } else {
            throw IllegalArgumentException("No Fragment known with tag $tag")
        }
    }

    /**
     * super runs unless the shown fragment is Validatable and isValid() returns true, in which
     * case the press is consumed. For example, a non-Validatable fragment gives null, null != true
     * holds, and the activity goes back normally.
     */
    override fun onBackPressed() {
        if (
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as? Validatable)
                ?.let{ it.isValid() } != true
        ) {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {

        // This runs before super, and the extras it reads are stripped afterwards, so the same
        // banner is not shown twice.
        showUserNotificationFromIntent(intent)
        super.onNewIntent(intent)
        // brought to the front with another page (e.g. the coverage from the personal data): show it
        if (intent?.hasExtra(FRAGMENT_TAG_KEY) == true) {
            // Replacing with addToBackStack lets back return to the page that was showing before
            // this Intent arrived.
            setIntent(intent)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, createFragmentForTag()).addToBackStack(null).commit()
        }
    }

    private fun showUserNotificationFromIntent(intent: Intent?) {
        // A missing extra, or one of another type, casts to null and nothing is shown.
        val userNotificationKey = intent?.getSerializableExtra(USER_NOTIFICATION_KEY) as? UserNotification.NotificationType
        if (intent != null && userNotificationKey != null) {
            Timber.d("Show User Notification from Intent!")
            // 0 is the default when no custom message was sent, and it is treated as no custom
            // message rather than passed to getString.
            val customMessageId = intent.getIntExtra(USER_NOTIFICATION_CUSTOM_MESSAGE_KEY, 0)
            val customMessage = if (customMessageId != 0) getString(customMessageId) else null
            intent.removeExtra(USER_NOTIFICATION_KEY)
            intent.removeExtra(USER_NOTIFICATION_CUSTOM_MESSAGE_KEY)

            val userNotification = findViewById<UserNotification>(R.id.custom_user_notification)
            userNotification.showNotification(userNotificationKey, customMessage)
        }
    }

    companion object {
        private const val FRAGMENT_TAG_KEY = "bundle.key.fragment.tag"
        private const val POLICY_NUMBER_KEY = "bundle.key.policy.number"
        private const val USER_NOTIFICATION_KEY = "bundle.key.user.notification.key"
        private const val USER_NOTIFICATION_CUSTOM_MESSAGE_KEY = "bundle.key.user.notification.custom.message"

        fun createPolicyIntent(ctx: Context, policyNumber: String, fragmentTag: String): Intent {
            val intent = Intent(ctx, ProfileActivity::class.java)
            // With an existing instance in the task, it is moved to the front and gets this Intent
            // in onNewIntent instead of a new activity starting.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            intent.putExtra(POLICY_NUMBER_KEY, policyNumber)
            intent.putExtra(FRAGMENT_TAG_KEY, fragmentTag)

            return intent
        }

        fun createFragmentIntent(ctx: Context, fragmentTag: String): Intent {
            val intent = Intent(ctx, ProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            intent.putExtra(FRAGMENT_TAG_KEY, fragmentTag)

            return intent
        }

        /**
         * Both arguments are optional, and only non-null ones become extras; no fragment tag is
         * set, so onNewIntent shows at most a banner.
         */
        fun createUserNotificationIntent(
            ctx: Context,
            userNotificationKey: UserNotification.NotificationType? = null,
            @StringRes userNotificationCustomMessageRes: Int? = null
        ): Intent {
            val intent = Intent(ctx, ProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT


            if (userNotificationKey != null) intent.putExtra(USER_NOTIFICATION_KEY, userNotificationKey)
            if (userNotificationCustomMessageRes != null) intent.putExtra(USER_NOTIFICATION_CUSTOM_MESSAGE_KEY, userNotificationCustomMessageRes)

            return intent
        }

        /**
         * The literal extra keys here must match the ones read in the EditDeviceFragment branch of
         * createFragmentForTag.
         */
        fun createEditDeviceIntent(ctx: Context, deviceId: String?, displayName: String?, userId: String?): Intent {
            val intent = Intent(ctx, ProfileActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

           intent.putExtra("BUNDLE_KEY_DEVICE_ID", deviceId)
           intent.putExtra("BUNDLE_KEY_DEVICE_NAME", displayName)
           intent.putExtra("BUNDLE_KEY_USER_ID", userId)
           intent.putExtra(FRAGMENT_TAG_KEY, "EditDeviceFragment")

            return intent
        }
    }
}
