package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.KPTApplication;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule;
import ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule;
import ch.kpt.kptapp.di.modules.CertificateAuthActivityModule;
import ch.kpt.kptapp.di.modules.ChatModule;
import ch.kpt.kptapp.di.modules.ChangeEmailModule;
import ch.kpt.kptapp.di.modules.ChildFeatureModule;
import ch.kpt.kptapp.di.modules.CoverageActivityModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DocumentOverviewModule;
import ch.kpt.kptapp.di.modules.EditDataActivityModule;
import ch.kpt.kptapp.di.modules.EditEmailBindingModule;
import ch.kpt.kptapp.di.modules.EditEmailModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardBindingModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardStepModule;
import ch.kpt.kptapp.di.modules.EmailMtanChangeModule;
import ch.kpt.kptapp.di.modules.FeatureActivityModule2;
import ch.kpt.kptapp.di.modules.FeedbackActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadModule;
import ch.kpt.kptapp.di.modules.FilterFragmentModule;
import ch.kpt.kptapp.di.modules.FilterModule;
import ch.kpt.kptapp.di.modules.FinalOverviewModule;
import ch.kpt.kptapp.di.modules.JourneyDatesModule;
import ch.kpt.kptapp.di.modules.MainModule;
import ch.kpt.kptapp.di.modules.MiscellaneousDetailModule;
import ch.kpt.kptapp.di.modules.MtanChangeBindingModule;
import ch.kpt.kptapp.di.modules.NewMessageModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule;
import ch.kpt.kptapp.di.modules.PaymentInformationModule;
import ch.kpt.kptapp.di.modules.PostfinancePaymentModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.ProfileDetailModule;
import ch.kpt.kptapp.di.modules.ProfileOverviewModule;
import ch.kpt.kptapp.di.modules.RegisterMtanBindingModule;
import ch.kpt.kptapp.di.modules.RegisterMtanModule;
import ch.kpt.kptapp.di.modules.RegisterMtanStepModule;
import ch.kpt.kptapp.di.modules.SubmittedDetailModule;
import ch.kpt.kptapp.di.modules.ThreadOverviewModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceNoncustomerBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsurancePlansModule;
import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import ch.kpt.kptapp.features.home.MainActivity;
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity;
import ch.kpt.kptapp.features.login.LoginActivity;
import ch.kpt.kptapp.features.message.MessageActivity;
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {

	private static final class AppComponentImpl implements AppComponent {
		private inject.Provider<JourneyDatesModule.JourneyDatesSubcomponent.Builder> journeyDatesStepInjector;

		private inject.Provider<ChangeEmailModule.ChangeEmailSubcomponent.Builder> deliveryMethodsModuleFactory;

		private inject.Provider<TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder> provider3;

		private inject.Provider<EmailMtanChangeModule.MtanChangeSubcomponent.Builder> mtanChangeInjector;

		private inject.Provider<TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Builder> nonCustomerInjector;

		private inject.Provider<MtanChangeBindingModule.MtanChangeSubcomponent.Builder> mtanChangeOtherInjector;

		private inject.Provider<FinalOverviewModule.FinalOverviewSubcomponent.Builder> finalOverviewInjector;

		private inject.Provider<ChildFeatureModule.ChildActivitySubcomponent.Builder> provider8;

		private inject.Provider<FeatureActivityModule2.FeatureActivitySubcomponent2.FeatureActivitySubcomponentBuilder> provider9;

		private inject.Provider<EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder> provider10;

		private inject.Provider<PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder> postFinancePaymentInjector;

		private inject.Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder> provider12;

		private inject.Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder> provider13;

		private inject.Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder> provider14;

		private inject.Provider<ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder> profileOverviewInjector;

		private inject.Provider<RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder> provider16;

		private inject.Provider<ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder> profileDetailInjector;

		private inject.Provider<EditEmailBindingModule.Subcomponent.Builder> provider18;

		private inject.Provider<DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder> documentOverviewInjector;

		private inject.Provider<EditEmailModule.EditEmailSubcomponent.Builder> provider20;

		private inject.Provider<MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder> miscellaneousDocumentInjector;

		private inject.Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder> provider22;

		private inject.Provider<FilterModule.FilterSubcomponent.FilterSubcomponentBuilder> documentFilterInjector;

		private inject.Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder> provider24;

		private inject.Provider<FilterFragmentModule.FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder> filterFragmentInjector;

		private inject.Provider<EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Builder> provider26;

		private inject.Provider<ThreadOverviewModule.ThreadOverviewSubcomponent.SubcomponentBuilder> provider27;

		private inject.Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder> provider28;

		private inject.Provider<ChatModule.ChatSubcomponent.SubcomponentBuilder> chatInjector;

		private inject.Provider<FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder> provider30;

		private inject.Provider<NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder> newMessageInjector;

		private inject.Provider<PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder> previewWebInjector;

		private inject.Provider<PaymentInformationModule.PaymentInformationSubcomponent.Builder> paymentInformationInjector;

		private inject.Provider<PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder> paymentInfoWizardInjector;

		private inject.Provider<PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder> paymentInfoWizardTwoInjector;

		private inject.Provider<PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder> paymentInfoWizardThreeInjector;

		private inject.Provider<PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder> paymentInfoWizardFourInjector;

		private inject.Provider<CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder> coverageInjector;

		private inject.Provider<CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder> coverageDetailInjector;

		private inject.Provider<BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder> benefitsOverviewInjector;

		private inject.Provider<BenefitDetailsBindingModule.Subcomponent.Builder> benefitDetailsInjector;

		private inject.Provider<BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder> benefitDetailsOtherInjector;

		private inject.Provider<api.QuoteApi> quoteApi;

		private inject.Provider<MainModule.MainActivitySubcomponent.Builder> mainActivityInjector;

		private inject.Provider<TravelInsuranceDetailBindingModule.Subcomponent.Builder> travelDetailInjector;

		private inject.Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Builder> feedbackActivityInjector;

		private inject.Provider<TravelInsuranceExtendBindingModule.Subcomponent.Builder> travelExtendInjector;

		private final AppComponentImpl self = this;

		// Each provider is typed by its own subcomponent, so the map is built raw and handed out as injector factories.
		@SuppressWarnings({"unchecked", "rawtypes"})
		private Map<Class<?>, inject.Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryMap() {
			return (Map) MapBuilder.newMapBuilder(92).put(MainActivity.class, mainActivityInjector)
					.put(FeedbackActivity.class, feedbackActivityInjector)
					.put(PraemienofferteActivity.class, praemienofferteBuilder)
					.put(DirectScanActivity.class, directScanBuilder)
					.put(TravelInsuranceActivity.class, travelInsuranceBuilder)
					.put(EmergencyInfoActivity.class, emergencyInfoBuilder)
					.put(HelpAndSupportActivity.class, helpAndSupportBuilder)
					.put(ProfileActivity.class, profileBuilder)
					.put(DocumentManagementActivity.class, documentManagementBuilder)
					.put(MessageActivity.class, messageBuilder)
					.put(BenefitsActivity.class, benefitsBuilder)
					.put(ReportAccidentActivity.class, reportAccidentBuilder)
					.put(VirtualInsuranceCardActivity.class, virtualInsuranceCardBuilder)
					.put(FilePreviewActivity.class, filePreviewBuilder)
					.put(LoginActivity.class, loginBuilder)
					.put(EnrollWithQrActivity.class, enrollWithQrBuilder)
					.put(ChangeEmailOtpActivity.class, changeEmailOtpBuilder)
					.put(ChangeMtanOtpActivity.class, changeMtanOtpBuilder)
					.put(OverlayContainerActivity.class, overlayContainerBuilder)
					.put(FileUploadActivity.class, fileUploadBuilder)
					.put(ch.kpt.kptapp.features.home.HomeFragment.class, homeBuilder)
					.put(offer.OfferRequestFragment.class, helpBuilder)
					.put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment.class,
							personal_dataBuilder)
					.put(ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment.class,
							complete_praemie_narBuilder)
					.put(ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment.class,
							travel_insurance_KPTBuilder)
					.put(ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment.class,
							journeyDatesStepInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment.class, provider3)
					.put(ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment.class,
							nonCustomerInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment.class,
							finalOverviewInjector)
					.put(feature.FeatureFragment.class, provider9)
					.put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment.class,
							postFinancePaymentInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment.class, provider13)
					.put(ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment.class, profileOverviewInjector)
					.put(ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment.class, profileDetailInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment.class,
							documentOverviewInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment.class,
							miscellaneousDocumentInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment.class, documentFilterInjector)
					.put(FilterFragment.class, filterFragmentInjector)
					.put(ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment.class, provider27)
					.put(ch.kpt.kptapp.features.message.chat.ChatFragment.class, chatInjector)
					.put(ch.kpt.kptapp.features.message.newmessage.NewMessageFragment.class, newMessageInjector)
					.put(ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment.class, previewWebInjector)
					.put(ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment.class, paymentInformationInjector)
					.put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment.class,
							paymentInfoWizardInjector)
					.put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment.class,
							paymentInfoWizardTwoInjector)
					.put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2.class,
							paymentInfoWizardThreeInjector)
					.put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment.class,
							paymentInfoWizardFourInjector)
					.put(ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment.class, coverageInjector)
					.put(ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment.class, coverageDetailInjector)
					.put(ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment.class, benefitsOverviewInjector)
					.put(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment.class, benefitDetailsInjector)
					.put(ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment.class, benefitDetailsOtherInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment.class, travelDetailInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions.class, travelExtendInjector)
					.put(scan.ScanFragment.class, scanBuilder)
					.put(ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment.class, documentScanActivityBuilder)
					.put(ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment.class,
							directScanningBuilder)
					.put(DocumentScanCheckFragment.class, documentScanCheckBuilder)
					.put(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment.class,
							gegenofferteScanBuilder)
					.put(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment.class, virtualInsuranceSplashBuilder)
					.put(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment.class, filePreviewFragmentBuilder)
					.put(ch.kpt.kptapp.features.login.check_access.CheckAccessFragment.class, checkAccessBuilder)
					.put(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment.class, approveAuthOfflineBuilder)
					.put(ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment.class, passwordLoginBuilder)
					.put(ui.loginhelp.LoginHelpFragment.class, checkPasswordBuilder)
					.put(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment.class, passwordChangeBuilder)
					.put(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment.class,
							passwordChangeAcknowledgeBuilder)
					.put(ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment.class, loginAuthenticatedBuilder)
					.put(ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment.class, checkMtanOtpBuilder)
					.put(ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment.class, termsOfServiceBuilder)
					.put(ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment.class, enrollQrScanBuilder)
					.put(ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment.class, enrollResultBuilder)
					.put(ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment.class, editDeviceBuilder)
					.put(ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment.class, approveAuthWebBuilder)
					.put(app.credentials.CredentialsOverviewFragment.class, credentialsOverviewBuilder)
					.put(ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment.class, changePasswordBuilder)
					.put(ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment.class, changeEmailBuilder)
					.put(ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment.class, deliveryMethodsModuleFactory)
					.put(ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment.class, mtanChangeInjector)
					.put(ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment.class, mtanChangeOtherInjector)
					.put(childfeature.ChildFeatureFragment.class, provider8)
					.put(ch.kpt.kptapp.features.login.edit_data.EditDataFragment.class, provider10)
					.put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment.class, provider12)
					.put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment.class, provider14)
					.put(ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment.class, provider16)
					.put(ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment.class, provider18)
					.put(ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment.class, provider20)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment.class, provider22)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment.class, provider24)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment.class, provider26)
					.put(ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment.class, provider28)
					.put(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment.class, provider30).build();
		}

		@Override
		public void inject(KPTApplication application) {
			injectApplication(application);
		}
	}

	private static final class FileUploadInjector implements FileUploadModule.FileUploadSubcomponent {
		private final DaggerAppComponent.FileUploadInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment injectFileUploadFragment(
				ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment fileUploadFragment) {
			BaseFragmentInjector.injectViewModelFactory(fileUploadFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(fileUploadFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(fileUploadFragment, appComponentImpl.mainRouterProvider.get());
			return fileUploadFragment;
		}

		private FileUploadInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment fileUploadFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment fileUploadFragment) {
			injectFileUploadFragment(fileUploadFragment);
		}
	}

	private static final class CertificateAuthInjector implements CertificateAuthActivityModule.CertificateAuthActivitySubcomponent {
		private final DaggerAppComponent.CertificateAuthInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment injectImportCertificateFragment(
				ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment importCertificateFragment) {
			BaseFragmentInjector.injectViewModelFactory(importCertificateFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(importCertificateFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(importCertificateFragment, appComponentImpl.mainRouterProvider.get());
			ch.kpt.kptapp.features.certificateauth.ImportCertificateFragmentInjector.injectCertificateStore(importCertificateFragment,
					appComponentImpl.certificateStoreProvider.get());
			return importCertificateFragment;
		}

		private CertificateAuthInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment importCertificateFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment importCertificateFragment) {
			injectImportCertificateFragment(importCertificateFragment);
		}
	}

	private static final class EditFamilyHeadWizardInjector
			implements EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent {
		private final DaggerAppComponent.EditFamilyHeadWizardInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment injectEditFamilyHeadWizardFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment editFamilyHeadWizardFragment) {
			BaseFragmentInjector.injectViewModelFactory(editFamilyHeadWizardFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(editFamilyHeadWizardFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(editFamilyHeadWizardFragment, appComponentImpl.mainRouterProvider.get());
			return editFamilyHeadWizardFragment;
		}

		private EditFamilyHeadWizardInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment editFamilyHeadWizardFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment editFamilyHeadWizardFragment) {
			injectEditFamilyHeadWizardFragment(editFamilyHeadWizardFragment);
		}
	}

	private static final class FamilyHeadItemInjector implements EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent {
		private final DaggerAppComponent.FamilyHeadItemInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment injectFamilyHeadAddressStepTwoFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment familyHeadAddressStepTwoFragment) {
			BaseFragmentInjector.injectViewModelFactory(familyHeadAddressStepTwoFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(familyHeadAddressStepTwoFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(familyHeadAddressStepTwoFragment, appComponentImpl.mainRouterProvider.get());
			return familyHeadAddressStepTwoFragment;
		}

		private FamilyHeadItemInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment familyHeadAddressStepTwoFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment familyHeadAddressStepTwoFragment) {
			injectFamilyHeadAddressStepTwoFragment(familyHeadAddressStepTwoFragment);
		}
	}

	private static final class EditFamilyHeadSubcomponentBuilderUtilInjector implements EditFamilyHeadModule.EditFamilyHeadSubcomponent {
		private final DaggerAppComponent.EditFamilyHeadSubcomponentBuilderUtilInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment injectEditFamilyWizardFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment editFamilyHeadWizardStepOneFragment) {
			BaseFragmentInjector.injectViewModelFactory(editFamilyHeadWizardStepOneFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(editFamilyHeadWizardStepOneFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(editFamilyHeadWizardStepOneFragment, appComponentImpl.mainRouterProvider.get());
			return editFamilyHeadWizardStepOneFragment;
		}

		private EditFamilyHeadSubcomponentBuilderUtilInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment editFamilyHeadWizardStepOneFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment editFamilyHeadWizardStepOneFragment) {
			injectEditFamilyWizardFragment(editFamilyHeadWizardStepOneFragment);
		}
	}

	private static final class EmailEditInjector implements EditEmailModule.EditEmailSubcomponent {
		private final DaggerAppComponent.EmailEditInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@annotations.CanIgnoreReturnValue
		private ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment injectEmailOtpFragment(
				ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment emailOtpFragment) {
			BaseFragmentInjector.injectViewModelFactory(emailOtpFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(emailOtpFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectMainRouter(emailOtpFragment, appComponentImpl.mainRouterProvider.get());
			BiometricHelperFragmentMembersInjector.injectBiometricsRepo(emailOtpFragment, appComponentImpl.createSecurityHelper());
			return emailOtpFragment;
		}

		private EmailEditInjector(AppComponentImpl appComponentImpl,
				ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment emailOtpFragment) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public void inject(ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment emailOtpFragment) {
			injectEmailOtpFragment(emailOtpFragment);
		}
	}
}
