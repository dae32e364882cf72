/*
 * Hosts the bottom-tab screen, showing one fragment per tab and acting on flags carried by launch
 * intents. The companion factories build those intents, and handleIntent reads them from onCreate
 * and onNewIntent. Every branch except go-to-home removes its extra from the activity's intent
 * after handling it. setTabBarEnabled switches the tab listener between direct navigation and a
 * guarded variant that checks for a secure lock screen before calling the view model's login. vm
 * and bnvTabBar are set in onCreate and must exist before any other method runs.
 */
package ch.kpt.kptapp.features.home

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.BaseActivity
import ch.kpt.kptapp.common.Validatable
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity
import app.model.SessionEndReason
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate; used by guardedItemSelected and the user-locked dialog actions.
     */
    private lateinit var vm: HomeActions
    /**
     * Assigned in onCreate; setTabBarEnabled changes its tint and swaps its item-selected
     * listener.
     */
    lateinit var bnvTabBar: BottomNavigationView

    companion object {
        /**
         * The only public key; no factory here sets it, so callers put it on an intent themselves.
         */
        const val EXTRA_GO_TO_APPROVE_AUTH = "bundle.key.go.to.approve.auth"
        private const val EXTRA_GO_TO_HOME = "bundle.key.go.to.home"
        private const val EXTRA_USER_NOTIFICATION_KEY = "bundle.key.user.notification.key"
        private const val EXTRA_USER_NOTIFICATION_CUSTOM_MESSAGE =
            "bundle.key.user.notification.custom.message"
        private const val EXTRA_AUTO_LOGOUT = "bundle.key.auto.logout"
        private const val EXTRA_LOGOUT_USER_LOCKED = "bundle.key.logout.user.locked"

        fun createBaseIntent(ctx: Context): Intent {
            return Intent(ctx, MainActivity::class.java)
        }

        /**
         * A null or other reason adds only the home flag. For AUTO_LOGOUT the intent carries both
         * the auto-logout and home flags, but handleIntent tests auto-logout first, so only the
         * warning is shown.
         */
        fun createLogoutIntent(ctx: Context, logoutType: SessionEndReason?): Intent {
            return createBaseIntent(ctx).apply {
                when (logoutType) {
                    SessionEndReason.AUTO_LOGOUT -> putExtra(EXTRA_AUTO_LOGOUT, true)
                    SessionEndReason.USER_LOCKED -> putExtra(EXTRA_LOGOUT_USER_LOCKED, true)
                    else -> Unit
                }
                putExtra(EXTRA_GO_TO_HOME, true)
            }
        }

        /**
         * Null arguments are left out of the intent, but the home flag is always written, false by
         * default. The message is a string resource id.
         */
        fun createUserNotificationIntent(
            ctx: Context,
            goToHomeFragment: Boolean = false,
            userNotificationKey: UserNotification.NotificationType? = null,
            userNotificationCustomMessageRes: Int? = null
        ): Intent {
            return createBaseIntent(ctx).apply {
                userNotificationKey?.let {
                    putExtra(EXTRA_USER_NOTIFICATION_KEY, it)
                }
                userNotificationCustomMessageRes?.let {
                    putExtra(EXTRA_USER_NOTIFICATION_CUSTOM_MESSAGE, it)
                }
                putExtra(EXTRA_GO_TO_HOME, goToHomeFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // viewModelFactory comes from BaseActivity.
        vm = ViewModelProvider(this, viewModelFactory).get(HomeActions::class.java)
        bnvTabBar = findViewById(R.id.bnv_tab_bar)

        // The home fragment is added only on first creation; after recreation the saved state is
        // left as is instead of being reset to the home tab.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance())
        }

        bnvTabBar.setOnNavigationItemSelectedListener { navigateOnItemSelected(it) }
        handleIntent(intent)
    }

    /**
     * setIntent comes first because the handlers call removeExtra on the activity's intent
     * property, which must be this new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Back is consumed only when the current fragment is Validatable and isValid returns true; any
     * other fragment, or none, gets default handling.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment !is Validatable || !fragment.isValid()) {
            super.onBackPressed()
        }
    }

    /**
     * The when runs only the first matching branch, so the order sets priority: notification key,
     * auto logout, user locked, home, approve auth. A null intent matches nothing.
     */
    private fun handleIntent(intent: Intent?) {
        when {
            intent?.getSerializableExtra(EXTRA_USER_NOTIFICATION_KEY) != null -> {
                showUserNotificationFromIntent(intent)
            }
            intent?.getBooleanExtra(EXTRA_AUTO_LOGOUT, false) == true -> {
                showAutoLogoutNotification()
            }
            intent?.getBooleanExtra(EXTRA_LOGOUT_USER_LOCKED, false) == true -> {
                showUserLockedDialog()
            }
            intent?.getBooleanExtra(EXTRA_GO_TO_HOME, false) == true -> {
                showFragment(HomeFragment.newInstance())
            }
            intent?.getBooleanExtra(EXTRA_GO_TO_APPROVE_AUTH, false) == true -> {
                handleApproveAuthIntent()
            }
        }
    }

    /**
     * The flag is removed before the extras are copied, so the overlay receives every other extra
     * but not this one. Without a secure lock screen the first dialog option opens the system
     * set-password screen.
     */
    private fun handleApproveAuthIntent() {
        intent.removeExtra(EXTRA_GO_TO_APPROVE_AUTH)
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardSecure) {
            startActivity(
                OverlayContainerActivity.createIntent(this, "ApproveAuthWebFragment")
                    .putExtras(intent)
            )
        } else {
            showTitledYesNoDialog(
                R.string.warningLockscreenNotConfiguredTitle,
                R.string.warningLockscreenNotConfiguredMessage,
                { startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)) },
                { /* NoOp */ },
                R.string.warningLockscreenNotConfiguredOption1,
                R.string.warningLockscreenNotConfiguredOption2
            )
        }
    }

    private fun openVirtualInsuranceCard(intent: Intent) {
        intent.setClass(this, VirtualInsuranceCardActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returning true marks the tapped item as selected even when its id matches no branch.
     */
    private fun navigateOnItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_home -> showFragment(HomeFragment.newInstance())
            R.id.menu_benefits -> showFragment(BenefitsOverviewFragment.newInstance())
            R.id.menu_message -> showFragment(ThreadOverviewFragment.newInstance())
            R.id.menu_document_management ->
                showFragment(DocumentManagementOverviewFragment.newInstance())
            R.id.menu_profile -> showFragment(ProfileOverviewFragment.newInstance())
        }
        return true
    }

    /**
     * Same mapping as navigateOnItemSelected; setTabBarEnabled(true) installs this one.
     */
    private fun navigateOnItemSelectedTinted(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_home -> showFragment(HomeFragment.newInstance())
            R.id.menu_benefits -> showFragment(BenefitsOverviewFragment.newInstance())
            R.id.menu_message -> showFragment(ThreadOverviewFragment.newInstance())
            R.id.menu_document_management ->
                showFragment(DocumentManagementOverviewFragment.newInstance())
            R.id.menu_profile -> showFragment(ProfileOverviewFragment.newInstance())
        }
        return true
    }

    /**
     * Installed while the tab bar is disabled. With a secure lock screen each of the five tabs
     * calls vm.login() instead of switching fragments. Otherwise a dialog is shown with the option
     * labels in the reverse order of handleApproveAuthIntent, and both buttons move the selection
     * back to home.
     */
    private fun guardedItemSelected(item: MenuItem): Boolean {
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (keyguardManager.isKeyguardSecure) {
            when (item.itemId) {
                R.id.menu_home,
                R.id.menu_message,
                R.id.menu_benefits,
                R.id.menu_document_management,
                R.id.menu_profile -> vm.login()
            }
        } else {
            showTitledYesNoDialog(
                R.string.warningLockscreenNotConfiguredTitle,
                R.string.warningLockscreenNotConfiguredMessage,
                {
                    // Returning true below selects the tapped item, so home is checked again here.
                    bnvTabBar.menu.findItem(R.id.menu_home).isChecked = true
                },
                {
                    bnvTabBar.menu.findItem(R.id.menu_home).isChecked = true
                    startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
                },
                R.string.warningLockscreenNotConfiguredOption2,
                R.string.warningLockscreenNotConfiguredOption1
            )
        }
        return true
    }

    private fun showAutoLogoutNotification() {
        Timber.i("Show Auto Logout User Notification from Intent!")
        // The flag is removed before showing, so a later handleIntent on the same intent skips
        // this branch.
        intent.removeExtra(EXTRA_AUTO_LOGOUT)
        val notification = findViewById<UserNotification>(R.id.custom_user_notification)
        notification.showAutoLogoutWarning()
    }

    private fun showUserLockedDialog() {
        Timber.i("Show User Locked Dialog from Intent!")
        intent.removeExtra(EXTRA_LOGOUT_USER_LOCKED)
        // Three label-to-action pairs: call support, email support, or dismiss.
        showActionDialog(
            getString(R.string.iamLoginUserLockedTitle),
            getString(R.string.iamLoginUserLockedLoggedInTeaserText),
            false,
            getString(R.string.iamLoginUserLockedPositiveActionText) to
                {
                    // The "(0)" marker is stripped and the ends trimmed, so a stored "+00 (0)12
                    // 345" becomes "+00 12 345".
                    vm.startCallSupport(
                        getString(R.string.helpSupportPhoneNumber)
                            .replace("(0)", "")
                            .trim()
                    )
                },
            getString(R.string.iamLoginUserLockedPositiveAction2Text) to
                { vm.sendEmail(getString(R.string.helpSupportEmailAddress)) },
            getString(R.string.iamLoginUserLockedNegativeActionText) to { /* NoOp */ }
        )
    }

    private fun showUserNotificationFromIntent(intent: Intent) {
        Timber.i("Show User Notification from Intent!")
        // A safe cast, so a serializable of another type gives a null key.
        val key = intent.getSerializableExtra(EXTRA_USER_NOTIFICATION_KEY)
            as? UserNotification.NotificationType
        // getIntExtra returns 0 when the extra is absent, and 0 is never a valid resource id, so 0
        // means no custom message.
        val customMessage = intent.getIntExtra(EXTRA_USER_NOTIFICATION_CUSTOM_MESSAGE, 0)
            .takeIf { it != 0 }
            ?.let { getString(it) }
        // Both extras are removed after being read, so the notification is not shown again for the
        // same intent.
        intent.removeExtra(EXTRA_USER_NOTIFICATION_KEY)
        intent.removeExtra(EXTRA_USER_NOTIFICATION_CUSTOM_MESSAGE)
        val notification = findViewById<UserNotification>(R.id.custom_user_notification)
        notification.showNotification(key, customMessage)
    }

    /**
     * Both the text and the icon tint come from itemTextColor, so icons take the text colors, and
     * a null color list leaves both null.
     */
    fun setTabBarEnabled(enabled: Boolean) {
        if (enabled) {
            // Alpha 255 is fully opaque; the fragment for the selected tab is then shown again.
            val list = bnvTabBar.itemTextColor?.withAlpha(255)
            bnvTabBar.itemTextColor = list
            bnvTabBar.itemIconTintList = list

            when (bnvTabBar.selectedItemId) {
                R.id.menu_home -> showFragment(HomeFragment.newInstance())
                R.id.menu_benefits -> showFragment(BenefitsOverviewFragment.newInstance())
                R.id.menu_message -> showFragment(ThreadOverviewFragment.newInstance())
                R.id.menu_document_management ->
                    showFragment(DocumentManagementOverviewFragment.newInstance())
                R.id.menu_profile -> showFragment(ProfileOverviewFragment.newInstance())
            }

            bnvTabBar.setOnNavigationItemSelectedListener { navigateOnItemSelectedTinted(it) }
        } else {
            // Alpha 100 of 255 dims the items to about 39 percent; only the listener changes, so
            // the current fragment stays.
            val list = bnvTabBar.itemTextColor?.withAlpha(100)
            bnvTabBar.itemTextColor = list
            bnvTabBar.itemIconTintList = list

            bnvTabBar.setOnNavigationItemSelectedListener { guardedItemSelected(it) }
        }
    }
}
