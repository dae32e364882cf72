/*
 * Shows a time-limited passcode pushed by the presenter's state stream, with a countdown of its
 * remaining seconds. The presenter is obtained in onAttach, and the views are bound in setupView
 * before state updates reach handleState. Each onResume subscribes to the state stream, rechecks
 * notification permission and asks for biometric authentication. onPause drops the subscription. A
 * new passcode fades out the old one before showing the new one, while plain ticks only refresh
 * the countdown. Errors open a dialog whose positive action sends the same Dismiss event as a
 * successful biometric check.
 */
package ch.kpt.kptapp.features.home.approve_auth_offline

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.security.BiometricAuthFragment
import ch.kpt.kptapp.extensions.dialogActivity
import ch.kpt.kptapp.extensions.fadeIn
import ch.kpt.kptapp.extensions.fadeOut
import ch.kpt.kptapp.extensions.hide
import ch.kpt.kptapp.extensions.setUnderlinedText
import ch.kpt.kptapp.extensions.show

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class ApproveAuthOfflineFragment : BiometricAuthFragment() {

    companion object {
        const val TAG = "OfflineApprovalFragment"

        fun createFragment(): ApproveAuthOfflineFragment {
            return ApproveAuthOfflineFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_offline_approval

    override fun getScreenTitle(): String? = null

    private lateinit var vm: ApproveAuthOfflinePresenter
    private lateinit var tvPasscode: TextView
    private lateinit var tvRemainingSecs: TextView
    private lateinit var llMissingNotificationPermission: LinearLayout
    /**
     * Holds only the state subscription; clear() in onPause disposes it but leaves the container
     * reusable for the next onResume.
     */
    private val disposables = CompositeDisposable()


    private var pendingPasscode: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so repeated lookups return the same presenter while the
        // fragment's ViewModelStore lives.
        vm = ViewModelProvider(this, viewModelFactory)[ApproveAuthOfflinePresenter::class.java]
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        pendingPasscode = null
        // A fresh subscription on every resume pairs with the clear in onPause, so views are never
        // updated while paused.
        disposables.add(vm.subscribeStateFunction(::handleState))
        // Rechecked on each resume so the banner hides after the user enables notifications in
        // settings and returns.
        updateNotificationPermissionView()

        // Runs on every resume; success sends Dismiss, failure leaves the screen through a back
        // press.
        authenticateWithBiometrics(
            successCallback = { vm.sendEvent(ApproveAuthOfflineAction.Dismiss) },
            errorCallback = { requireActivity().onBackPressed() }
        )
    }

    override fun setupView(view: View) {
        tvPasscode = view.findViewById(R.id.tv_passcode)
        tvRemainingSecs = view.findViewById(R.id.tv_remaining_secs)

        llMissingNotificationPermission = view.findViewById(R.id.ll_missing_notification_permission)

        view.findViewById<TextView>(R.id.tv_go_to_notification_settings).run {
            setUnderlinedText(R.string.offlineCodePushNotificationButtonText)
            setOnClickListener { openNotificationSettings() }
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
        }
        // From Android O the package goes in EXTRA_APP_PACKAGE; below it, the app_package and
        // app_uid extras are set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        startActivity(intent)
    }

    private fun updateNotificationPermissionView() {
        val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        if (!enabled) {
            llMissingNotificationPermission.show()
        } else {
            llMissingNotificationPermission.hide()
        }
    }

    private fun handleState(state: ApproveAuthOfflineState) {
        Timber.d("Handle offlineApprovalViewState update: $state")
        // NewTotpState is tested before TotpState, so if it is also a TotpState it still gets the
        // passcode swap; any other state is only logged.
        if (state is ApproveAuthOfflineState.NewTotpState) {
            showPasscode(state.remainingSeconds, state.passcode)
        } else if (state is ApproveAuthOfflineState.TotpState) {
            refreshRemainingSecs(state.remainingSeconds)
        } else if (state is ApproveAuthOfflineState.ErrorState) {
            showError(state.cause)
        }
    }

    private fun showError(e: Throwable) {
        Timber.e(e)
        dialogActivity().showConfirmDialog(
            title = getString(R.string.offlineCodeErrorTitle),
            message = getString(R.string.offlineCodeErrorText),
            isScrollable = false,
            positiveActionText = getString(R.string.offlineCodePositiveActionText),
            positiveAction = { vm.sendEvent(ApproveAuthOfflineAction.Dismiss) },
            negativeActionText = getString(R.string.offlineCodeNegativeActionText),
            negativeAction = ::isValid
        )
    }

    private fun showPasscode(remainingSecs: Int, passcode: String) {
        // The countdown updates at once, while the passcode changes only after the fade-out
        // finishes.
        setRemainingSecsText(remainingSecs)
        tvPasscode.fadeOut { // fadeOut, then change text
            tvPasscode.text = passcode
            tvPasscode.fadeIn()
        }
    }

    private fun setRemainingSecsText(remainingSecs: Int) {
        // The resource string serves as the format pattern with remainingSecs as its only
        // argument, so 25 fills its placeholder with 25.
        tvRemainingSecs.text = String.format(
            getString(R.string.offlineCodeValidity),
            remainingSecs
        )
    }

    private fun refreshRemainingSecs(remainingSecs: Int) {
        setRemainingSecsText(remainingSecs)
    }

    override fun isValid(): Boolean {
        return false
    }
}
