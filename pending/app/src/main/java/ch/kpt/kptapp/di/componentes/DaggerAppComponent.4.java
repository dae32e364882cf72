package ch.kpt.kptapp.di.componentes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.kpt.kptapp.AppInjection;
import ch.kpt.kptapp.KPTApplication;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideAuthenticatedViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideBenefitDetailsViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideDocumentScanViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideEditDataViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideEditDeviceViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideEnrollResultViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideFileDownloadViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideFilePreviewViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideFileUploadViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideForgotPasswordViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideGegenofferteScanWrapperViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideHomeActivityViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideLoginViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideMandatoryPasswordChangeViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideRegisterMtanViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideReportAccidentViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideScanStartViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideTermsOfServiceViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideViewModelFactoryFactory;
import ch.kpt.kptapp.di.modules.ViewModelModule_ProvideVirtualInsuranceCardViewModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  private static final class AppComponentImpl implements AppComponent {
    private Provider<ViewModel> profileOverviewViewModelProvider;
    private Provider<ViewModel> mtanChangeViewModelProvider;
    private Provider<ViewModel> profileDetailViewModelProvider;
    private Provider<ViewModel> editDataViewModelProvider;
    private Provider<ViewModel> editFamilyHeadWizardViewModelProvider;
    private Provider<ViewModel> registerMtanViewModelProvider;
    private Provider<ch.kpt.kptapp.features.login.domain.AuthenticatorManager> authenticatorManagerProvider;
    private Provider<ViewModel> documentOverviewViewModelProvider;
    private Provider<ViewModel> fileUploadViewModelProvider;
    private Provider<ViewModel> miscellaneousDocumentViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModel> documentFilterViewModelProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<ViewModel> threadOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.common.AppSessionHelper> appSessionHelperProvider;
    private Provider<ViewModel> chatViewModelProvider;
    private Provider<com.squareup.picasso.Picasso> picassoProvider;
    private Provider<ViewModel> newMessageViewModelProvider;
    private Provider<ch.kpt.kptapp.features.message.MessageNotifier> messageNotifierProvider;
    private Provider<ViewModel> previewWebViewModelProvider;
    private Provider<ViewModel> paymentInformationViewModelProvider;
    private Provider<ViewModel> paymentInfoWizardViewModelProvider;
    private Provider<ch.kpt.kptapp.data.InsuranceRepository> insuranceRepositoryProvider;
    private Provider<ViewModel> coverageViewModelProvider;
    private Provider<scan.ScanStore> scanStoreProvider;
    private Provider<usecase.GetBenefitDetailsUseCase> getBenefitDetailsUseCaseProvider;
    private Provider<ViewModel> benefitsOverviewViewModelProvider;
    private Provider<ViewModel> coverageDetailViewModelProvider;
    private Provider<Context> contextProvider;
    private Provider<ViewModel> benefitDetailsViewModelProvider;
    private Provider<ViewModel> benefitDetailsPagerViewModelProvider;
    private Provider<ViewModel> reportAccidentViewModelProvider;
    private Provider<usecase.CheckSessionUseCase> checkSessionUseCaseProvider;
    private Provider<ViewModel> travelInsuranceDetailViewModelProvider;
    private Provider<usecase.ChangeCredentialsUseCase> changeCredentialsUseCaseProvider;
    private Provider<ViewModel> travelInsuranceExtendViewModelProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<ViewModel> homeViewModelProvider;
    private Provider<usecase.LoadScanStartDataUseCase> loadScanStartDataUseCaseProvider;
    private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    private Provider<usecase.GetScanStartDataUseCase> getScanStartDataUseCaseProvider;
    private Provider<ViewModel> scanStartViewModelProvider;
    private Provider<usecase.UploadCounterOfferUseCase> uploadCounterOfferUseCaseProvider;
    private Provider<ViewModel> documentScanViewModelProvider;
    private Provider<ch.kpt.kptapp.data.SettingsRepository> settingsRepositoryProvider;
    private Provider<ViewModel> dashboardViewModelProvider;
    private Provider<ViewModel> documentCheckViewModelProvider;
    private Provider<loader.ContentLoader> contentLoaderProvider;
    private Provider<usecase.UploadFileUseCase> uploadFileUseCaseProvider;
    private Provider<ch.kpt.kptapp.features.login.domain.SessionManager> sessionManagerProvider;
    private Provider<ViewModel> newsViewModelProvider;
    private Provider<usecase.UploadDocumentsUseCase> uploadDocumentsUseCaseProvider;
    private Provider<ch.kpt.kptapp.base.SchedulerProvider> schedulerProviderProvider;
    private Provider<ViewModel> directScanWrapperViewModelProvider;
    private Provider<ViewModel> gegenofferteScanWrapperViewModelProvider;
    private Provider<usecase.GetProfileUseCase> getProfileUseCaseProvider;
    private Provider<ViewModel> standardOfferViewModelProvider;
    private Provider<usecase.GetInsuranceCardUseCase> getInsuranceCardUseCaseProvider;
    private Provider<usecase.TrackEventUseCase> trackEventUseCaseProvider;
    private Provider<ViewModel> standardOfferDetailsViewModelProvider;
    private Provider<ViewModel> virtualInsuranceCardViewModelProvider;
    private Provider<ViewModel> homeActivityViewModelProvider;
    private Provider<ViewModel> feedbackViewModelProvider;
    private Provider<ViewModel> filePreviewViewModelProvider;
    private Provider<ViewModel> fileDownloadViewModelProvider;
    private Provider<loader.CustomerLoader> customerLoaderProvider;
    private Provider<ViewModel> loginViewModelProvider;
    private Provider<ch.kpt.kptapp.data.PolicyRepository> policyRepositoryProvider;
    private Provider<ViewModel> checkAccessViewModelProvider;
    private Provider<usecase.GetInsuredPersonsUseCase> getInsuredPersonsUseCaseProvider;
    private Provider<ViewModel> checkPasswordViewModelProvider;
    private Provider<ViewModel> kptInsuredViewModelProvider;
    private Provider<ViewModel> forgotPasswordViewModelProvider;

    private void initialize3(ch.kpt.kptapp.di.modules.AppModule appModuleParam,
        ch.kpt.kptapp.di.modules.NetworkModule networkModuleParam,
        ch.kpt.kptapp.di.modules.ViewModelModule viewModelModuleParam,
        ch.kpt.kptapp.di.modules.DomainModule domainModuleParam,
        ch.kpt.kptapp.di.modules.DataModule dataModuleParam,
        Application applicationParam) {
      benefitDetailsViewModelProvider = ViewModelModule_ProvideBenefitDetailsViewModelFactory.create(viewModelModuleParam, benefitsRepositoryProvider, getBenefitDetailsUseCaseProvider, insuranceRepositoryProvider);
      benefitDetailsPagerViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideBenefitDetailsPagerViewModelFactory.create(viewModelModuleParam, benefitsRepositoryProvider, getBenefitDetailsUseCaseProvider, insuranceRepositoryProvider);
      reportAccidentViewModelProvider = ViewModelModule_ProvideReportAccidentViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider);
      travelInsuranceDetailViewModelProvider = ViewModelModule_ProvideTravelInsuranceDetailViewModelFactory.create(viewModelModuleParam, travelInsuranceManagerProvider, insuranceRepositoryProvider, trackEventUseCaseProvider);
      travelInsuranceExtendViewModelProvider = ViewModelModule_ProvideTravelInsuranceExtendViewModelFactory.create(viewModelModuleParam, insuranceRepositoryProvider, policyRepositoryProvider, extendTravelInsuranceUseCaseProvider, travelInsuranceManagerProvider);
      scanStartViewModelProvider = ViewModelModule_ProvideScanStartViewModelFactory.create(viewModelModuleParam, getScanStartDataUseCaseProvider = usecase.GetScanStartDataUseCase_Factory.create(loadScanStartDataUseCaseProvider = usecase.LoadScanStartDataUseCase_Factory.create(schedulerProviderProvider)));
      documentScanViewModelProvider = ViewModelModule_ProvideDocumentScanViewModelFactory.create(viewModelModuleParam, settingsRepositoryProvider, scanStoreProvider);
      documentCheckViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideDocumentCheckViewModelFactory.create(viewModelModuleParam, scanStoreProvider);
      usecase.UploadDocumentsUseCase_Factory uploadDocumentsUseCaseFactory = (usecase.UploadDocumentsUseCase_Factory) (uploadDocumentsUseCaseProvider = usecase.UploadDocumentsUseCase_Factory.create(uploadFileUseCaseProvider = usecase.UploadFileUseCase_Factory.create(schedulerProviderProvider)));
      directScanWrapperViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideDirectScanWrapperViewModelFactory.create(viewModelModuleParam, scanStoreProvider, fileRepositoryProvider, uploadDocumentsUseCaseFactory);
      gegenofferteScanWrapperViewModelProvider = ViewModelModule_ProvideGegenofferteScanWrapperViewModelFactory.create(viewModelModuleParam, scanStoreProvider, uploadCounterOfferUseCaseProvider);
      usecase.GetInsuranceCardUseCase_Factory getInsuranceCardUseCaseFactory = (usecase.GetInsuranceCardUseCase_Factory) (getInsuranceCardUseCaseProvider = usecase.GetInsuranceCardUseCase_Factory.create(getProfileUseCaseProvider));
      virtualInsuranceCardViewModelProvider = ViewModelModule_ProvideVirtualInsuranceCardViewModelFactory.create(viewModelModuleParam, checkSessionUseCaseProvider, trackEventUseCaseProvider, getInsuranceCardUseCaseFactory, sessionManagerProvider, insuranceRepositoryProvider, settingsRepositoryProvider);
      homeActivityViewModelProvider = ViewModelModule_ProvideHomeActivityViewModelFactory.create(viewModelModuleParam, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      filePreviewViewModelProvider = ViewModelModule_ProvideFilePreviewViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider, downloadRepositoryProvider);
      fileDownloadViewModelProvider = ViewModelModule_ProvideFileDownloadViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider, downloadRepositoryProvider, fileRepositoryProvider);
      loginViewModelProvider = ViewModelModule_ProvideLoginViewModelFactory.create(viewModelModuleParam, sessionManagerProvider);
      checkAccessViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideCheckAccessViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      checkPasswordViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideCheckPasswordViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      forgotPasswordViewModelProvider = ViewModelModule_ProvideForgotPasswordViewModelFactory.create(viewModelModuleParam, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      mandatoryPasswordChangeViewModelProvider = ViewModelModule_ProvideMandatoryPasswordChangeViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      checkMtanOtpViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideCheckMtanOtpViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      termsOfServiceViewModelProvider = ViewModelModule_ProvideTermsOfServiceViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      authenticatedViewModelProvider = ViewModelModule_ProvideAuthenticatedViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider, accountRepositoryProvider, authenticatorManagerProvider);
      enrollResultViewModelProvider = ViewModelModule_ProvideEnrollResultViewModelFactory.create(viewModelModuleParam, enrollDeviceUseCaseProvider = DoubleCheck.provider(usecase.EnrollDeviceUseCase_Factory.create(getProfileUseCaseProvider)), authenticatorManagerProvider);
      ch.kpt.kptapp.common.security.BiometricHelper_Factory biometricHelperFactory = (ch.kpt.kptapp.common.security.BiometricHelper_Factory) (biometricHelperProvider = ch.kpt.kptapp.common.security.BiometricHelper_Factory.create(sharedPreferencesProvider,
          sessionManagerProvider));
      editDeviceViewModelProvider = ViewModelModule_ProvideEditDeviceViewModelFactory.create(viewModelModuleParam, accountRepositoryProvider, sessionManagerProvider, authenticatorManagerProvider, settingsRepositoryProvider, biometricHelperFactory, changeCredentialsUseCaseProvider);
      approveAuthOfflineViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideApproveAuthOfflineViewModelFactory.create(viewModelModuleParam, authenticatorManagerProvider);
      approveAuthWebViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideApproveAuthWebViewModelFactory.create(viewModelModuleParam, authenticatorManagerProvider);
      credentialsOverviewViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideCredentialsOverviewViewModelFactory.create(viewModelModuleParam, changeCredentialsUseCaseProvider, insuranceRepositoryProvider);
      passwordChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvidePasswordChangeViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider, accountRepositoryProvider);
      emailChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideEmailChangeViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider, changeCredentialsUseCaseProvider, accountRepositoryProvider, insuranceRepositoryProvider);
      mtanChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideMtanChangeViewModelFactory.create(viewModelModuleParam, trackEventUseCaseProvider, changeCredentialsUseCaseProvider, accountRepositoryProvider, insuranceRepositoryProvider);
      editDataViewModelProvider = ViewModelModule_ProvideEditDataViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      registerMtanViewModelProvider = ViewModelModule_ProvideRegisterMtanViewModelFactory.create(viewModelModuleParam, sessionManagerProvider, checkSessionUseCaseProvider, trackEventUseCaseProvider);
      fileUploadViewModelProvider = ViewModelModule_ProvideFileUploadViewModelFactory.create(viewModelModuleParam, uploadDocumentsUseCaseProvider, downloadRepositoryProvider, fileRepositoryProvider);
      // View model providers keyed by class, backing the shared ViewModelProvider.Factory
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelFactoryFactory.create(viewModelModuleParam,
          mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(63).put(ch.kpt.kptapp.features.home.HomeViewModel.class, homeViewModelProvider).put(dashboard.DashboardViewModel.class, dashboardViewModelProvider)
          .put(news.NewsViewModel.class, newsViewModelProvider).put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardOfferViewModel.class, standardOfferViewModelProvider)
          .put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardOfferDetailsViewModel.class, standardOfferDetailsViewModelProvider)
          .put(ch.kpt.kptapp.features.feedback.FeedbackViewModel.class, feedbackViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.KptInsuredViewModel.class, kptInsuredViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesViewModel.class, journeyDatesViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_03_plans.PlansViewModel.class, plansViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerViewModel.class, nonCustomerViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.FinalOverviewViewModel.class, finalOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostFinancePaymentViewModel.class, postFinancePaymentViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostFinancePaymentResultViewModel.class, postFinancePaymentResultViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.detail.submitted.SubmittedDocumentViewModel.class, submittedDocumentViewModelProvider)
          .put(ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportViewModel.class, helpAndSupportViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.overview.ProfileOverviewViewModel.class, profileOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.detail.ProfileDetailViewModel.class, profileDetailViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardViewModel.class, editFamilyHeadWizardViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.overview.DocumentOverviewViewModel.class, documentOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.MiscellaneousDocumentViewModel.class, miscellaneousDocumentViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.filter.DocumentFilterViewModel.class, documentFilterViewModelProvider)
          .put(ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewViewModel.class, threadOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.message.chat.ChatViewModel.class, chatViewModelProvider)
          .put(ch.kpt.kptapp.features.message.newmessage.NewMessageViewModel.class, newMessageViewModelProvider)
          .put(ch.kpt.kptapp.features.message.previewweb.PreviewWebViewModel.class, previewWebViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.paymentinformation.PaymentInformationViewModel.class, paymentInformationViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardViewModel.class, paymentInfoWizardViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.coverage.CoverageViewModel.class, coverageViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewViewModel.class, benefitsOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.coverage.CoverageDetailViewModel.class, coverageDetailViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitDetailsViewModel.class, benefitDetailsViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitDetailsPagerViewModel.class, benefitDetailsPagerViewModelProvider)
          .put(ch.kpt.kptapp.features.home.reportaccident.ReportAccidentViewModel.class, reportAccidentViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailViewModel.class, travelInsuranceDetailViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceExtendViewModel.class, travelInsuranceExtendViewModelProvider).put(scanstart.ScanStartViewModel.class, scanStartViewModelProvider)
          .put(ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanViewModel.class, documentScanViewModelProvider)
          .put(ch.kpt.kptapp.features.documentscan.step_02_check.DocumentCheckViewModel.class, documentCheckViewModelProvider)
          .put(ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanWrapperViewModel.class, directScanWrapperViewModelProvider)
          .put(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperViewModel.class,
          gegenofferteScanWrapperViewModelProvider).put(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardViewModel.class, virtualInsuranceCardViewModelProvider)
          .put(ch.kpt.kptapp.features.home.HomeActivityViewModel.class, homeActivityViewModelProvider)
          .put(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewViewModel.class, filePreviewViewModelProvider).put(app.download.FileDownloadViewModel.class, fileDownloadViewModelProvider)
          .put(ch.kpt.kptapp.features.login.LoginViewModel.class, loginViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_access.CheckAccessViewModel.class, checkAccessViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_password.CheckPasswordViewModel.class, checkPasswordViewModelProvider).put(forgotpassword.ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(ch.kpt.kptapp.features.login.mandatory_password_change.MandatoryPasswordChangeViewModel.class, mandatoryPasswordChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpViewModel.class, checkMtanOtpViewModelProvider)
          .put(ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceViewModel.class, termsOfServiceViewModelProvider)
          .put(ch.kpt.kptapp.features.login.authenticated.AuthenticatedViewModel.class, authenticatedViewModelProvider)
          .put(ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultViewModel.class, enrollResultViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.editdevice.EditDeviceViewModel.class, editDeviceViewModelProvider)
          .put(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineViewModel.class, approveAuthOfflineViewModelProvider)
          .put(ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebViewModel.class, approveAuthWebViewModelProvider).put(credentialsoverview.CredentialsOverviewViewModel.class, credentialsOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.passwordchange.PasswordChangeViewModel.class, passwordChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeViewModel.class, emailChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeViewModel.class, mtanChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.login.edit_data.EditDataViewModel.class, editDataViewModelProvider)
          .put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanViewModel.class, registerMtanViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadViewModel.class, fileUploadViewModelProvider).build()));
      appSessionHelperProvider = DoubleCheck.provider(ch.kpt.kptapp.di.modules.AppModule_ProvideAppSessionHelperFactory.create(appModuleParam, contextProvider, sessionManagerProvider, trackEventUseCaseProvider));
      picassoProvider = DoubleCheck.provider(ch.kpt.kptapp.di.modules.NetworkModule_ProvidePicassoFactory.create(networkModuleParam, contextProvider, okHttpClientProvider));
      messageNotifierProvider = DoubleCheck.provider(ch.kpt.kptapp.di.modules.AppModule_ProvideMessageNotifierFactory.create(appModuleParam, accountRepositoryProvider, contextProvider));
    }

    @CanIgnoreReturnValue
    private KPTApplication injectKPTApplication(KPTApplication instance) {
      AppInjection.setDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AppInjection.setLifecycleCallbacks(instance, appLifecycleCallbacks.get());
      return instance;
    }

    private AppComponentImpl(ch.kpt.kptapp.di.modules.AppModule appModuleParam,
        ch.kpt.kptapp.di.modules.NetworkModule networkModuleParam,
        ch.kpt.kptapp.di.modules.ViewModelModule viewModelModuleParam,
        ch.kpt.kptapp.di.modules.DomainModule domainModuleParam,
        ch.kpt.kptapp.di.modules.DataModule dataModuleParam,
        Application applicationParam) {
      initialize(appModuleParam, networkModuleParam, viewModelModuleParam, domainModuleParam, dataModuleParam, applicationParam);
      initialize2(appModuleParam, networkModuleParam, viewModelModuleParam, domainModuleParam, dataModuleParam, applicationParam);
      initialize3(appModuleParam, networkModuleParam, viewModelModuleParam, domainModuleParam, dataModuleParam, applicationParam);
    }

    private ch.kpt.kptapp.common.security.BiometricHelper biometricHelper() {
      return new ch.kpt.kptapp.common.security.BiometricHelper(sharedPreferencesProvider.get(), sessionManagerProvider.get());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private usecase.UploadDocumentsUseCase uploadDocumentsUseCase() {
      return new usecase.UploadDocumentsUseCase(uploadFileUseCase());
    }

    private usecase.UploadFileUseCase uploadFileUseCase() {
      return new usecase.UploadFileUseCase(schedulerProviderProvider.get());
    }
  }
}
