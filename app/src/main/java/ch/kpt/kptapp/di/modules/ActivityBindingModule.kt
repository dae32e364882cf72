/*
 * Registers the app's activities and fragments with dagger.android so they can receive field
 * injection. Each abstract method makes Dagger generate a subcomponent and an injector factory for
 * the method's return type, and adds that factory to a map keyed by class. At runtime, when a
 * screen calls the dagger.android inject helper, the library looks up the screen's concrete class
 * in that map, builds a new subcomponent and fills the screen's @Inject members from the bindings
 * of the component that includes this module. Activities and fragments are listed side by side, so
 * both resolve their members from the same parent bindings.
 */
package ch.kpt.kptapp.di.modules

import support.SupportFragment
import app.credentials.CredentialsOverviewFragment
import ch.kpt.kptapp.features.benefits.BenefitsActivity
import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment
import ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment
import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity
import ch.kpt.kptapp.features.directscanning.DirectScanActivity
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment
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
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity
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
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment
import enrollhelp.EnrollHelpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ui.loginhelp.LoginHelpFragment
import offer.OfferRequestFragment
import ch.ti8m.vk.vicsdk.MyCardsFragment

/**
 * The module is abstract and holds only abstract methods, so it is never instantiated; Dagger
 * reads it at compile time, and the order of the methods has no effect on the generated graph.
 */
@Module
abstract class ActivityBindingModule {

  /**
   * The empty parentheses declare no extra modules and no scope. The generated subcomponent
   * therefore adds nothing of its own: everything injected into the activity must already be bound
   * in the parent graph.
   */
  @ContributesAndroidInjector()
  abstract fun bindMainActivity(): MainActivity

  /**
   * Only the return type becomes the map key. The method name shapes the names of generated
   * classes, but nothing looks it up at runtime.
   */
  @ContributesAndroidInjector()
  abstract fun bindReportAccidentActivity(): ReportAccidentActivity

  @ContributesAndroidInjector()
  abstract fun bindLoginActivity(): LoginActivity

  @ContributesAndroidInjector()
  abstract fun bindEnrollWithQrActivity(): EnrollWithQrActivity

  @ContributesAndroidInjector()
  abstract fun bindDocumentManagementActivity(): DocumentManagementActivity

  @ContributesAndroidInjector()
  abstract fun bindVirtualInsuranceCardActivity(): VirtualInsuranceCardActivity

  @ContributesAndroidInjector()
  abstract fun bindFileUploadActivity(): FileUploadActivity

  @ContributesAndroidInjector()
  abstract fun bindHelpAndSupportActivity(): HelpAndSupportActivity

  /**
   * An activity started from another activity does not inherit its caller's injector. Every
   * activity class that injects itself needs its own entry, as here.
   */
  @ContributesAndroidInjector()
  abstract fun bindTravelInsuranceActivity(): TravelInsuranceActivity

  @ContributesAndroidInjector()
  abstract fun bindOverlayContainerActivity(): OverlayContainerActivity

  @ContributesAndroidInjector()
  abstract fun bindFeedbackActivity(): FeedbackActivity

  @ContributesAndroidInjector()
  abstract fun bindFilePreviewActivity(): FilePreviewActivity

  @ContributesAndroidInjector()
  abstract fun bindBenefitsActivity(): BenefitsActivity

  @ContributesAndroidInjector()
  abstract fun bindPraemienofferteActivity(): PraemienofferteActivity

  @ContributesAndroidInjector()
  abstract fun bindProfileActivity(): ProfileActivity

  @ContributesAndroidInjector()
  abstract fun bindMessageActivity(): MessageActivity

  @ContributesAndroidInjector()
  abstract fun bindEmergencyInfoActivity(): EmergencyInfoActivity

  @ContributesAndroidInjector()
  abstract fun bindChangeEmailOtpActivity(): ChangeEmailOtpActivity

  @ContributesAndroidInjector()
  abstract fun bindChangeMtanOtpActivity(): ChangeMtanOtpActivity

  @ContributesAndroidInjector()
  abstract fun bindDirectScanActivity(): DirectScanActivity

  /**
   * Fragments are contributed to the same component as the activities rather than to a
   * subcomponent of their host activity. Fragment and host therefore see the same set of bindings.
   */
  @ContributesAndroidInjector()
  abstract fun bindHomeSubcomponent(): HomeFragment

  @ContributesAndroidInjector()
  abstract fun bindAuthenticatedSubcomponent(): LoginAuthenticatedFragment

  /**
   * Writing the annotation without parentheses is equivalent to the empty form above. Both mean no
   * modules and no scope.
   */
  @ContributesAndroidInjector
  abstract fun bindCertificateAuthSubcomponent(): ImportCertificateFragment

  @ContributesAndroidInjector
  abstract fun bindCheckAccessSubcomponent(): CheckAccessFragment

  @ContributesAndroidInjector
  abstract fun bindCheckPasswordSubcomponent(): PasswordLoginFragment

  @ContributesAndroidInjector
  abstract fun bindRegisterMtanSubcomponent(): RegisterMtanFragment

  @ContributesAndroidInjector
  abstract fun bindRegisterMtanVerifySubcomponent(): IakTokenFragment

  @ContributesAndroidInjector
  abstract fun bindRegisterMtanResultSubcomponent(): RegisterMtanOtpFragment

  @ContributesAndroidInjector
  abstract fun bindPasswordChangeResultSubcomponent(): PasswordChangeFragment

  @ContributesAndroidInjector
  abstract fun bindMandatoryPasswordChangeResultSubcomponent(): PasswordChangeAcknowledgeFragment

  /**
   * Despite the method's name, this entry registers LoginHelpFragment. When looking for a screen's
   * registration, search by return type rather than method name.
   */
  @ContributesAndroidInjector
  abstract fun bindPaymentSubcomponent(): LoginHelpFragment

  @ContributesAndroidInjector
  abstract fun bindApproveAuthOfflineSubcomponent(): ApproveAuthOfflineFragment

  @ContributesAndroidInjector
  abstract fun bindCheckMtanOtpSubcomponent(): CheckMtanOtpFragment

  @ContributesAndroidInjector
  abstract fun bindApproveAuthWebSubcomponent(): ApproveAuthWebFragment

  @ContributesAndroidInjector
  abstract fun bindThreadOverviewSubcomponent(): ThreadOverviewFragment

  @ContributesAndroidInjector
  abstract fun bindChatSubcomponent(): ChatFragment

  @ContributesAndroidInjector
  abstract fun bindNewMessageSubcomponent(): NewMessageFragment

  @ContributesAndroidInjector
  abstract fun bindPreviewWebSubcomponent(): AttachmentWebPreviewFragment

  /**
   * A new activity or fragment that calls the inject helper needs a matching method here. Without
   * one, the error does not show up at compile time; injection fails at runtime with an exception
   * saying that no injector factory is bound for that class.
   */
  @ContributesAndroidInjector
  abstract fun bindDocumentScanStepOne(): DocumentScanFragment

  @ContributesAndroidInjector
  abstract fun bindDocumentScanCheckFragment(): DocumentScanCheckFragment

  @ContributesAndroidInjector
  abstract fun bindFilterSubcomponent(): DocumentManagementFilterFragment

  @ContributesAndroidInjector
  abstract fun bindDocumentOverviewSubcomponent(): DocumentManagementOverviewFragment

  /**
   * A fragment from an external package is registered the same way as the app's own classes. The
   * map key is its class, wherever that class is declared.
   */
  @ContributesAndroidInjector
  abstract fun bindCardSubcomponent(): MyCardsFragment

  @ContributesAndroidInjector
  abstract fun bindCoverageSubcomponent(): AdditionalCoverageFragment

  @ContributesAndroidInjector
  abstract fun bindProfileOverviewSubcomponent(): ProfileOverviewFragment

  @ContributesAndroidInjector
  abstract fun bindEditDataSubcomponent(): EditDataFragment

  @ContributesAndroidInjector
  abstract fun bindPaymentInformationSubcomponent(): PaymentInfoDetailFragment

  @ContributesAndroidInjector
  abstract fun bindProfileDetailSubcomponent(): ProfileDetailFragment

  /**
   * Two methods with the same return type would produce duplicate map keys, which Dagger rejects
   * at compile time. For that reason each screen class may appear only once in this module.
   */
  @ContributesAndroidInjector
  abstract fun bindCardDetailSubcomponent(): CredentialsOverviewFragment

  @ContributesAndroidInjector
  abstract fun bindEditEmailSubcomponent(): EmailEntryFragment

  @ContributesAndroidInjector
  abstract fun bindEditEmailVerifySubcomponent(): EmailOtpFragment

  @ContributesAndroidInjector()
  abstract fun bindMtanChangeVerifySubcomponent(): MtanChangeFragment

  @ContributesAndroidInjector
  abstract fun bindPasswordChangeSubcomponent(): ChangePasswordFragment

  /**
   * The subcomponent for this offer step has no modules of its own. Data shared between the steps
   * of the offer flow has to come from bindings in the parent graph, not from here.
   */
  @ContributesAndroidInjector
  abstract fun bindStandardOfferteSubcomponent(): PersonalDataFragment

  @ContributesAndroidInjector
  abstract fun bindGegenofferteScanSubcomponent(): GegenofferteScanWrapperFragment

  @ContributesAndroidInjector
  abstract fun bindPraemienofferteStepThreeSubcomponent(): CompletePraemienofferteFragment

  @ContributesAndroidInjector()
  abstract fun bindEmailChangeSubcomponent(): ChangeEmailFragment

  @ContributesAndroidInjector
  abstract fun bindEmailChangeVerifySubcomponent(): EmailChangeOtpFragment

  @ContributesAndroidInjector
  abstract fun bindSupportSubcomponent(): SupportFragment

  @ContributesAndroidInjector()
  abstract fun bindMtanChangeSubcomponent(): ChangeMtanFragment

  /**
   * The step wording in these three method names does not follow the class names they return. The
   * entries are independent of each other and impose no order on the wizard's screens.
   */
  @ContributesAndroidInjector
  abstract fun bindFamilyHeadWizardSubcomponent(): EditFamilyHeadWizardStepOneFragment

  @ContributesAndroidInjector
  abstract fun bindFamilyHeadWizardStepTwoSubcomponent(): EditFamilyHeadWizardFragment

  @ContributesAndroidInjector
  abstract fun bindFamilyHeadWizardStepThreeSubcomponent(): FamilyHeadAddressStepTwoFragment

  @ContributesAndroidInjector
  abstract fun bindEditDeviceSubcomponent(): EditDeviceFragment

  @ContributesAndroidInjector()
  abstract fun bindTermsOfServiceSubcomponent(): TermsOfServiceFragment

  @ContributesAndroidInjector()
  abstract fun bindBenefitsOverviewSubcomponent(): BenefitsOverviewFragment

  @ContributesAndroidInjector()
  abstract fun bindBenefitDetailsSubcomponent(): CostParticipationFragment

  @ContributesAndroidInjector()
  abstract fun bindPostFinancePaymentSubcomponent(): PostfinancePaymentFragment

  @ContributesAndroidInjector()
  abstract fun bindBenefitDetailsListSubcomponent(): BenefitsInvoiceFragment

  @ContributesAndroidInjector()
  abstract fun bindTravelInsuredSubcomponent(): TravelInsuranceKPTInsuredFragment

  /**
   * Registering these payment wizard classes here does not decide which screen comes first. This
   * module only supplies the injector for each class; navigation order is not decided here.
   */
  @ContributesAndroidInjector()
  abstract fun bindPaymentWizardStepTwoSubcomponent(): PaymentInfoWizardFragment2

  @ContributesAndroidInjector()
  abstract fun bindPaymentWizardStepThreeSubcomponent(): PaymentInfoWizardFragment

  @ContributesAndroidInjector()
  abstract fun bindPaymentWizardStepSubcomponent(): DebitAccountFragment

  @ContributesAndroidInjector()
  abstract fun bindCoverageDetailSubcomponent(): BasicCoverageFragment

  @ContributesAndroidInjector()
  abstract fun bindPaymentInfoWizardSubcomponent(): PaymentInfoWizardCreditFragment

  /**
   * Despite the method's name, this entry registers OfferRequestFragment. Removing it would break
   * injection for that fragment only, and only at the moment it calls inject.
   */
  @ContributesAndroidInjector
  abstract fun bindPreviewDocumentSubcomponent(): OfferRequestFragment

  @ContributesAndroidInjector
  abstract fun bindSubmittedDocumentSubcomponent(): DocumentManagementDetailSubmittedFragment

  @ContributesAndroidInjector
  abstract fun bindMiscellaneousDocumentSubcomponent(): DocumentManagementDetailMiscFragment

  /**
   * FilterFragment and DocumentManagementFilterFragment are distinct classes, so each needs its
   * own entry even though both live in the same filter package.
   */
  @ContributesAndroidInjector()
  abstract fun bindFilterFragment(): FilterFragment

  @ContributesAndroidInjector()
  abstract fun bindEnrollWithQrInstructionSubcomponent(): EnrollHelpFragment

  @ContributesAndroidInjector()
  abstract fun bindQrScanSubcomponent(): EnrollQrScanFragment

  @ContributesAndroidInjector()
  abstract fun bindEnrollResultSubcomponent(): EnrollResultFragment

  /**
   * The names of generated subcomponents are derived from the method names. Renaming a method
   * changes generated code but has no effect on the runtime lookup.
   */
  @ContributesAndroidInjector
  abstract fun bindDirectScanWrapperSubcomponent(): DirectScanCheckFragment

  @ContributesAndroidInjector
  abstract fun bindFilePreviewSubcomponent(): FilePreviewFragment

  @ContributesAndroidInjector
  abstract fun bindFileUploadSubcomponent(): FileUploadFragment

  @ContributesAndroidInjector
  abstract fun bindTravelInsuranceJourneyDatesSubcomponent(): TravelInsuranceJourneyDatesFragment

  @ContributesAndroidInjector
  abstract fun bindTravelInsurancePlansSubcomponent(): TravelInsurancePlansFragment

  @ContributesAndroidInjector
  abstract fun bindTravelInsuranceDetailSubcomponent(): TravelInsuranceDetailFragment

  @ContributesAndroidInjector
  abstract fun bindTravelInsuranceNonCustomerDataSubcomponent(): TravelInsuranceNonCustomerDataFragment

  @ContributesAndroidInjector
  abstract fun bindTravelInsuranceFinalOverviewSubcomponent(): TravelInsuranceFinalOverviewFragment

  /**
   * TravelInsuranceActions is registered like the fragments. The lookup uses the runtime class of
   * the instance, so a subclass would need an entry of its own.
   */
  @ContributesAndroidInjector
  abstract fun bindTravelInsuranceExtendSubcomponent(): TravelInsuranceActions

  /**
   * This splash fragment's entry is independent of the VirtualInsuranceCardActivity entry. A
   * fragment and its host activity each need their own method.
   */
  @ContributesAndroidInjector
  abstract fun bindVirtualInsuranceCardSplashSubcomponent(): VirtualInsuranceCardSplashFragment
}
