package ch.kpt.kptapp.common

import android.app.Activity
import androidx.fragment.app.Fragment
import ch.kpt.kptapp.features.benefits.BenefitsActivity
import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment
import ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment
import ch.kpt.kptapp.features.certificateauth.ImportCertificateActivity
import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.directscanning.DirectScanActivity
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment
import ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment
import ch.kpt.kptapp.features.feedback.FeedbackActivity
import ch.kpt.kptapp.features.home.HomeFragment
import ch.kpt.kptapp.features.home.MainActivity
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity
import ch.kpt.kptapp.features.login.LoginActivity
import ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment
import ch.kpt.kptapp.features.login.edit_data.EditDataFragment
import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment
import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment
import ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment
import ch.kpt.kptapp.features.message.MessageActivity
import ch.kpt.kptapp.features.message.chat.ChatFragment
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragment
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment
import ch.kpt.kptapp.features.profile.ProfileActivity
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment
import ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2
import ch.kpt.kptapp.features.splash.SplashActivity
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment
import app.credentials.CredentialsOverviewFragment
import scanhelp.DocumentScanHelpFragment as DocumentScanInstructionFragment
import enrollhelp.EnrollHelpFragment
import offer.OfferRequestFragment
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment as TravelInsurancePaymentSuccessFragment
import ui.loginhelp.LoginHelpFragment
import javax.inject.Singleton as Bean
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import timber.log.Timber

/**
 * Reports screen views of activities and fragments to Firebase Analytics.
 */
@Bean
class ScreenTracker {

    private val analytics = Firebase.analytics
    private val screenNameKey = "bildschirm_name"

    private fun screenNameForActivity(activity: Activity) = when (activity) {
        is FeedbackActivity -> "Feedback Screen"
        is ReportAccidentActivity -> "Unfall melden"
        is EmergencyInfoActivity -> "Im Notfall Screen"
        is HelpAndSupportActivity -> "Support Screen"
        is SplashActivity -> "Splash (Startup) Screen"
        // these activities are not tracked
        is BenefitsActivity,
        is ImportCertificateActivity,
        is OverlayContainerActivity,
        is FilePreviewActivity,
        is DirectScanActivity,
        is DocumentManagementActivity,
        is MainActivity,
        is EnrollWithQrActivity,
        is LoginActivity,
        is MessageActivity,
        is PraemienofferteActivity,
        is ProfileActivity,
        is ChangeEmailOtpActivity,
        is ChangeMtanOtpActivity,
        is TravelInsuranceActivity,
        is VirtualInsuranceCardActivity,
        -> null

        else -> activity::class.java.simpleName
    }

    private fun screenNameForFragment(fragment: Fragment) = when (fragment) {
        // Home
        is HomeFragment -> "Home Screen"

        is ApproveAuthOfflineFragment -> "Home - Offline Code"
        is ApproveAuthWebFragment -> "Home - Freigabe via App"
        is EnrollQrScanFragment -> "Home - Gerät mit QR hinzufügen - Scan"
        is EnrollHelpFragment -> "Home - Gerät mit QR hinzufügen - Hilfe"
        is EnrollResultFragment -> "Home - Gerät mit QR hinzufügen - Scan Resultat"

        // Praemienofferte
        is OfferRequestFragment -> "Prämienofferte anfordern"
        is GegenofferteScanWrapperFragment -> "Prämienofferte - Gegenofferte - Foto prüfen"
        is PersonalDataFragment -> "Prämienofferte - Standartofferte - Daten erfassen"
        is CompletePraemienofferteFragment -> "Prämienofferte - Anfrage abschliessen"

        // Login
        is CheckAccessFragment -> "Login - Loading Screen"
        is PasswordLoginFragment -> "Login - Benutzername & Passwort eingeben"
        is CheckMtanOtpFragment -> "Login - SMS-Code eingeben"
        is LoginAuthenticatedFragment -> "Login - Authentifiziert Loading Screen"
        is EmailEntryFragment -> "Login - E-Mail Adresse hinterlegen"
        is EmailOtpFragment -> "Login - E-Mail Adresse bestätigen"
        is EditDataFragment -> null
        is LoginHelpFragment -> "Login - Hilfe Screen"
        is PasswordChangeFragment -> "Login - Neues Passwort wählen"
        is PasswordChangeAcknowledgeFragment -> null
        is RegisterMtanFragment -> "Login - Mobilnummer hinterlegen"
        is IakTokenFragment -> "Login - Mobilnummer Briefcode eingeben"
        is RegisterMtanOtpFragment -> "Login - Mobilnummer bestätigen"
        is TermsOfServiceFragment -> "Login - Neue AGB's akzeptieren"

        // Document Management
        is DocumentManagementOverviewFragment -> "Dokumente Übersicht"
        is FilterFragment,
        is DocumentManagementFilterFragment,
        -> null

        is DocumentManagementDetailSubmittedFragment -> "Dokumente - Auflistung Eingereichte Dokumente"
        is DocumentManagementDetailMiscFragment -> "Dokumente - Auflistung ${fragment.getDocumentTypeCode() ?: "weitere"} Dokumente"

        // Direct Scanning
        is DocumentScanInstructionFragment -> "Dokumente - Scanner - Anleitung Dokumentenscan"
        is DirectScanCheckFragment -> "Dokumente - Scanvorschau Dokumentenscan"

        // Document Scan
        is DocumentScanFragment -> "Dokumente & Gegenofferte - Scanner"
        is DocumentScanCheckFragment -> null

        // Profile
        is ProfileOverviewFragment -> "Profil - Übersicht"
        is ProfileDetailFragment -> "Profil - Stammdaten ${if (fragment.isFamilyHead) "Familienoberhaupt" else "Familienmitglied"}"
        is EditFamilyHeadWizardStepOneFragment -> "Profil - Stammdaten bearbeiten - Personalien"
        is FamilyHeadAddressStepTwoFragment -> "Profil - Stammdaten bearbeiten - Anschrift"
        is EditFamilyHeadWizardFragment -> "Profil - Stammdaten bearbeiten - Telefon"
        is VirtualInsuranceCardSplashFragment -> "Virtuelle Versicherungskarte - Splash Screen"
        is BasicCoverageFragment -> "Profil - Grundversicherung"
        is AdditionalCoverageFragment -> "Profil - Zusatzversicherung"
        is PaymentInfoDetailFragment -> "Profil - Zahlungsinformationen"
        is PaymentInfoWizardCreditFragment -> "Profil - Zahlungsinformationen bearbeiten - Mein Gutschriftenkonto"
        is DebitAccountFragment -> "Profil - Zahlungsinformationen bearbeiten - Mein Lastschriftenkonto"
        is PaymentInfoWizardFragment2 -> "Profil - Zahlungsinformationen bearbeiten - Belastungsart"
        is PaymentInfoWizardFragment -> "Profil - Zahlungsinformationen bearbeiten - Belastungsinterval"
        is CredentialsOverviewFragment -> "Profil - Login-Daten Übersicht"
        is ChangeEmailFragment -> "Profil - Login-Daten - E-Mail ändern"
        is EmailChangeOtpFragment -> "Profil - Login-Daten - E-Mail bestätigen"
        is ChangeMtanFragment -> "Profil - Login-Daten - Mobilenummer ändern"
        is MtanChangeFragment -> "Profil - Login-Daten - Mobilenummer bestätigen"
        is ChangePasswordFragment -> "Profil - Login-Daten - Passwort ändern"
        is EditDeviceFragment -> "Profil - Gerät verwalten"

        // Messages
        is ThreadOverviewFragment -> "Nachrichten Übersicht"
        is NewMessageFragment -> "Neue Nachricht erfassen"
        is ChatFragment -> "Nachricht - Fenster"
        is AttachmentWebPreviewFragment -> "Nachrichten Web-Anhang-Vorschau"

        // Benefits
        is BenefitsOverviewFragment -> "Leistungen Übersicht"
        is CostParticipationFragment -> "Leistungsdetails - Leistungsübersicht"
        is BenefitsInvoiceFragment -> "Leistungsdetails - Zahlungsverkehr"

        // Travel Insurance
        is TravelInsuranceKPTInsuredFragment -> "Reise- und Ferienversicherung - Versicherten Login"
        is TravelInsuranceJourneyDatesFragment -> "Reise- und Ferienversicherung - Reisedauer"
        is TravelInsurancePlansFragment -> "Reise- und Ferienversicherung - Was möchten Sie versichern?"
        is TravelInsuranceNonCustomerDataFragment -> "Reise- und Ferienversicherung - Persönliche Angaben erfassen"
        is TravelInsuranceFinalOverviewFragment -> "Reise- und Ferienversicherung - (Schluss-) Übersicht"
        is PostfinancePaymentFragment -> "Reise- und Ferienversicherung - Postfinance Wrapper"
        is TravelInsurancePaymentSuccessFragment -> "Reise- und Ferienversicherung - Zahlung erfolgreich"
        is TravelInsuranceDetailFragment -> "Reise- und Ferienversicherung - Aktuelle Reiseversicherung"
        is TravelInsuranceActions -> "Reise- und Ferienversicherung - Reiseversicherung verlängern"
        is FilePreviewFragment -> "Dokumente- und Bilder-Vorschau"
        is ImportCertificateFragment -> null

        else -> fragment::class.java.simpleName
    }

    fun trackActivity(activity: Activity) {
        screenNameForActivity(activity)?.let {
            Timber.i("Firebase Analytics: $it")
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, it)
                param(screenNameKey, it)
            }
        }
    }

    fun trackFragment(fragment: Fragment) {
        screenNameForFragment(fragment)?.let {
            Timber.i("Firebase Analytics: $it")
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, it)
                param(screenNameKey, it)
            }
        }
    }
}
