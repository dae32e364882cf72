/*
 * Turns app-level destinations into Android navigation: starting feature activities through their
 * intent factories, opening web pages, the store, the mail app or the dialer, and swapping in the
 * document overview fragment. Every method first reads currentDialog and does nothing when it is
 * null; otherwise that object is the receiver for getString, startActivity and the intent
 * factories. The store, launch, mail and web calls guard against missing handler apps by catching,
 * resolving or falling back, while the other calls start their intents directly.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.base.Navigator
import ch.kpt.kptapp.features.benefits.BenefitsActivity
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment
import ch.kpt.kptapp.features.feedback.FeedbackActivity
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity
import ch.kpt.kptapp.features.message.MessageActivity
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity
import ch.kpt.kptapp.features.profile.ProfileActivity
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity
import message.draft.MessageDraft
import upload.DocumentUploadType as DocumentType
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; every Navigator member not written below is forwarded to baseNavigator
 * through Kotlin class delegation.
 */
@Singleton
class AppNavigator @Inject constructor(private val baseNavigator: Navigator, private val packageManager: PackageManager) : Navigator by baseNavigator {



    fun openStore() {
        // The market scheme opens the installed store app; when no activity handles it,
        // ActivityNotFoundException switches to the store's web page for the same package id, and
        // an exception from that second start is not caught.
        currentDialog?.run {
            val appPackageName = getString(R.string.package_id_kpt_net_app)
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    fun openPremiumOffer() {
        currentDialog?.run {
            startActivity(PraemienofferteActivity.createIntent(this))
        }
    }

    fun openPremiumCalculator() {
        currentDialog?.run {
          val calculateUrl = getString(R.string.urlPremiumCalculator)
          startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://$calculateUrl") })
      }
    }

    fun openFilePreview() {
        currentDialog?.run {
            startActivity(FilePreviewActivity.createIntent(this))
        }
    }

    /**
     * The parameters arrive as (fragmentTag, policyNumber) but createPolicyIntent takes
     * policyNumber before fragmentTag, so keep the positions as written when editing.
     */
    fun openProfileWithPolicy(fragmentTag: String, policyNumber: String) {
        currentDialog?.run {
            startActivity(ProfileActivity.createPolicyIntent(this, policyNumber, fragmentTag))
        }
    }

    fun openProfile(fragmentTag: String) {
        currentDialog?.run {
            startActivity(ProfileActivity.createFragmentIntent(this, fragmentTag))
        }
    }

    fun openReportAccident() {
        currentDialog?.run {
            startActivity(ReportAccidentActivity.createIntent(this))
        }
    }

    fun openVirtualInsuranceCard() {
        currentDialog?.run {
            startActivity(VirtualInsuranceCardActivity.createIntent(this))
        }
    }

    fun openUrlIntent(url: String) {
        currentDialog?.run {
            // Unlike openWebUrl, the string is parsed as given, with no scheme added and no
            // exception caught, so a URI without a handler app ends in ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
        }
    }

    fun openCallbackRequest() {
        currentDialog?.run {
            openWebUrl(getString(R.string.urlCallbackRequest))
        }
    }

    fun sendEmail(email: String, text: String? = null) {
        currentDialog?.run {
            // ACTION_SENDTO with a mailto URI offers only mail apps; the subject is always an
            // empty string and the body is attached only when text is non-null.
            val intent = Intent(Intent.ACTION_SENDTO).also {
                it.data = Uri.parse("mailto:$email")
                it.putExtra(Intent.EXTRA_EMAIL, arrayListOf(email))
                it.putExtra(Intent.EXTRA_SUBJECT, "")
                if (text != null) {
                    it.putExtra(Intent.EXTRA_TEXT, text)
                }
            }
            // If no installed app can take the intent, resolveActivity returns null and the call
            // ends silently instead of throwing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    fun dialPhone(phoneNumber: String) {
        currentDialog?.run {
            // ACTION_DIAL only fills the number into the dialer; the user still starts the call,
            // so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
                .also { it.data = Uri.parse("tel:$phoneNumber") }
            startActivity(intent)
        }
    }

    fun openWebUrl(url: String) {
        currentDialog?.run {
            val webUrl = if (url.startsWith("http")) url else "https://$url"
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    fun openDocument(type: DocumentType) {
        // No activity is started here; the check only gates the fragment swap, which uses the
        // default transition of replaceFragmentIfNotAttached.
        if (currentDialog != null) {
            replaceFragmentIfNotAttached(DocumentManagementOverviewFragment.Companion.newInstance(type))
        }
    }

    fun openBenefits(tag: String, policyNumber: String) {
        currentDialog?.run {
            startActivity(BenefitsActivity.createIntent(this, tag, policyNumber))
        }
    }

    fun openEmergencyInfo() {
        currentDialog?.run {
            startActivity(EmergencyInfoActivity.newIntent(this))
        }
    }


    fun openEnrollWithQr() {
        currentDialog?.run {
            startActivity(EnrollWithQrActivity.newIntent(this))
        }
    }

    fun openTravelInsurance(policyNumber:String, fragmentTag:String){
        currentDialog?.run {
            startActivity(TravelInsuranceActivity.createIntent(this,policyNumber,fragmentTag))
        }
    }

    fun openFeedback(){
        currentDialog?.run {
            startActivity(
                FeedbackActivity.createIntent(this)
            )
        }
    }

    fun openHelpAndSupport(){
        currentDialog?.run {
            startActivity(
                HelpAndSupportActivity.createIntent(this)
            )
        }
    }

    fun openInstalledApp() {
        currentDialog?.run {
            val packageId = getString(R.string.package_id_kpt_net_app)
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; that case falls through to the same store and web fallback as
            // openStore.
            val launchIntent = packageManager.getLaunchIntentForPackage(packageId)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageId")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageId")
                        )
                    )
                }
            }
        }
    }

    fun openMessage(fragmentTag: String, id: String? = null, optionalDraft: MessageDraft? = null) {
        currentDialog?.run {
            startActivity(MessageActivity.createIntent(this, fragmentTag, id, optionalDraft))
        }
    }

    fun openTravelInsuranceHome() {
        currentDialog?.run {
            startActivity(TravelInsuranceActivity.createDefaultIntent(this))
        }
    }

    fun openOfflineApproval() {
        currentDialog?.run {
            // The overlay container receives the fragment name as a string; unlike openOverlay, no
            // custom animation is applied.
            startActivity(OverlayContainerActivity.createIntent(this,"OfflineApprovalFragment"))
        }
    }

    fun openOverlay(fragmentName: String?) {
        currentDialog?.apply {
            startActivity(OverlayContainerActivity.createIntent(this,fragmentName))
            // overridePendingTransition must follow startActivity directly to replace the default
            // animation with the bottom enter and exit animations.
            overridePendingTransition(R.anim.enter_bottom, R.anim.exit_bottom)
        }
    }

}
