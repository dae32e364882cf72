/*
 * Opens profile, credential, coverage, payment information and family head screens through
 * AppNavigator, in three ways. Some methods replace the fragment in the current activity, with or
 * without a back stack entry, mostly with a FORWARD transition. Others pass a fragment tag, often
 * with a policy number, to openProfile or openProfileWithPolicy. The rest start an activity from
 * navigator.currentDialog and do nothing when it is null. handleBack and
 * openProfileWithNotification combine back stack handling with the login screen or the profile
 * activity.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.credentials.CredentialsOverviewFragment
import app.model2.NavigationTransition
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.views.UserNotification
import ch.kpt.kptapp.features.home.MainActivity
import ch.kpt.kptapp.features.profile.ProfileActivity
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2
import javax.inject.Inject

internal class ProfileNavigator @Inject constructor(private val navigator: AppNavigator) {

    /**
     * The debit choice creates DebitAccountFragment with a null flag; openPaymentWizardInstant
     * creates the same fragment with a caller-supplied flag. Either choice is added with a back
     * stack entry.
     */
    fun openPaymentInformationWizard(isDebitAccount: Boolean) {
        val fragment = if (isDebitAccount) {
            DebitAccountFragment.newInstance(null)
        } else {
            PaymentInfoWizardCreditFragment.newInstance()
        }
        navigator.replaceFragmentWithBackstack(fragment, NavigationTransition.FORWARD)
    }

    /**
     * Always returns true. When navigateBack reports false, the login screen is opened, so the
     * back event never passes through unhandled.
     */
    fun handleBack(): Boolean {
        if (!navigator.navigateBack()) {
            navigator.navigateToLogin()
        }

        return true
    }

    /**
     * Does nothing when there is no current dialog. Otherwise it clears the fragment back stack
     * before launching the profile activity.
     */
    fun openProfileWithNotification(userNotificationPromptKey: UserNotification.NotificationType?, userNotificationCustomMessageRes: Int?) {
        val activity = navigator.currentDialog
        if (activity != null) {
            // The guard is needed because getBackStackEntryAt(0) fails on an empty stack. Popping
            // inclusively from the first entry's id removes that entry and every entry above it:
            // with three entries, all three go.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                val id = activity.supportFragmentManager.getBackStackEntryAt(0).id
                activity.supportFragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            val profileIntent = ProfileActivity.createUserNotificationIntent(activity, userNotificationPromptKey, userNotificationCustomMessageRes)
            // Started for a result with request code 0, so the result comes back to this
            // activity's onActivityResult.
            activity.startActivityForResult(profileIntent, 0)
        }
    }

    fun openHome() {
        val activity = navigator.currentDialog
        if (activity != null) {
            val intent = MainActivity.createBaseIntent(activity).apply {
                // With CLEAR_TOP plus SINGLE_TOP, if MainActivity is already in the task, the
                // activities above it are finished and the existing instance receives the intent
                // through onNewIntent instead of being recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            activity.startActivity(intent)
            // The caller is finished unless it is MainActivity itself, which would otherwise close
            // the screen that was just brought forward.
            if (activity !is MainActivity) {
                activity.finish()
            }
        }
    }

    /**
     * The three profile launches share createEditDeviceIntent and differ only in which of device
     * id, display name and user id are non-null. Here only the user id is set, and openProfile
     * passes all three as null.
     */
    fun openProfileForUser(userId: String) {
        val context = navigator.currentDialog
        context?.startActivity(ProfileActivity.createEditDeviceIntent(context, null, null, userId))
    }

    fun openProfileForDevice(deviceId: String, displayName: String) {
        val context = navigator.currentDialog
        context?.startActivity(ProfileActivity.createEditDeviceIntent(context, deviceId, displayName, null))
    }

    fun openProfile() {
        val context = navigator.currentDialog
        context?.startActivity(ProfileActivity.createEditDeviceIntent(context, null, null, null))
    }

    fun openChangeEmailOtp(email: String) {
        // apply makes the current dialog the receiver of both calls. overridePendingTransition
        // runs right after startActivity, so the bottom enter and exit animations apply to this
        // launch.
        navigator.currentDialog?.apply {
            startActivity(ChangeEmailOtpActivity.createIntent(this, email))
            overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
        }
    }

    fun openChangeMtanOtp(mtan: String) {
        navigator.currentDialog?.apply {
            startActivity(ChangeMtanOtpActivity.newIntent(this, mtan))
            overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
        }
    }

    /**
     * openCoverage and openCoverageDetails push fragments inside the current activity with a back
     * stack entry. openAdditionalCoverage and openBasicCoverage instead pass the matching tag
     * strings to openProfileWithPolicy.
     */
    fun openCoverage(policyNumber: String) {
        navigator.replaceFragmentWithBackstack(AdditionalCoverageFragment.newInstance(policyNumber), NavigationTransition.FORWARD)
    }

    fun openCoverageDetails(policyNumber: String) {
        navigator.replaceFragmentWithBackstack(BasicCoverageFragment.createFragment(policyNumber), NavigationTransition.FORWARD)
    }

    fun openAdditionalCoverage(policyNumber: String) {
        navigator.openProfileWithPolicy("AdditionalCoverageFragment", policyNumber)
    }

    fun openBasicCoverage(policyNumber: String) {
        navigator.openProfileWithPolicy("BasicCoverageFragment", policyNumber)
    }

    /**
     * The three credential changes use replaceFragment rather than replaceFragmentWithBackstack,
     * unlike the coverage and wizard entries.
     */
    fun openEmailChange() {
        navigator.replaceFragment(ChangeEmailFragment.newInstance(), NavigationTransition.FORWARD)
    }

    fun openMtanChange() {
        navigator.replaceFragment(ChangeMtanFragment.newInstance(), NavigationTransition.FORWARD)
    }

    fun openPasswordChange() {
        navigator.replaceFragment(ChangePasswordFragment.newInstance(), NavigationTransition.FORWARD)
    }

    fun openCredentialsOverview() {
        navigator.openProfile("CredentialsOverviewFragment")
    }

    fun openCredentialsOverviewPage() {
        navigator.replaceFragment(CredentialsOverviewFragment.createInstance())
    }

    /**
     * The nullable isMutationInstant is passed unchanged to newInstance. Each wizard entry below
     * differs from the others only in which fragment class it creates.
     */
    fun openPaymentWizardInstant(isMutationInstant: Boolean?) {
        navigator.replaceFragmentWithBackstack(DebitAccountFragment.newInstance(isMutationInstant), NavigationTransition.FORWARD)
    }

    fun openPaymentWizardMutation(isMutationInstant: Boolean?) {
        navigator.replaceFragmentWithBackstack(PaymentInfoWizardFragment2.newInstance(isMutationInstant), NavigationTransition.FORWARD)
    }

    fun openPaymentWizardAlternate(isMutationInstant: Boolean?) {
        navigator.replaceFragmentWithBackstack(PaymentInfoWizardFragment.newInstance(isMutationInstant), NavigationTransition.FORWARD)
    }

    fun openEditFamilyHeadWizard(policyNumber: String, isMutationInstant: Boolean?) {
        navigator.replaceFragmentWithBackstack(EditFamilyHeadWizardFragment.newInstance(policyNumber, isMutationInstant), NavigationTransition.FORWARD)
    }

    fun openEditFamilyHeadWizardAlternate(policyNumber: String, isMutationInstant: Boolean?) {
        navigator.replaceFragmentWithBackstack(FamilyHeadAddressStepTwoFragment.newInstance(policyNumber, isMutationInstant), NavigationTransition.FORWARD)
    }

    fun openPaymentInformation(policyNumber: String) {
        navigator.openProfileWithPolicy("PaymentInformationFragment", policyNumber)
    }

    fun openProfileDetailMember(policyNumber: String) {
        navigator.openProfileWithPolicy("ProfileDetailFragmentMember", policyNumber)
    }

    fun openProfileDetailHead(policyNumber: String) {
        navigator.openProfileWithPolicy("ProfileDetailFragmentHead", policyNumber)
    }

    /**
     * Step one takes only the policy number, without the mutation flag that the other family head
     * wizard entries pass.
     */
    fun openFamilyHeadWizard(policyNumber: String) {
        navigator.replaceFragmentWithBackstack(EditFamilyHeadWizardStepOneFragment.newInstance(policyNumber), NavigationTransition.FORWARD)
    }
}
