package ch.kpt.kptapp.di.componentes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import api.AgbService;
import api.AirlockApi;
import api.BenefitsApi;
import api.CityApi;
import api.ConversationApi;
import api.FeedbackApi;
import api.HolidayTravelInsuranceContractApi;
import api.IamPublicApi;
import api.InsurantApi;
import api.PaymentApi;
import api.QuoteApi;
import api.TravelInsuranceApi;
import api.VirtualInsuranceCardApi;
import app.cache.Base64Queue;
import app.cache.BenefitPageCache;
import app.cache.ClaimsStore;
import app.credentials.CredentialsOverviewFragment;
import app.interceptors.IamHeaderInterceptor;
import app.interceptors.StatusHeaderInterceptor;
import app.navigation.AppNavigator;
import app.navigation.AuthStepRouter;
import app.navigation.DocumentManagementNavigator;
import app.navigation.DocumentRouter;
import app.navigation.LoginNavigator;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.OfferNavigationHelper;
import app.navigation.ProfileNavigator;
import app.navigation.RootNavigator;
import app.navigation.TravelInsuranceFlow;
import app.pellenor.PelleNorService;
import ch.kpt.kptapp.AppInjection;
import ch.kpt.kptapp.KPTApplication;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.base.Navigator;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.common.security.Encryptor;
import ch.kpt.kptapp.common.security.KeyStoreManager;
import ch.kpt.kptapp.common.security.MessageDraftStore;
import ch.kpt.kptapp.data.AppPreferences;
import ch.kpt.kptapp.data.CertificateStore;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.LoginRepositoryImpl;
import ch.kpt.kptapp.data.MessageRepository;
import ch.kpt.kptapp.data.PersonalDataHolder;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import ch.kpt.kptapp.di.AppLifecycleCallbacks;
import ch.kpt.kptapp.di.AppSessionFactory;
import ch.kpt.kptapp.di.modules.ActivityBindingModule1;
import ch.kpt.kptapp.di.modules.RetrofitService3_Factory;
import ch.kpt.kptapp.di.modules.ApiClient_Factory;
import ch.kpt.kptapp.di.modules.ApiProviderFactory;
import ch.kpt.kptapp.di.modules.ApiServiceFactory;
import ch.kpt.kptapp.di.modules.AppConfigFactory;
import ch.kpt.kptapp.di.modules.AppModule;
import ch.kpt.kptapp.di.modules.AppViewModelFactory;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebModule;
import ch.kpt.kptapp.di.modules.AuthServiceFactory;
import ch.kpt.kptapp.di.modules.AuthViewModelFactory;
import ch.kpt.kptapp.di.modules.AuthenticatedBindingModule;
import ch.kpt.kptapp.di.modules.BaseFactory;
import ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule;
import ch.kpt.kptapp.di.modules.BenefitsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule;
import ch.kpt.kptapp.di.modules.BenefitsViewModel_Factory;
import ch.kpt.kptapp.di.modules.CacheFactory;
import ch.kpt.kptapp.di.modules.CertificateAuthActivityModule;
import ch.kpt.kptapp.di.modules.CertificateAuthFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RepositoryFactory2;
import ch.kpt.kptapp.di.modules.ChangeEmailModule;
import ch.kpt.kptapp.di.modules.ChangeEmailOtpModule;
import ch.kpt.kptapp.di.modules.ChangeMtanOtpActivityModule;
import ch.kpt.kptapp.di.modules.ChatModule;
import ch.kpt.kptapp.di.modules.CheckAccessModule;
import ch.kpt.kptapp.di.modules.CheckMtanOtpFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.CheckMtanOtpModule;
import ch.kpt.kptapp.di.modules.CheckPasswordModule;
import ch.kpt.kptapp.di.modules.CheckoutViewModelFactory;
import ch.kpt.kptapp.di.modules.ApiServiceFactory5;
import ch.kpt.kptapp.di.modules.ClaimViewModelFactory;
import ch.kpt.kptapp.di.modules.ClaimsStoreFactory;
import ch.kpt.kptapp.di.modules.CompleteOfferModule;
import ch.kpt.kptapp.di.modules.ConnectivityManagerFactory;
import ch.kpt.kptapp.di.modules.ContextFactory;
import ch.kpt.kptapp.di.modules.ContextProvidesFactory;
import ch.kpt.kptapp.di.modules.CoverageActivityModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.CoverageViewModel_Factory;
import ch.kpt.kptapp.di.modules.CryptoManagerFactory;
import ch.kpt.kptapp.di.modules.DataModule;
import ch.kpt.kptapp.di.modules.DataRepositoryFactory;
import ch.kpt.kptapp.di.modules.DataRepositoryProviderFactory;
import ch.kpt.kptapp.di.modules.DataSourceFactory;
import ch.kpt.kptapp.di.modules.DataStoreFactory;
import ch.kpt.kptapp.di.modules.DirectScanActivityInjectorModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityModule;
import ch.kpt.kptapp.di.modules.RetrofitServiceFactory2;
import ch.kpt.kptapp.di.modules.DirectScanningActivityModule;
import ch.kpt.kptapp.di.modules.RetrofitService2_Factory;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityInjectorModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DocumentOverviewModule;
import ch.kpt.kptapp.di.modules.DocumentSubmittedViewModelFactory;
import ch.kpt.kptapp.di.modules.DocumentScanActivityModule;
import ch.kpt.kptapp.di.modules.DocumentScanCheckModule;
import ch.kpt.kptapp.di.modules.DomainModule;
import ch.kpt.kptapp.di.modules.EditDataActivityModule;
import ch.kpt.kptapp.di.modules.EditDataFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditDeviceBindingModule;
import ch.kpt.kptapp.di.modules.EditDeviceFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditEmailBindingModule;
import ch.kpt.kptapp.di.modules.EditEmailFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditEmailModule;
import ch.kpt.kptapp.di.modules.EditEmailVerificationFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardBindingModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardStepModule;
import ch.kpt.kptapp.di.modules.EmailChangeBindingModule;
import ch.kpt.kptapp.di.modules.EmailChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EmailChangeOtpFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EmailMtanChangeModule;
import ch.kpt.kptapp.di.modules.EmergencyInfoActivityInjectorModule;
import ch.kpt.kptapp.di.modules.EmergencyInfoModule;
import ch.kpt.kptapp.di.modules.EnrollResultActivityModule;
import ch.kpt.kptapp.di.modules.EnrollResultFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EnrollWithQrModule;
import ch.kpt.kptapp.di.modules.FeatureOneModule;
import ch.kpt.kptapp.di.modules.FeedbackActivityInjectorModule;
import ch.kpt.kptapp.di.modules.FeedbackActivityModule;
import ch.kpt.kptapp.di.modules.RetrofitService1_Factory;
import ch.kpt.kptapp.di.modules.FileDownloadPreviewModule;
import ch.kpt.kptapp.di.modules.FilePreviewActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.FileUploadModule;
import ch.kpt.kptapp.di.modules.FilterFragmentModule;
import ch.kpt.kptapp.di.modules.FilterModule;
import ch.kpt.kptapp.di.modules.FinalOverviewModule;
import ch.kpt.kptapp.di.modules.GegenofferteScanModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportActivityInjectorModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportModule;
import ch.kpt.kptapp.di.modules.ApiServiceFactory2;
import ch.kpt.kptapp.di.modules.HomeModule;
import ch.kpt.kptapp.di.modules.HttpClientFactory;
import ch.kpt.kptapp.di.modules.ApiServiceFactory3;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory1;
import ch.kpt.kptapp.di.modules.JourneyDatesModule;
import ch.kpt.kptapp.di.modules.KptInsuredBindingModule;
import ch.kpt.kptapp.di.modules.LargeViewModelProvidesFactory;
import ch.kpt.kptapp.di.modules.LocalDatabaseFactory;
import ch.kpt.kptapp.di.modules.LoginActivityInjectorModule;
import ch.kpt.kptapp.di.modules.LoginActivityModule;
import ch.kpt.kptapp.di.modules.LoginRepositoryFactory;
import ch.kpt.kptapp.di.modules.LoginUseCaseFactory;
import ch.kpt.kptapp.di.modules.LoginViewModelFactory;
import ch.kpt.kptapp.di.modules.LoginViewModel_Factory;
import ch.kpt.kptapp.di.modules.MainActivityInjectorModule;
import ch.kpt.kptapp.di.modules.MainModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule;
import ch.kpt.kptapp.di.modules.MessageActivityBindingModule;
import ch.kpt.kptapp.di.modules.SecurityProviderFactory2;
import ch.kpt.kptapp.di.modules.SessionProviderFactory;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory2;
import ch.kpt.kptapp.di.modules.MessageRepositoryFactory;
import ch.kpt.kptapp.di.modules.MiscellaneousDetailModule;
import ch.kpt.kptapp.di.modules.MoshiFactory;
import ch.kpt.kptapp.di.modules.MtanChangeBindingModule;
import ch.kpt.kptapp.di.modules.MtanChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.MultiRepoViewModelFactory;
import ch.kpt.kptapp.di.modules.NamedRetrofitJsonServiceFactory;
import ch.kpt.kptapp.di.modules.NamedRetrofitProviderFactory;
import ch.kpt.kptapp.di.modules.NamedRetrofitServiceFactory;
import ch.kpt.kptapp.di.modules.NetworkFactory;
import ch.kpt.kptapp.di.modules.NetworkModule;
import ch.kpt.kptapp.di.modules.NetworkRetrofitFactory;
import ch.kpt.kptapp.di.modules.NewMessageModule;
import ch.kpt.kptapp.di.modules.OkHttpBindingFactory;
import ch.kpt.kptapp.di.modules.OkHttpServiceFactory;
import ch.kpt.kptapp.di.modules.OverlayContainerModule;
import ch.kpt.kptapp.di.modules.PackageManagerFactory;
import ch.kpt.kptapp.di.modules.ApiServiceFactory4;
import ch.kpt.kptapp.di.modules.PasswordChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PasswordChangeModule;
import ch.kpt.kptapp.di.modules.NamedRetrofitServiceFactory2;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule;
import ch.kpt.kptapp.di.modules.PaymentInformationModule;
import ch.kpt.kptapp.di.modules.RepositoryFactory3;
import ch.kpt.kptapp.di.modules.PostfinancePaymentModule;
import ch.kpt.kptapp.di.modules.PraemienofferteActivityInjectorModule;
import ch.kpt.kptapp.di.modules.PraemienofferteActivityModule;
import ch.kpt.kptapp.di.modules.PreferencesProviderFactory;
import ch.kpt.kptapp.di.modules.PreviewWebFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.PrimaryRetrofitFactory;
import ch.kpt.kptapp.di.modules.ProfileActivityModule;
import ch.kpt.kptapp.di.modules.ProfileViewModel2_Factory;
import ch.kpt.kptapp.di.modules.ProfileDetailModule;
import ch.kpt.kptapp.di.modules.ProfileOverviewModule;
import ch.kpt.kptapp.di.modules.QrScanFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.QrScanModule;
import ch.kpt.kptapp.di.modules.NamedRetrofitServiceFactory22;
import ch.kpt.kptapp.di.modules.RegisterMtanBindingModule;
import ch.kpt.kptapp.di.modules.RegisterMtanCodeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RegisterMtanFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RegisterMtanModule;
import ch.kpt.kptapp.di.modules.RegisterMtanStepModule;
import ch.kpt.kptapp.di.modules.ReportAccidentModule;
import ch.kpt.kptapp.di.modules.RepositoryFactory;
import ch.kpt.kptapp.di.modules.RepositoryProvidesFactory;
import ch.kpt.kptapp.di.modules.RepositoryViewModelFactory;
import ch.kpt.kptapp.di.modules.Repository_Factory;
import ch.kpt.kptapp.di.modules.ResourceIdFactory;
import ch.kpt.kptapp.di.modules.RetrofitFactory;
import ch.kpt.kptapp.di.modules.RetrofitProviderFactory;
import ch.kpt.kptapp.di.modules.RetrofitServiceFactory;
import ch.kpt.kptapp.di.modules.SecondApiServiceFactory;
import ch.kpt.kptapp.di.modules.SecondaryRetrofitFactory;
import ch.kpt.kptapp.di.modules.SecurityProviderFactory;
import ch.kpt.kptapp.di.modules.ViewModelFactoryNine;
import ch.kpt.kptapp.di.modules.ServiceFactory;
import ch.kpt.kptapp.di.modules.ServiceProviderFactory;
import ch.kpt.kptapp.di.modules.SettingsBindingModule;
import ch.kpt.kptapp.di.modules.SettingsViewModelFactory;
import ch.kpt.kptapp.di.modules.SharedPreferencesFactory;
import ch.kpt.kptapp.di.modules.StandardOfferStepModule;
import ch.kpt.kptapp.di.modules.StorageFactory;
import ch.kpt.kptapp.di.modules.SubmittedDetailModule;
import ch.kpt.kptapp.di.modules.SubmittedDocumentDetailFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.TermsOfServiceActivityModule;
import ch.kpt.kptapp.di.modules.TermsOfServiceFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.TertiaryRetrofitFactory;
import ch.kpt.kptapp.di.modules.ThreadOverviewModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceActivityInjectorModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceActivityModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsurancePostfinanceViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory3;
import ch.kpt.kptapp.di.modules.TravelInsuranceNoncustomerBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsurancePlansModule;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory7;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory0;
import ch.kpt.kptapp.di.modules.ViewModelFactory7;
import ch.kpt.kptapp.di.modules.ViewModelFactory7b;
import ch.kpt.kptapp.di.modules.UserRepoViewModelFactory;
import ch.kpt.kptapp.di.modules.UserViewModel_Factory;
import ch.kpt.kptapp.di.modules.ViewModelModule;
import ch.kpt.kptapp.di.modules.ContactViewModelFactory;
import ch.kpt.kptapp.di.modules.LoginViewModelFactory2;
import ch.kpt.kptapp.di.modules.CheckoutViewModelFactory2;
import ch.kpt.kptapp.di.modules.LoginFlowViewModel_Factory;
import ch.kpt.kptapp.di.modules.ViewModelFactory6;
import ch.kpt.kptapp.di.modules.ViewModelFactory6b;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory6;
import ch.kpt.kptapp.di.modules.ViewModelProviderFactory4;
import ch.kpt.kptapp.di.modules.LoginDomainViewModelProvidesFactory;
import ch.kpt.kptapp.di.modules.ViewModelWithLoginFactory;
import ch.kpt.kptapp.di.modules.ViewModelFactoryFour;
import ch.kpt.kptapp.di.modules.ProfileViewModelFactory;
import ch.kpt.kptapp.di.modules.ViewModelFactoryThree;
import ch.kpt.kptapp.di.modules.SettingsViewModelFactory2;
import ch.kpt.kptapp.di.modules.ProfileViewModel_Factory;
import ch.kpt.kptapp.di.modules.ViewModelFactoryProvidesFactory;
import ch.kpt.kptapp.di.modules.RepositoriesViewModelProvidesFactory;
import ch.kpt.kptapp.di.modules.ViewModelWithManyFactory;
import ch.kpt.kptapp.di.modules.ViewModelWithPreferencesFactory;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardBindingModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule;
import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.benefits.BenefitsActivity_MembersInjector;
import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment;
import ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment;
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment;
import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment;
import ch.kpt.kptapp.features.certificateauth.CertificateAuthenticatorFactory;
import ch.kpt.kptapp.features.certificateauth.CertificateSslFactory;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivityMembersInjector;
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment;
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment;
import ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment;
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment;
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import ch.kpt.kptapp.features.home.HomeFragment;
import ch.kpt.kptapp.features.home.HomeFragmentMembersInjector;
import ch.kpt.kptapp.features.home.MainActivity;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment;
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity;
import ch.kpt.kptapp.features.login.LoginActivity;
import ch.kpt.kptapp.features.login.LoginActivityMembersInjector;
import ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment;
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment;
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment;
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment;
import ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment;
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment;
import ch.kpt.kptapp.features.message.MessageActivity;
import ch.kpt.kptapp.features.message.chat.ChatFragment;
import ch.kpt.kptapp.features.message.chat.ChatFragmentMembersInjector;
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragment;
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragmentMembersInjector;
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment;
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragmentMembersInjector;
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment;
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment;
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity;
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment;
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment;
import ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment;
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment;
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2MembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity_MembersInjector;
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment;
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions;
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment;
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment;
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment;
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment;
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment;
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity_MembersInjector;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import app.navigation.AppNavigatorFactory;
import app.navigation.AuthStepRouterFactory;
import app.navigation.DocumentManagementNavigatorFactory;
import app.navigation.DocumentRouterFactory;
import app.navigation.LoginNavigatorFactory;
import app.navigation.MainRouterFactory;
import app.navigation.MessageNavigationHelperFactory;
import app.navigation.OfferNavigationHelperFactory;
import app.navigation.ProfileNavigatorFactory;
import app.navigation.RootNavigatorFactory;
import app.navigation.TravelInsuranceExtendFlowFactory;
import app.navigation.TravelInsuranceFlowFactory;
import offer.OfferRequestFragment;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import ui.loginhelp.LoginHelpFragment;

@DaggerGenerated
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

    private static final class AppComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(new AppModule(), new NetworkModule(),
                    new ViewModelModule(), new DomainModule(),
                    new DataModule(), application);
        }

        @Override
        public AppComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    private static final class ApproveAuthOfflineSubcomponentBuilder implements ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
        private final AppComponentImpl component;

        private ApproveAuthOfflineSubcomponentBuilder(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(
                ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ApproveAuthOfflineInjector(component, instance);
        }
    }

  private static final class AppComponentImpl implements AppComponent {

    private final AppComponentImpl self = this;

    private Provider<ch.kpt.kptapp.di.modules.RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder> registerMtanSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder> benefitDetailsActivitySubcomponentBuilderProvider;
    private Provider<api.DocumentApi> documentApiProvider;
    private Provider<ViewModel> travelInsuranceDetailViewModelProvider;
    private Provider<ViewModel> certificateSettingsViewModelProvider;
    private Provider<Retrofit> messageRetrofitProvider;
    private Provider<ViewModel> travelInsuranceExtendViewModelProvider;
    private Provider<ViewModel> checkAccessViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder> travelInsurancePlansSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.QrScanModule.QrScanSubcomponent.Builder> qrScanSubcomponentBuilderProvider;
    private Provider<api.ConversationApi> conversationApiProvider;
    private Provider<ViewModel> travelInsuranceCustomerViewModelProvider;
    private Provider<ViewModel> editFamilyHeadViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentScanActivityModule.DocumentScanActivitySubcomponent.Factory> documentScanActivitySubcomponentBuilderProvider;
    private Provider<ViewModel> travelInsuranceNoncustomerViewModelProvider;
    private Provider<ViewModel> termsOfServiceViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentScanCheckModule.DocumentScanCheckSubcomponent.Factory> documentScanCheckSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.MessageRepository> messageRepositoryProvider;
    private Provider<ViewModel> deliveryMethodsViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;
    private Provider<api.DirectScanApi> directScanApiProvider;
    private Provider<ViewModel> finalOverviewViewModelProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactory;
    private Provider<ViewModel> completeOfferViewModelProvider;
    private Provider<api.FeedbackApi> feedbackApiProvider;
    private Provider<ViewModel> standardOfferStepViewModelProvider;
    private Provider<Picasso> picasso;
    private Provider<api.VirtualInsuranceCardApi> virtualInsuranceCardApiProvider;
    private Provider<ViewModel> illnessViewModelProvider;
    private Provider<ch.kpt.kptapp.common.security.MessageDraftStore> messageDraftStore;
    private Provider<ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Factory> virtualInsuranceCardSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder> approveAuthWebSubcomponentBuilderProvider;
    private Provider<api.IamProtectedApi> selfServiceApiProvider;
    private Provider<ViewModel> childFeatureViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ReportAccidentModule.ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder> reportAccidentSubcomponentBuilderProvider;
    private Provider<ViewModel> documentOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder> documentOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder> coverageActivitySubcomponentBuilderProvider;
    private Provider<ViewModel> documentFilterViewModelProvider;
    private Provider<ch.kpt.kptapp.data.SelfServiceRepository> selfServiceRepositoryProvider;
    private Provider<ViewModel> fileUploadViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder> fileUploadSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EnrollWithQrModule.EnrollWithQrSubcomponent.Builder> enrollWithQrSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder> newMessageSubcomponentBuilderProvider;
    private Provider<ViewModel> contractsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder> miscellaneousDetailSubcomponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<ViewModel> coverageViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder> submittedDetailSubcomponentBuilderProvider;
    private Provider<Context> contextProvider;
    private Provider<ViewModel> coverageDetailViewModelProvider;
    private Provider<Moshi> moshi;
    private Provider<ViewModel> benefitsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent.FilterSubcomponentBuilder> filterSubcomponentBuilderProvider;
    private Provider<ConnectivityManager> connectivityManager;
    private Provider<ViewModel> benefitsOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent.SubcomponentBuilder> chatSubcomponentBuilderProvider;
    private Provider<ViewModel> benefitDetailsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ThreadOverviewModule.ThreadOverviewSubcomponent.Factory> threadOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.AppPreferences> appPreferencesProvider;
    private Provider<ViewModel> holidayInsuranceViewModelProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<ViewModel> homeViewModelProvider;
        private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> authRetrofitProvider;
    private Provider<Integer> integerProvider;
    private Provider<ViewModel> emailChangeViewModelProvider;
    private Provider<ViewModel> editEmailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FeatureOneModule.FeatureOneSubcomponent.Builder> featureOneSubcomponentBuilderProvider;
    private Provider<ViewModel> feedbackViewModelProvider;
    private Provider<ViewModel> mandatoryPasswordChangeViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.CheckAccessModule.CheckAccessSubcomponent.Factory> checkAccessSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.HomeModule.HomeSubcomponent.HomeSubcomponentBuilder> homeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.features.login.domain.LoginInteractor> loginInteractorProvider;
    private Provider<ViewModel> paymentInfoViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder> profileActivitySubcomponentBuilderProvider;
    private Provider<ViewModel> registerMtanViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder> profileOverviewSubcomponentBuilderProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ViewModel> mtanChangeViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder> profileDetailSubcomponentBuilderProvider;
    private Provider<ViewModel> emergencyInfoViewModelProvider;
    private Provider<ViewModel> qrCodeViewModelProvider;
    private Provider<ViewModel> virtualInsuranceCardViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder> editDataActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.common.security.KeyStoreManager> keyStoreManagerProvider;
    private Provider<ViewModel> reportAccidentViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Factory> fileDownloadPreviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.common.security.Encryptor> encryptorProvider;
    private Provider<ViewModel> profileViewModelProvider;
    private Provider<ViewModel> newMessageViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditEmailModule.EditEmailSubcomponent.Builder> editEmailSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.CertificateStore> certificateStoreProvider;
    private Provider<Retrofit> paymentRetrofitProvider;
    private Provider<ViewModel> chatViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder> mandatoryPasswordChangeStepSubcomponentBuilderProvider;
    private Provider<api.PaymentApi> paymentApiProvider;
    private Provider<ViewModel> threadOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder> helpAndSupportSubcomponentBuilderProvider;
    private Provider<ViewModel> miscellaneousDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PaymentInformationModule.PaymentInformationSubcomponent.Factory> paymentInformationSubcomponentBuilderProvider;
    private Provider<ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder> approveAuthOfflineSubcomponentBuilderProvider;
    private Provider<Retrofit> insurantRetrofitProvider;
    private Provider<ViewModel> submittedDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder> postfinancePaymentSubcomponentBuilderProvider;
    private Provider<api.InsurantApi> insurantApiProvider;
    private Provider<ViewModel> paymentViewModelProvider;
    private Provider<ViewModel> directScanningViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FinalOverviewModule.FinalOverviewSubcomponent.Builder> finalOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EmergencyInfoModule.EmergencyInfoSubcomponent.SubcomponentBuilder> emergencyInfoSubcomponentBuilderProvider;
    private Provider<ViewModel> paymentWizardViewModelProvider;
    private Provider<ViewModel> documentScanViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.CompleteOfferModule.CompleteOfferSubcomponent.Builder> completeOfferSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder> editFamilyHeadSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.PersonalDataHolder> personalDataHolderProvider;
    private Provider<ViewModel> onlinePaymentViewModelProvider;
    private Provider<ViewModel> documentScanCheckViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.StandardOfferStepModule.StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder> standardOfferStepSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder> editFamilyHeadWizardStepSubcomponentBuilderProvider;
    private Provider<ViewModel> paymentOverviewViewModelProvider;
    private Provider<ViewModel> profileOverviewViewModelProvider;
    private Provider<api.CityApi> cityApiProvider;
    private Provider<ViewModel> profileDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder> previewWebSubcomponentBuilderProvider;
    private Provider<ViewModel> settingsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder> directScanActivitySubcomponentBuilderProvider;
    private Provider<api.CoveragesApi> coveragesApiProvider;
    private Provider<ViewModel> loginViewModelProvider;
    private Provider<ViewModel> editDeviceViewModelProvider;
    private Provider<api.BenefitsApi> benefitsApiProvider;
    private Provider<ch.kpt.kptapp.di.modules.JourneyDatesModule.JourneyDatesSubcomponent.Builder> journeyDatesSubcomponentBuilderProvider;
    private Provider<app.cache.BenefitPageCache> benefitPageCacheProvider;
    private Provider<ViewModel> travelInsuranceViewModelProvider;
    private Provider<ViewModel> certificateAuthViewModelProvider;
    private Provider<ch.kpt.kptapp.data.CoverageRepository> coverageRepositoryProvider;
    private Provider<ViewModel> travelInsurancePlansViewModelProvider;
    private Provider<ViewModel> approveAuthWebViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder> coverageSubcomponentBuilderProvider;
    private Provider<api.DocumentDownloadApi> documentDownloadApiProvider;
    private Provider<ViewModel> journeyDatesViewModelProvider;
    private Provider<ViewModel> approveAuthPinViewModelProvider;
    private Provider<app.cache.CachedFileManager> cachedFileManagerProvider;
    private Provider<Retrofit> travelInsuranceRetrofitProvider;
    private Provider<ViewModel> approveAuthOfflineViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder> benefitsActivitySubcomponentBuilderProvider;
    private Provider<api.TravelInsuranceApi> travelInsuranceApiProvider;
    private Provider<ViewModel> enrollWithQrViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder> registerMtanStepSubcomponentBuilderProvider;
    private Provider<Retrofit> documentRetrofitProvider;
    private Provider<ViewModel> enrollResultViewModelProvider;
		private Provider<JourneyDatesModule.JourneyDatesSubcomponent.Builder> journeyDatesStepInjector;

		private Provider<ChangeEmailModule.ChangeEmailSubcomponent.Builder> deliveryMethodsModuleFactory;
        private Provider<TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder> plansInjector;

		private Provider<EmailMtanChangeModule.MtanChangeSubcomponent.Builder> mtanChangeInjector;
        private Provider<TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Builder>
                nonCustomerInjector;

		private Provider<MtanChangeBindingModule.MtanChangeSubcomponent.Builder> mtanChangeOtherInjector;

		private Provider<FinalOverviewModule.FinalOverviewSubcomponent.Builder> finalOverviewInjector;
        private Provider<EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder> editDataInjector;

		private Provider<PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder> postFinancePaymentInjector;
        private Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder> registerMtanCodeInjector;
        private Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder> submittedDetailInjector;
        private Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder> registerMtanFormInjector;

		private Provider<ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder> profileOverviewInjector;
        private Provider<RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder> registerMtanInjector;

		private Provider<ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder> profileDetailInjector;
        private Provider<EditEmailBindingModule.Subcomponent.Builder> editDataEmailFormInjector;

		private Provider<DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder> documentOverviewInjector;
        private Provider<EditEmailModule.EditEmailSubcomponent.Builder> editDataEmailInjector;

		private Provider<MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder> miscellaneousDocumentInjector;
        private Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder> editFamilyHeadFormInjector;

		private Provider<FilterModule.FilterSubcomponent.FilterSubcomponentBuilder> documentFilterInjector;
        private Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder>
                editFamilyHeadWizardInjector;

		private Provider<FilterFragmentModule.FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder> filterFragmentInjector;
        private Provider<EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory>
                editFamilyHeadInjector;
        private Provider<ThreadOverviewModule.ThreadOverviewSubcomponent.Factory> threadOverviewInjector;
        private Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder>
                certificateAuthInjector;

		private Provider<ChatModule.ChatSubcomponent.SubcomponentBuilder> chatInjector;
        private Provider<FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder> fileUploadInjector;

		private Provider<NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder> newMessageInjector;

		private Provider<PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder> previewWebInjector;
        private Provider<PaymentInformationModule.PaymentInformationSubcomponent.Factory>
                paymentInformationInjector;

		private Provider<PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder> paymentInfoWizardInjector;

		private Provider<PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder> paymentInfoWizardTwoInjector;

		private Provider<PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder> paymentInfoWizardThreeInjector;

		private Provider<PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder> paymentInfoWizardFourInjector;

		private Provider<CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder> coverageInjector;

		private Provider<CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder> coverageDetailInjector;

		private Provider<BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder> benefitsOverviewInjector;
        private Provider<BenefitDetailsBindingModule.Subcomponent.Builder> benefitDetailsInjector;

		private Provider<BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder> benefitDetailsOtherInjector;

		private Provider<MainModule.MainActivitySubcomponent.Builder> mainActivityInjector;

    private Provider<PraemienofferteActivityModule.PraemienofferteSubcomponent.PraemienofferteSubcomponentBuilder> praemienofferteInjector;
    private Provider<DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder> directScanActivityInjector;
    private Provider<TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.TravelInsuranceActivitySubcomponentBuilder> travelInsuranceActivityInjector;
    private Provider<EmergencyInfoModule.EmergencyInfoSubcomponent.SubcomponentBuilder> emergencyInfoInjector;
    private Provider<HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder> helpAndSupportInjector;
    private Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder> profileActivityInjector;
    private Provider<DocumentManagementActivityModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder> documentManagementInjector;
    private Provider<MessageActivityBindingModule.MessageActivitySubcomponent.Builder> messageActivityInjector;
    private Provider<BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder> benefitsActivityInjector;
    private Provider<ReportAccidentModule.ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder> reportAccidentInjector;
    private Provider<VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Builder> virtualInsuranceCardBindingInjector;
    private Provider<FilePreviewActivityModule.FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder> filePreviewActivityInjector;
    private Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder> loginActivityInjector;
    private Provider<EnrollWithQrModule.EnrollWithQrSubcomponent.Builder> enrollWithQrInjector;
    private Provider<ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Builder> changeEmailOtpInjector;
    private Provider<ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Builder> changeMtanOtpInjector;
    private Provider<OverlayContainerModule.OverlayContainerSubcomponent.Builder> overlayContainerInjector;
    private Provider<FileUploadActivityModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder> fileUploadActivityInjector;
    private Provider<HomeModule.HomeSubcomponent.HomeSubcomponentBuilder> homeInjector;
    private Provider<SettingsBindingModule.SettingsSubcomponent.SettingsSubcomponentBuilder> settingsInjector;
    private Provider<StandardOfferStepModule.StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder> standardOfferStepInjector;
    private Provider<CompleteOfferModule.CompleteOfferSubcomponent.Builder> completeOfferInjector;
    private Provider<KptInsuredBindingModule.Subcomponent.Builder> kptInsuredInjector;
    private Provider<DocumentScanActivityModule.DocumentScanActivitySubcomponent.Factory> documentScanActivityInjector;
    private Provider<DirectScanningActivityModule.DirectScanningSubcomponent.Factory> directScanningInjector;
    private Provider<DocumentScanCheckModule.DocumentScanCheckSubcomponent.Factory> documentScanCheckInjector;
    private Provider<GegenofferteScanModule.GegenofferteScanSubcomponent.Factory> gegenofferteScanInjector;
    private Provider<VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Factory> virtualInsuranceCardModuleInjector;
    private Provider<FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Factory> fileDownloadPreviewInjector;
    private Provider<CheckAccessModule.CheckAccessSubcomponent.Factory> checkAccessInjector;
    private Provider<ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder> approveAuthOfflineInjector;
    private Provider<CheckPasswordModule.CheckPasswordSubcomponent.Factory> checkPasswordInjector;
    private Provider<FeatureOneModule.FeatureOneSubcomponent.Builder> featureOneInjector;
    private Provider<MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder> mandatoryPasswordChangeStepInjector;
    private Provider<MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent.Factory> mandatoryPasswordChangeInjector;
    private Provider<AuthenticatedBindingModule.Subcomponent.Builder> authenticatedInjector;
    private Provider<CheckMtanOtpModule.CheckMtanOtpSubcomponent.Builder> checkMtanOtpInjector;
    private Provider<TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.TermsOfServiceActivitySubcomponentBuilder> termsOfServiceInjector;
    private Provider<QrScanModule.QrScanSubcomponent.Builder> qrScanInjector;
    private Provider<EnrollResultActivityModule.EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder> enrollResultActivityInjector;
    private Provider<EditDeviceBindingModule.Subcomponent.Builder> editDeviceInjector;
    private Provider<ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder> approveAuthWebInjector;
    private Provider<ActivityBindingModule1.ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder> activityBindingInjector1;
    private Provider<PasswordChangeModule.PasswordChangeSubcomponent.SubcomponentBuilder> passwordChangeInjector;
    private Provider<EmailChangeBindingModule.Subcomponent.Builder> emailChangeInjector;

        // Wires the subcomponent factories and the application-wide singletons.
        private void initialize(final AppModule appModuleParam,
                                final NetworkModule networkModuleParam,
                                final ViewModelModule viewModelModuleParam,
                                final DomainModule domainModuleParam,
                                final DataModule dataModuleParam,
                                Application applicationParam) {
            this.mainActivityInjector =
                    new javax.inject.Provider<MainModule.MainActivitySubcomponent.Builder>() {
                        @Override
                        public MainModule.MainActivitySubcomponent.Builder get() {
                            return new MainSubcomponentBuilder(self);
                        }
                    };
            this.feedbackActivityInjector =
                    new javax.inject.Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Factory>() {
                        @Override
                        public FeedbackActivityModule.FeedbackActivitySubcomponent.Factory get() {
                            return new FeedbackActivitySubcomponentFactory(self);
                        }
                    };
            this.praemienofferteInjector =
                    new javax.inject.Provider<PraemienofferteActivityModule.PraemienofferteSubcomponent.PraemienofferteSubcomponentBuilder>() {
                        @Override
                        public PraemienofferteActivityModule.PraemienofferteSubcomponent.PraemienofferteSubcomponentBuilder get() {
                            return new PraemienofferteSubcomponentBuilder(self);
                        }
                    };
            this.directScanActivityInjector =
                    new javax.inject.Provider<DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder>() {
                        @Override
                        public DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder get() {
                            return new DirectScanActivityBuilder(self);
                        }
                    };
            this.travelInsuranceActivityInjector =
                    new javax.inject.Provider<TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.TravelInsuranceActivitySubcomponentBuilder>() {
                        @Override
                        public TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.TravelInsuranceActivitySubcomponentBuilder get() {
                            return new TravelInsuranceSubcomponentBuilder(self);
                        }
                    };
            this.emergencyInfoInjector =
                    new javax.inject.Provider<EmergencyInfoModule.EmergencyInfoSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public EmergencyInfoModule.EmergencyInfoSubcomponent.SubcomponentBuilder get() {
                            return new EmergencyInfoBuilder(self);
                        }
                    };
            this.helpAndSupportInjector =
                    new javax.inject.Provider<HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder>() {
                        @Override
                        public HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder get() {
                            return new HelpAndSupportActivityBuilder(self);
                        }
                    };
            this.profileActivityInjector =
                    new javax.inject.Provider<ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder>() {
                        @Override
                        public ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder get() {
                            return new ProfileSubcomponentBuilder(self);
                        }
                    };
            this.documentManagementInjector =
                    new javax.inject.Provider<DocumentManagementActivityModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder>() {
                        @Override
                        public DocumentManagementActivityModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder get() {
                            return new DocumentManagementSubcomponentBuilder(self);
                        }
                    };
            this.messageActivityInjector =
                    new javax.inject.Provider<MessageActivityBindingModule.MessageActivitySubcomponent.Builder>() {
                        @Override
                        public MessageActivityBindingModule.MessageActivitySubcomponent.Builder get() {
                            return new MessageSubcomponentBuilder(self);
                        }
                    };
            this.benefitsActivityInjector =
                    new javax.inject.Provider<BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder>() {
                        @Override
                        public BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder get() {
                            return new BenefitsActivitySubcomponentBuilder(self);
                        }
                    };
            this.reportAccidentInjector =
                    new javax.inject.Provider<ReportAccidentModule.ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder>() {
                        @Override
                        public ReportAccidentModule.ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder get() {
                            return new ReportAccidentActivityBuilder(self);
                        }
                    };
            this.virtualInsuranceCardBindingInjector =
                    new javax.inject.Provider<VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Builder>() {
                        @Override
                        public VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Builder get() {
                            return new VirtualInsuranceCardSubcomponentBuilder(self);
                        }
                    };
            this.filePreviewActivityInjector =
                    new javax.inject.Provider<FilePreviewActivityModule.FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder>() {
                        @Override
                        public FilePreviewActivityModule.FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder get() {
                            return new FilePreviewSubcomponentBuilder(self);
                        }
                    };
            this.loginActivityInjector =
                    new javax.inject.Provider<LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder>() {
                        @Override
                        public LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder get() {
                            return new LoginActivitySubcomponentBuilder(self);
                        }
                    };
            this.enrollWithQrInjector =
                    new javax.inject.Provider<EnrollWithQrModule.EnrollWithQrSubcomponent.Builder>() {
                        @Override
                        public EnrollWithQrModule.EnrollWithQrSubcomponent.Builder get() {
                            return new EnrollWithQrActivityBuilder(self);
                        }
                    };
            this.changeEmailOtpInjector =
                    new javax.inject.Provider<ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Builder>() {
                        @Override
                        public ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Builder get() {
                            return new ChangeEmailOtpSubcomponentBuilder(self);
                        }
                    };
            this.changeMtanOtpInjector =
                    new javax.inject.Provider<ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Builder>() {
                        @Override
                        public ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Builder get() {
                            return new ChangeMtanOtpSubcomponentBuilder(self);
                        }
                    };
            this.overlayContainerInjector =
                    new javax.inject.Provider<OverlayContainerModule.OverlayContainerSubcomponent.Builder>() {
                        @Override
                        public OverlayContainerModule.OverlayContainerSubcomponent.Builder get() {
                            return new OverlayContainerSubcomponentBuilder(self);
                        }
                    };
            this.fileUploadActivityInjector =
                    new javax.inject.Provider<FileUploadActivityModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder>() {
                        @Override
                        public FileUploadActivityModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder get() {
                            return new FileUploadActivityBuilder(self);
                        }
                    };
            this.homeInjector =
                    new javax.inject.Provider<HomeModule.HomeSubcomponent.HomeSubcomponentBuilder>() {
                        @Override
                        public HomeModule.HomeSubcomponent.HomeSubcomponentBuilder get() {
                            return new HomeSubcomponentBuilder(self);
                        }
                    };
            this.settingsInjector =
                    new javax.inject.Provider<SettingsBindingModule.SettingsSubcomponent.SettingsSubcomponentBuilder>() {
                        @Override
                        public SettingsBindingModule.SettingsSubcomponent.SettingsSubcomponentBuilder get() {
                            return new ChoiceSubcomponentBuilder(self);
                        }
                    };
            this.standardOfferStepInjector =
                    new javax.inject.Provider<StandardOfferStepModule.StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder>() {
                        @Override
                        public StandardOfferStepModule.StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder get() {
                            return new StandardOfferteInjectorBuilder(self);
                        }
                    };
            this.completeOfferInjector =
                    new javax.inject.Provider<CompleteOfferModule.CompleteOfferSubcomponent.Builder>() {
                        @Override
                        public CompleteOfferModule.CompleteOfferSubcomponent.Builder get() {
                            return new CompletePraemienofferteSubcomponentBuilder(self);
                        }
                    };
            this.kptInsuredInjector =
                    new javax.inject.Provider<KptInsuredBindingModule.Subcomponent.Builder>() {
                        @Override
                        public KptInsuredBindingModule.Subcomponent.Builder get() {
                            return new KptInsuredSubcomponentBuilder(self);
                        }
                    };
            this.journeyDatesStepInjector =
                    new javax.inject.Provider<JourneyDatesModule.JourneyDatesSubcomponent.Builder>() {
                        @Override
                        public JourneyDatesModule.JourneyDatesSubcomponent.Builder get() {
                            return new JourneyDatesSubcomponentBuilder(self);
                        }
                    };
            this.plansInjector =
                    new javax.inject.Provider<TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder>() {
                        @Override
                        public TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder get() {
                            return new TravelInsurancePlansSubcomponentBuilder(self);
                        }
                    };
            this.nonCustomerInjector =
                    new javax.inject.Provider<TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Builder>() {
                        @Override
                        public TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Builder get() {
                            return new NonCustomerSubcomponentBuilder(self);
                        }
                    };
            this.finalOverviewInjector =
                    new javax.inject.Provider<FinalOverviewModule.FinalOverviewSubcomponent.Builder>() {
                        @Override
                        public FinalOverviewModule.FinalOverviewSubcomponent.Builder get() {
                            return new FinalOverviewSubcomponentBuilder(self);
                        }
                    }; 
            this.postFinancePaymentInjector =
                    new javax.inject.Provider<PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder>() {
                        @Override
                        public PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder get() {
                            return new PostfinancePaymentSubcomponentBuilder(self);
                        }
                    };
            this.submittedDetailInjector =
                    new javax.inject.Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder>() {
                        @Override
                        public SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder get() {
                            return new SubmittedDetailSubcomponentBuilder(self);
                        }
                    };
            this.profileOverviewInjector =
                    new javax.inject.Provider<ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder>() {
                        @Override
                        public ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder get() {
                            return new ProfileOverviewSubcomponentFactory(self);
                        }
                    };
            this.profileDetailInjector =
                    new javax.inject.Provider<ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder>() {
                        @Override
                        public ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder get() {
                            return new ProfileDetailSubcomponentFactory(self);
                        }
                    };
            this.documentOverviewInjector =
                    new javax.inject.Provider<DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder>() {
                        @Override
                        public DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder get() {
                            return new DocumentOverviewSubcomponentBuilder(self);
                        }
                    };
            this.miscellaneousDocumentInjector =
                    new javax.inject.Provider<MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder>() {
                        @Override
                        public MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder get() {
                            return new DocumentMiscellaneousSubcomponentFactory(self);
                        }
                    };
            this.documentFilterInjector =
                    new javax.inject.Provider<FilterModule.FilterSubcomponent.FilterSubcomponentBuilder>() {
                        @Override
                        public FilterModule.FilterSubcomponent.FilterSubcomponentBuilder get() {
                            return new DocumentFilterSubcomponentFactory(self);
                        }
                    };
            this.filterFragmentInjector =
                    new javax.inject.Provider<FilterFragmentModule.FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder>() {
                        @Override
                        public FilterFragmentModule.FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder get() {
                            return new FilterFragmentSubcomponentFactory(self);
                        }
                    };
            this.threadOverviewInjector =
                    new javax.inject.Provider<ThreadOverviewModule.ThreadOverviewSubcomponent.Factory>() {
                        @Override
                        public ThreadOverviewModule.ThreadOverviewSubcomponent.Factory get() {
                            return new ThreadOverviewSubcomponentFactory(self);
                        }
                    };
            this.chatInjector =
                    new javax.inject.Provider<ChatModule.ChatSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public ChatModule.ChatSubcomponent.SubcomponentBuilder get() {
                            return new ChatSubcomponentFactory(self);
                        }
                    };
            this.newMessageInjector =
                    new javax.inject.Provider<NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder get() {
                            return new NewMessageSubcomponentFactory(self);
                        }
                    };
            this.previewWebInjector =
                    new javax.inject.Provider<PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder>() {
                        @Override
                        public PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder get() {
                            return new PreviewWebBuilder(self);
                        }
                    };
            this.paymentInformationInjector =
                    new javax.inject.Provider<PaymentInformationModule.PaymentInformationSubcomponent.Factory>() {
                        @Override
                        public PaymentInformationModule.PaymentInformationSubcomponent.Factory get() {
                            return new PaymentInfoSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardInjector =
                    new javax.inject.Provider<PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder>() {
                        @Override
                        public PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder get() {
                            return new PaymentInfoWizardSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardTwoInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder>() {
                        @Override
                        public PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder get() {
                            return new PaymentInfoWizardStepOneSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardThreeInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder>() {
                        @Override
                        public PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder get() {
                            return new PaymentInfoWizardStepTwoSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardFourInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder>() {
                        @Override
                        public PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder get() {
                            return new PaymentInfoWizardStepThreeSubcomponentFactory(self);
                        }
                    };
            this.coverageInjector =
                    new javax.inject.Provider<CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder>() {
                        @Override
                        public CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder get() {
                            return new CoverageActivitySubcomponentFactory(self);
                        }
                    };
            this.coverageDetailInjector =
                    new javax.inject.Provider<CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder>() {
                        @Override
                        public CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder get() {
                            return new CoverageSubcomponentFactory(self);
                        }
                    };
            this.benefitsOverviewInjector =
                    new javax.inject.Provider<BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder>() {
                        @Override
                        public BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder get() {
                            return new BenefitsOverviewSubcomponentFactory(self);
                        }
                    };
            this.benefitDetailsInjector =
                    new javax.inject.Provider<BenefitDetailsBindingModule.Subcomponent.Builder>() {
                        @Override
                        public BenefitDetailsBindingModule.Subcomponent.Builder get() {
                            return new BenefitDetailsBindingSubcomponentFactory(self);
                        }
                    };
            this.benefitDetailsOtherInjector =
                    new javax.inject.Provider<BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder>() {
                        @Override
                        public BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder get() {
                            return new BenefitDetailsSubcomponentFactory(self);
                        }
                    };
            this.travelDetailInjector =
                    new javax.inject.Provider<TravelInsuranceDetailBindingModule.Subcomponent.Builder>() {
                        @Override
                        public TravelInsuranceDetailBindingModule.Subcomponent.Builder get() {
                            return new InsuranceDetailSubcomponentFactory(self);
                        }
                    };
            this.travelExtendInjector =
                    new javax.inject.Provider<TravelInsuranceExtendBindingModule.Subcomponent.Builder>() {
                        @Override
                        public TravelInsuranceExtendBindingModule.Subcomponent.Builder get() {
                            return new ExtendInsuranceSubcomponentFactory(self);
                        }
                    }; 
            this.documentScanActivityInjector =
                    new javax.inject.Provider<DocumentScanActivityModule.DocumentScanActivitySubcomponent.Factory>() {
                        @Override
                        public DocumentScanActivityModule.DocumentScanActivitySubcomponent.Factory get() {
                            return new DocumentScanSubcomponentFactory(self);
                        }
                    };
            this.directScanningInjector =
                    new javax.inject.Provider<DirectScanningActivityModule.DirectScanningSubcomponent.Factory>() {
                        @Override
                        public DirectScanningActivityModule.DirectScanningSubcomponent.Factory get() {
                            return new DirectScanSubcomponentFactory(self);
                        }
                    };
            this.documentScanCheckInjector =
                    new javax.inject.Provider<DocumentScanCheckModule.DocumentScanCheckSubcomponent.Factory>() {
                        @Override
                        public DocumentScanCheckModule.DocumentScanCheckSubcomponent.Factory get() {
                            return new DocumentScanCheckSubcomponentFactory(self);
                        }
                    };
            this.gegenofferteScanInjector =
                    new javax.inject.Provider<GegenofferteScanModule.GegenofferteScanSubcomponent.Factory>() {
                        @Override
                        public GegenofferteScanModule.GegenofferteScanSubcomponent.Factory get() {
                            return new GegenofferteScanSubcomponentBuilder(self);
                        }
                    };
            this.virtualInsuranceCardModuleInjector =
                    new javax.inject.Provider<VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Factory>() {
                        @Override
                        public VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Factory get() {
                            return new VirtualInsuranceCardSubcomponentFactory(self);
                        }
                    };
            this.fileDownloadPreviewInjector =
                    new javax.inject.Provider<FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Factory>() {
                        @Override
                        public FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Factory get() {
                            return new FileDownloadPreviewSubcomponentFactory(self);
                        }
                    };
            this.checkAccessInjector =
                    new javax.inject.Provider<CheckAccessModule.CheckAccessSubcomponent.Factory>() {
                        @Override
                        public CheckAccessModule.CheckAccessSubcomponent.Factory get() {
                            return new CheckAccessBuilder(self);
                        }
                    };
            this.approveAuthOfflineInjector =
                    new javax.inject.Provider<ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder>() {
                        @Override
                        public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder get() {
                            return new ApproveAuthOfflineSubcomponentBuilder(self);
                        }
                    };
            this.checkPasswordInjector =
                    new javax.inject.Provider<CheckPasswordModule.CheckPasswordSubcomponent.Factory>() {
                        @Override
                        public CheckPasswordModule.CheckPasswordSubcomponent.Factory get() {
                            return new CheckPasswordSubcomponentFactory(self);
                        }
                    };
            this.featureOneInjector =
                    new javax.inject.Provider<FeatureOneModule.FeatureOneSubcomponent.Builder>() {
                        @Override
                        public FeatureOneModule.FeatureOneSubcomponent.Builder get() {
                            return new FragmentSubcomponentFactory(self);
                        }
                    };
            this.mandatoryPasswordChangeStepInjector =
                    new javax.inject.Provider<MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder>() {
                        @Override
                        public MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder get() {
                            return new MandatoryPasswordChangeStepSubcomponentFactory(self);
                        }
                    };
            this.mandatoryPasswordChangeInjector =
                    new javax.inject.Provider<MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent.Factory>() {
                        @Override
                        public MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent.Factory get() {
                            return new MandatoryPasswordChangeSubcomponentFactory(self);
                        }
                    };
            this.authenticatedInjector =
                    new javax.inject.Provider<AuthenticatedBindingModule.Subcomponent.Builder>() {
                        @Override
                        public AuthenticatedBindingModule.Subcomponent.Builder get() {
                            return new AuthenticatedSubcomponentFactory(self);
                        }
                    };
            this.checkMtanOtpInjector =
                    new javax.inject.Provider<CheckMtanOtpModule.CheckMtanOtpSubcomponent.Builder>() {
                        @Override
                        public CheckMtanOtpModule.CheckMtanOtpSubcomponent.Builder get() {
                            return new CheckMtanOtpBuilder(self);
                        }
                    };
            this.termsOfServiceInjector =
                    new javax.inject.Provider<TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.TermsOfServiceActivitySubcomponentBuilder>() {
                        @Override
                        public TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.TermsOfServiceActivitySubcomponentBuilder get() {
                            return new TermsOfServiceBuilder(self);
                        }
                    };
            this.qrScanInjector =
                    new javax.inject.Provider<QrScanModule.QrScanSubcomponent.Builder>() {
                        @Override
                        public QrScanModule.QrScanSubcomponent.Builder get() {
                            return new EnrollQrScanSubcomponentBuilder(self);
                        }
                    };
            this.enrollResultActivityInjector =
                    new javax.inject.Provider<EnrollResultActivityModule.EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder>() {
                        @Override
                        public EnrollResultActivityModule.EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder get() {
                            return new EnrollResultBuilder(self);
                        }
                    };
            this.editDeviceInjector =
                    new javax.inject.Provider<EditDeviceBindingModule.Subcomponent.Builder>() {
                        @Override
                        public EditDeviceBindingModule.Subcomponent.Builder get() {
                            return new EditDeviceBuilder(self);
                        }
                    };
            this.approveAuthWebInjector =
                    new javax.inject.Provider<ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder>() {
                        @Override
                        public ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder get() {
                            return new ApproveAuthWebSubcomponentBuilder(self);
                        }
                    };
            this.activityBindingInjector1 =
                    new javax.inject.Provider<ActivityBindingModule1.ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder>() {
                        @Override
                        public ActivityBindingModule1.ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder get() {
                            return new ProfileCredentialsBuilder(self);
                        }
                    };
            this.passwordChangeInjector =
                    new javax.inject.Provider<PasswordChangeModule.PasswordChangeSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public PasswordChangeModule.PasswordChangeSubcomponent.SubcomponentBuilder get() {
                            return new PasswordChangeBuilder(self);
                        }
                    };
            this.emailChangeInjector =
                    new javax.inject.Provider<EmailChangeBindingModule.Subcomponent.Builder>() {
                        @Override
                        public EmailChangeBindingModule.Subcomponent.Builder get() {
                            return new EmailChangeFormBuilder(self);
                        }
                    };
            this.deliveryMethodsModuleFactory =
                    new javax.inject.Provider<ChangeEmailModule.ChangeEmailSubcomponent.Builder>() {
                        @Override
                        public ChangeEmailModule.ChangeEmailSubcomponent.Builder get() {
                            return new EmailChangeBuilder(self);
                        }
                    };
            this.mtanChangeInjector =
                    new javax.inject.Provider<EmailMtanChangeModule.MtanChangeSubcomponent.Builder>() {
                        @Override
                        public EmailMtanChangeModule.MtanChangeSubcomponent.Builder get() {
                            return new MtanChangeFormBuilder(self);
                        }
                    };
            this.mtanChangeOtherInjector =
                    new javax.inject.Provider<MtanChangeBindingModule.MtanChangeSubcomponent.Builder>() {
                        @Override
                        public MtanChangeBindingModule.MtanChangeSubcomponent.Builder get() {
                            return new MtanChangeBuilder(self);
                        }
                    }; 
            this.editDataInjector =
                    new javax.inject.Provider<EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder>() {
                        @Override
                        public EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder get() {
                            return new EditDataBuilder(self);
                        }
                    };
            this.registerMtanCodeInjector =
                    new javax.inject.Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder>() {
                        @Override
                        public RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder get() {
                            return new RegisterMtanCodeBuilder(self);
                        }
                    };
            this.registerMtanFormInjector =
                    new javax.inject.Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder get() {
                            return new RegisterMtanFormBuilder(self);
                        }
                    };
            this.registerMtanInjector =
                    new javax.inject.Provider<RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder>() {
                        @Override
                        public RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder get() {
                            return new RegisterMtanBuilder(self);
                        }
                    };
            this.editDataEmailFormInjector =
                    new javax.inject.Provider<EditEmailBindingModule.Subcomponent.Builder>() {
                        @Override
                        public EditEmailBindingModule.Subcomponent.Builder get() {
                            return new EditDataEmailFormBuilder(self);
                        }
                    };
            this.editDataEmailInjector =
                    new javax.inject.Provider<EditEmailModule.EditEmailSubcomponent.Builder>() {
                        @Override
                        public EditEmailModule.EditEmailSubcomponent.Builder get() {
                            return new EmailOtpSubcomponentBuilder(self);
                        }
                    };
            this.editFamilyHeadFormInjector =
                    new javax.inject.Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder>() {
                        @Override
                        public EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder get() {
                            return new EditFamilyHeadFormBuilder(self);
                        }
                    };
            this.editFamilyHeadWizardInjector =
                    new javax.inject.Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder>() {
                        @Override
                        public EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder get() {
                            return new EditFamilyHeadWizardBuilder(self);
                        }
                    };
            this.editFamilyHeadInjector =
                    new javax.inject.Provider<EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory>() {
                        @Override
                        public EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory get() {
                            return new EditFamilyHeadBuilder(self);
                        }
                    };
            this.certificateAuthInjector =
                    new javax.inject.Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder>() {
                        @Override
                        public CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder get() {
                            return new CertificateAuthBuilder(self);
                        }
                    };
            this.fileUploadInjector =
                    new javax.inject.Provider<FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder>() {
                        @Override
                        public FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder get() {
                            return new FileUploadBuilder(self);
                        }
                    };
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.contextProvider =
                    DoubleCheck.provider(ContextFactory.create(appModuleParam, applicationProvider));
            this.moshi = DoubleCheck.provider(MoshiFactory.create(networkModuleParam));
            this.connectivityManager =
                    DoubleCheck.provider(ConnectivityManagerFactory.create(appModuleParam, contextProvider));
            this.sessionCookies = DoubleCheck.provider(AppConfigFactory.create(dataModuleParam));
            this.iamHeaderInterceptor =
                    DoubleCheck.provider(ApiProviderFactory.create(networkModuleParam, sessionCookies));
            this.sharedPreferencesProvider =
                    DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam, contextProvider));
            this.okHttpClientProvider = new DelegateFactory<>();
        }
        private Provider<IamPublicApi> profileState;
        private Provider<ViewModel> selfServiceViewModelProvider;
        private Provider<Retrofit> retrofit;
        private Provider<ViewModel> appViewModelProvider;
        private Provider<AirlockApi> apiConfig;
        private Provider<ViewModel> claimViewModelProvider;
        private Provider<AlrenixAuthRepository> loginRepository;
        private Provider<ViewModel> checkoutViewModelProvider;
        private Provider<LoginRepositoryImpl> userSession;
        private Provider<ViewModel> userRepoViewModelProvider;
        private Provider<ConversationApi> conversationApi;
        private Provider<MessageRepository> messageRepository;
        private Provider<ViewModel> loginMessagesViewModelProvider;
        private Provider<InsurantApi> insurantApi;
        private Provider<ViewModel> messageFilesViewModelProvider;
        private Provider<PaymentApi> paymentApi;
        private Provider<ViewModel> viewModelWithManyProvider;
        private Provider<TravelInsuranceApi> travelInsuranceApi;
        private Provider<ViewModel> userViewModelProvider;
        private Provider<VirtualInsuranceCardApi> virtualInsuranceCardApi;
        private Provider<ViewModel> repositoryViewModelProvider;
        private Provider<ClaimsStore> claimsStore;
        private Provider<ViewModel> multiRepoViewModelProvider;
        private Provider<InsuranceRepository> insuranceRepository;
        private Provider<ViewModel> profileCoverageViewModelProvider;
        private Provider<Base64Queue> base64Queue;
        private Provider<RootNavigator> rootNavigator;
        private Provider<AppLifecycleCallbacks> appLifecycleCallbacks;
        private Provider<DocumentManagementNavigator> documentManagementNavigator;
        private Provider<ViewModel> authViewModelProvider;
        private Provider<DocumentRouter> documentRouter;
        private Provider<MessageNavigationHelper> messageNavigationHelper;
        private Provider<LoginNavigator> loginNavigator;
        private Provider<AuthStepRouter> authStepRouter;
        private Provider<IamHeaderInterceptor> iamHeaderInterceptor;
        private Provider<ProfileNavigator> profileNavigator;
        private Provider<ViewModel> largeViewModelProvider;
        private Provider<PersonalDataHolder> personalDataHolder;
        private Provider<Retrofit> retrofitProvider;
        private Provider<AgbService> appLinks;
        private Provider<OfferNavigationHelper> offerNavigationHelper;
        private Provider<AppPreferences> cacheStore;
        private Provider<StatusHeaderInterceptor> statusHeaderInterceptor;

		private Provider<api.QuoteApi> quoteApi;
        private Provider<LoginInteractor> loginInteractor;
        private Provider<ViewModel> quoteViewModelProvider;
        private Provider<Navigator> navigator;
        private Provider<CityApi> cityApi;
        private Provider<PackageManager> packageManager;
        private Provider<PelleNorService> pelleNorService;
        private Provider<AppNavigator> appNavigator;
        private Provider<ViewModel> viewModelWithPreferencesProvider;
        private Provider<MainRouter> mainRouter;
        private Provider<UserActivityListener> userActivityListener;
        private Provider<ViewModel> messageViewModelProvider;
        private Provider<KeyStoreManager> keyStoreManager;
        private Provider<FeedbackApi> feedbackApi;
        private Provider<Encryptor> encryptor;
        private Provider<Retrofit> networkRetrofitProvider;
        private Provider<CertificateStore> certificateStore;
        private Provider<HolidayTravelInsuranceContractApi> holidayTravelInsuranceContractApi;
        private Provider<CertificateSslFactory> certificateSslFactory;
        private Provider<Retrofit> secondaryRetrofitProvider;
        private Provider<TravelInsuranceRepo> travelInsuranceRepo;
        private Provider<TravelInsuranceFlow> travelInsuranceFlow;
        private Provider<BenefitsApi> benefitsApi;
        private Provider<BenefitPageCache> benefitPageCache;
        private Provider<ViewModel> travelInsuranceRepoViewModelProvider;

        private void initialize2(AppModule appModule, NetworkModule networkModule, ViewModelModule viewModelModule, DomainModule domainModule, DataModule dataModule, Application application) {
            Provider appLinksProvider = this.appLinks = DoubleCheck.provider(ApiServiceFactory.create(networkModule, this.retrofitProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))));
            Provider cacheStoreProvider = this.cacheStore = DoubleCheck.provider(DataStoreFactory.create(dataModule, this.sharedPreferencesProvider, appLinksProvider, this.contextProvider));
            this.statusHeaderInterceptor = DoubleCheck.provider(LocalDatabaseFactory.create(networkModule, this.contextProvider, cacheStoreProvider));
            this.loginInteractor = new DelegateFactory<>();
            this.navigator = new DelegateFactory<>();
            Provider packageManagerProvider = this.packageManager = DoubleCheck.provider(PackageManagerFactory.create(appModule, this.contextProvider));
            this.mainRouter = DoubleCheck.provider(MainRouterFactory.create(this.appNavigator = DoubleCheck.provider(AppNavigatorFactory.create(this.navigator, packageManagerProvider))));
            this.userActivityListener = DoubleCheck.provider(SessionProviderFactory.create(appModule, this.contextProvider, this.loginInteractor, this.mainRouter));
            Provider cryptoManagerProvider = this.encryptor = DoubleCheck.provider(CryptoManagerFactory.create(appModule, this.keyStoreManager = DoubleCheck.provider(SecurityProviderFactory.create(appModule))));
            this.messageDraftStore = DoubleCheck.provider(SecurityProviderFactory2.create(appModule, this.sharedPreferencesProvider, cryptoManagerProvider, this.moshi));
            Provider certificateAuthenticatorProvider = this.certificateSslFactory = DoubleCheck.provider(CertificateAuthenticatorFactory.create(this.certificateStore = DoubleCheck.provider(RepositoryFactory2.create(dataModule, this.sharedPreferencesProvider, this.keyStoreManager)), this.contextProvider));
            DelegateFactory.setDelegate(this.okHttpClientProvider, DoubleCheck.provider(HttpClientFactory.create(networkModule, this.contextProvider, this.connectivityManager, this.moshi, this.iamHeaderInterceptor, this.statusHeaderInterceptor, this.loginInteractor, this.mainRouter, certificateAuthenticatorProvider)));
            this.benefitsApi = DoubleCheck.provider(OkHttpServiceFactory.create(networkModule, this.secondaryRetrofitProvider = DoubleCheck.provider(SecondaryRetrofitFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))));
            this.benefitPageCache = DoubleCheck.provider(ApiClient_Factory.create(dataModule));
            Provider pageHeaderParserProvider = this.pageHeaderParser = DoubleCheck.provider(ApiServiceFactory4.create(networkModule, this.moshi));
            this.benefitsRepository = DoubleCheck.provider(Repository_Factory.create(dataModule, this.benefitsApi, this.benefitPageCache, pageHeaderParserProvider));
            this.coverageRepository = DoubleCheck.provider(DataSourceFactory.create(dataModule, this.coveragesApi = DoubleCheck.provider(OkHttpBindingFactory.create(networkModule, this.secondaryRetrofitProvider))));
            this.documentApi = DoubleCheck.provider(AuthServiceFactory.create(networkModule, this.secondaryRetrofitProvider));
            this.directScanApi = DoubleCheck.provider(RetrofitServiceFactory2.create(networkModule, this.secondaryRetrofitProvider));
            Provider documentCacheProvider = this.documentCache = DoubleCheck.provider(PreferencesProviderFactory.create(dataModule));
            this.documentRepository = DoubleCheck.provider(DataRepositoryProviderFactory.create(dataModule, this.documentApi, this.directScanApi, this.moshi, this.pageHeaderParser, documentCacheProvider));
            this.documentDownloadApi = DoubleCheck.provider(RetrofitService2_Factory.create(networkModule, this.secondaryRetrofitProvider));
            Provider cachedFileManagerProvider = this.cachedFileManager = DoubleCheck.provider(ContextProvidesFactory.create(dataModule, this.contextProvider));
            this.fileRepository = DoubleCheck.provider(RepositoryProvidesFactory.create(dataModule, this.contextProvider, this.documentDownloadApi, cachedFileManagerProvider));
            this.profileState = DoubleCheck.provider(NamedRetrofitProviderFactory.create(networkModule, this.iamPublicRetrofitProvider = DoubleCheck.provider(RetrofitProviderFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))));
            this.apiConfig = DoubleCheck.provider(RetrofitService3_Factory.create(networkModule, this.retrofit = DoubleCheck.provider(PrimaryRetrofitFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))));
            Provider loginRepoProvider = this.loginRepository = DoubleCheck.provider(LoginRepositoryFactory.create(appModule));
            this.userSession = DoubleCheck.provider(StorageFactory.create(dataModule, this.profileState, this.apiConfig, this.contextProvider, loginRepoProvider));
            Provider conversationApiProvider = this.conversationApi = DoubleCheck.provider(NamedRetrofitJsonServiceFactory.create(networkModule, this.secondaryRetrofitProvider));
            this.messageRepository = DoubleCheck.provider(ch.kpt.kptapp.di.modules.DataRepositoryFactory2.create(dataModule, this.moshi, conversationApiProvider, this.messageDraftStore));
            this.insurantApi = DoubleCheck.provider(NamedRetrofitServiceFactory.create(networkModule, this.secondaryRetrofitProvider));
            this.paymentApi = DoubleCheck.provider(NamedRetrofitServiceFactory2.create(networkModule, this.secondaryRetrofitProvider));
            this.travelInsuranceApi = DoubleCheck.provider(SecondApiServiceFactory.create(networkModule, this.retrofitProvider));
            this.virtualInsuranceCardApi = DoubleCheck.provider(RetrofitServiceFactory.create(networkModule, this.secondaryRetrofitProvider));
            Provider claimsStoreProvider = this.claimsStore = DoubleCheck.provider(ClaimsStoreFactory.create(dataModule));
            this.insuranceRepository = DoubleCheck.provider(RepositoryFactory.create(dataModule, this.insurantApi, this.paymentApi, this.travelInsuranceApi, this.virtualInsuranceCardApi, claimsStoreProvider, this.fileRepository));
            Provider base64QueueProvider = this.base64Queue = DoubleCheck.provider(NetworkFactory.create(dataModule));
            DelegateFactory.setDelegate(this.loginInteractor, DoubleCheck.provider(LoginUseCaseFactory.create(domainModule, this.benefitsRepository, this.coverageRepository, this.documentRepository, this.fileRepository, this.userSession, this.messageRepository, this.insuranceRepository, base64QueueProvider, this.sharedPreferencesProvider)));
            DelegateFactory.setDelegate(this.navigator, DoubleCheck.provider(BaseFactory.create(appModule, this.loginInteractor)));
            this.appLifecycleCallbacks = DoubleCheck.provider(AppSessionFactory.create(this.navigator, this.loginRepository));
            this.documentRouter = DoubleCheck.provider(DocumentRouterFactory.create(this.documentManagementNavigator = DoubleCheck.provider(DocumentManagementNavigatorFactory.create(this.navigator))));
            this.messageNavigationHelper = DoubleCheck.provider(MessageNavigationHelperFactory.create(this.appNavigator));
            this.authStepRouter = DoubleCheck.provider(AuthStepRouterFactory.create(this.loginNavigator = LoginNavigatorFactory.create(this.navigator)));
            ProfileNavigatorFactory profileNavigatorFactory = (ProfileNavigatorFactory) (this.profileNavigator = ProfileNavigatorFactory.create(this.appNavigator));
            this.largeViewModelProvider = LargeViewModelProvidesFactory.create(viewModelModule, this.mainRouter, this.documentRouter, this.messageNavigationHelper, this.authStepRouter, profileNavigatorFactory, this.cacheStore, this.insuranceRepository, this.loginInteractor, this.loginRepository, this.certificateStore, this.messageRepository);
            this.personalDataHolder = DoubleCheck.provider(RepositoryFactory3.create(dataModule));
            Provider resourceIdProvider = this.integerProvider = DoubleCheck.provider(ResourceIdFactory.create(appModule, this.contextProvider));
            this.settingsViewModelProvider = SettingsViewModelFactory.create(viewModelModule, this.offerNavigationHelper = OfferNavigationHelperFactory.create(this.personalDataHolder, this.navigator, resourceIdProvider));
            Provider quoteApiProvider = this.quoteApi = DoubleCheck.provider(NamedRetrofitServiceFactory22.create(networkModule, this.retrofitProvider));
            Provider pelleNorServiceProvider = this.pelleNorService = DoubleCheck.provider(ServiceFactory.create(appModule, this.cityApi = DoubleCheck.provider(ApiServiceFactory5.create(networkModule, this.retrofitProvider))));
            this.viewModelWithPreferencesProvider = ViewModelWithPreferencesFactory.create(viewModelModule, this.offerNavigationHelper, pelleNorServiceProvider);
            this.coverageViewModelProvider = CoverageViewModel_Factory.create(viewModelModule, this.feedbackApi = DoubleCheck.provider(RetrofitService1_Factory.create(networkModule, this.retrofitProvider)), this.mainRouter);
            Provider holidayTravelInsuranceContractApiProvider = this.holidayTravelInsuranceContractApi = DoubleCheck.provider(ApiServiceFactory2.create(networkModule, this.networkRetrofitProvider = DoubleCheck.provider(TertiaryRetrofitFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))));
            Provider travelInsuranceRepoProvider = this.travelInsuranceRepo = DoubleCheck.provider(DataRepositoryFactory.create(dataModule, this.travelInsuranceApi, holidayTravelInsuranceContractApiProvider));
            this.travelInsuranceViewModelProvider = ViewModelFactory7b.create(viewModelModule, this.travelInsuranceFlow = TravelInsuranceFlowFactory.create(this.navigator, travelInsuranceRepoProvider), this.authStepRouter, this.insuranceRepository, this.loginInteractor, this.travelInsuranceRepo);
            this.travelInsuranceRepoViewModelProvider = ViewModelProviderFactory0.create(viewModelModule, this.travelInsuranceFlow, this.travelInsuranceRepo);
            this.travelInsuranceInsurantViewModelProvider = ViewModelProviderFactory3.create(viewModelModule, this.travelInsuranceFlow, this.travelInsuranceRepo, this.insuranceRepository);
            this.travelInsurancePremiumViewModelProvider = ViewModelProviderFactory7.create(viewModelModule, this.travelInsuranceFlow, this.travelInsuranceRepo, pelleNorServiceProvider);
            Provider travelInsuranceUseCaseProvider = this.travelInsuranceUseCase = DoubleCheck.provider(ServiceProviderFactory.create(domainModule, this.travelInsuranceRepo, this.insuranceRepository));
            this.travelInsuranceUseCaseViewModelProvider = ViewModelFactory7.create(viewModelModule, this.travelInsuranceFlow, this.travelInsuranceRepo, travelInsuranceUseCaseProvider);
            this.postFinancePaymentResultViewModelProvider = TravelInsurancePostfinanceViewModelFactory.create(viewModelModule, this.travelInsuranceExtendFlow = TravelInsuranceExtendFlowFactory.create(this.navigator, this.travelInsuranceRepo));
            this.documentRepositoryViewModelProvider = DocumentSubmittedViewModelFactory.create(viewModelModule, this.documentRepository);
            this.insuranceViewModelProvider = ViewModelProviderFactory1.create(viewModelModule, this.mainRouter, this.insuranceRepository);
            Provider selfServiceRepositoryProvider = this.selfServiceRepository = DoubleCheck.provider(CacheFactory.create(dataModule, this.iamProtectedApi = DoubleCheck.provider(ApiServiceFactory3.create(networkModule, this.iamProtectedRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, this.contextProvider, this.moshi, this.okHttpClientProvider))))));
            this.selfServiceViewModelProvider = ViewModelFactoryNine.create(viewModelModule, this.profileNavigator, this.mainRouter, this.loginInteractor, this.insuranceRepository, this.documentRepository, this.coverageRepository, selfServiceRepositoryProvider, this.loginRepository);
            this.appViewModelProvider = AppViewModelFactory.create(viewModelModule, this.profileNavigator, this.insuranceRepository, this.coverageRepository, this.documentRepository);
            this.claimViewModelProvider = ClaimViewModelFactory.create(viewModelModule, this.profileNavigator, this.insuranceRepository, pelleNorServiceProvider);
            this.checkoutViewModelProvider = CheckoutViewModelFactory.create(viewModelModule, this.documentRouter, this.mainRouter, this.insuranceRepository, this.documentRepository, this.loginInteractor);
            this.userRepoViewModelProvider = UserRepoViewModelFactory.create(viewModelModule, this.documentRepository);
            this.documentFilterViewModelProvider = LoginViewModelFactory.create(viewModelModule, this.documentRouter, this.documentRepository);
            this.loginMessagesViewModelProvider = LoginViewModel_Factory.create(viewModelModule, this.mainRouter, this.messageNavigationHelper, this.messageRepository, this.insuranceRepository, this.loginInteractor);
            this.messageFilesViewModelProvider = ViewModelProviderFactory2.create(viewModelModule, this.mainRouter, this.messageNavigationHelper, this.insuranceRepository, this.messageRepository, this.fileRepository);
            this.viewModelWithManyProvider = ViewModelWithManyFactory.create(viewModelModule, this.mainRouter, this.messageNavigationHelper, this.insuranceRepository, this.messageRepository);
            this.userViewModelProvider = UserViewModel_Factory.create(viewModelModule, this.messageNavigationHelper);
            this.repositoryViewModelProvider = RepositoryViewModelFactory.create(viewModelModule, this.mainRouter, this.profileNavigator, this.insuranceRepository, this.fileRepository);
            this.multiRepoViewModelProvider = MultiRepoViewModelFactory.create(viewModelModule, this.mainRouter, this.profileNavigator, this.messageNavigationHelper, this.insuranceRepository, this.fileRepository);
            this.profileCoverageViewModelProvider = ProfileViewModel2_Factory.create(viewModelModule, this.messageNavigationHelper, this.profileNavigator, this.mainRouter, this.insuranceRepository, this.coverageRepository);
            Provider rootNavigatorProvider = this.rootNavigator = DoubleCheck.provider(RootNavigatorFactory.create(this.appNavigator));
            this.benefitsOverviewViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelFactory5.create(viewModelModule, this.mainRouter, this.benefitsRepository, this.insuranceRepository, this.loginInteractor, rootNavigatorProvider);
            this.authViewModelProvider = AuthViewModelFactory.create(viewModelModule, this.profileNavigator, this.coverageRepository);
        }
    private Provider<ViewModel> editDataViewModelProvider;
    private Provider<ViewModel> editFamilyHeadWizardViewModelProvider;
    private Provider<ViewModel> miscellaneousDocumentViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<com.squareup.picasso.Picasso> picassoProvider;
    private Provider<ViewModel> previewWebViewModelProvider;
    private Provider<ViewModel> paymentInformationViewModelProvider;
    private Provider<ViewModel> paymentInfoWizardViewModelProvider;
    private Provider<ch.kpt.kptapp.data.InsuranceRepository> insuranceRepositoryProvider;
    private Provider<ViewModel> benefitDetailsPagerViewModelProvider;
    private Provider<ViewModel> benefitAccountingDetailsViewModelProvider;
    private Provider<ViewModel> scanStartViewModelProvider;
    private Provider<ViewModel> dashboardViewModelProvider;
    private Provider<ViewModel> documentCheckViewModelProvider;
    private Provider<ViewModel> newsViewModelProvider;
    private Provider<ViewModel> directScanWrapperViewModelProvider;
    private Provider<ViewModel> gegenofferteScanWrapperViewModelProvider;
    private Provider<ViewModel> standardOfferViewModelProvider;
    private Provider<ViewModel> standardOfferDetailsViewModelProvider;
    private Provider<ViewModel> homeActivityViewModelProvider;
    private Provider<ViewModel> filePreviewViewModelProvider;
    private Provider<ViewModel> fileDownloadViewModelProvider;
    private Provider<ViewModel> checkPasswordViewModelProvider;
    private Provider<ViewModel> kptInsuredViewModelProvider;
    private Provider<ViewModel> forgotPasswordViewModelProvider;
    private Provider<responsehandlers.PageHeaderParser> pageHeaderParser;
    private Provider<ch.kpt.kptapp.data.BenefitsRepository> benefitsRepository;
    private Provider<api.CoveragesApi> coveragesApi;
    private Provider<ch.kpt.kptapp.data.CoverageRepository> coverageRepository;
    private Provider<api.DocumentApi> documentApi;
    private Provider<api.DirectScanApi> directScanApi;
    private Provider<app.cache.DocumentCache> documentCache;
    private Provider<ch.kpt.kptapp.data.DocumentRepository> documentRepository;
    private Provider<api.DocumentDownloadApi> documentDownloadApi;
    private Provider<app.cache.CachedFileManager> cachedFileManager;
    private Provider<ch.kpt.kptapp.data.FileRepository> fileRepository;
    private Provider<Retrofit> iamPublicRetrofitProvider;
    private Provider<Retrofit> iamProtectedRetrofitProvider;
    private Provider<api.IamProtectedApi> iamProtectedApi;
    private Provider<ch.kpt.kptapp.data.SelfServiceRepository> selfServiceRepository;
    private Provider<app.cache.SessionCookies> sessionCookies;
    private Provider<app.travelinsurance.TravelInsuranceUseCase> travelInsuranceUseCase;
    private Provider<app.navigation.TravelInsuranceExtendFlow> travelInsuranceExtendFlow;
    private Provider<ch.kpt.kptapp.common.security.BiometricHelper> biometricHelperProvider;
    private Provider<app.navigation.FlagNavigator> flagNavigator;
    private Provider<ViewModel> travelInsuranceInsurantViewModelProvider;
    private Provider<ViewModel> travelInsurancePremiumViewModelProvider;
    private Provider<ViewModel> travelInsuranceUseCaseViewModelProvider;
    private Provider<ViewModel> postFinancePaymentResultViewModelProvider;
    private Provider<ViewModel> documentRepositoryViewModelProvider;
    private Provider<ViewModel> insuranceViewModelProvider;
    private Provider<ViewModel> checkMtanOtpViewModelProvider;
    private Provider<ViewModel> authenticatedViewModelProvider;
    private Provider<ViewModel> credentialsOverviewViewModelProvider;
    private Provider<ViewModel> passwordChangeViewModelProvider;
    private Provider<ViewModel> homeActionsViewModelProvider;
    private Provider<ViewModel> loginHelpViewModelProvider;

    private void initialize3(ch.kpt.kptapp.di.modules.AppModule appModuleParam,
        ch.kpt.kptapp.di.modules.NetworkModule networkModuleParam,
        ch.kpt.kptapp.di.modules.ViewModelModule viewModelModuleParam,
        ch.kpt.kptapp.di.modules.DomainModule domainModuleParam,
        ch.kpt.kptapp.di.modules.DataModule dataModuleParam,
        Application applicationParam) {
      reportAccidentViewModelProvider = ProfileViewModelFactory.create(viewModelModuleParam, mainRouter);
      travelInsuranceDetailViewModelProvider = ProfileViewModel_Factory.create(viewModelModuleParam, travelInsuranceUseCase, insuranceRepository, mainRouter);
      travelInsuranceExtendViewModelProvider = BenefitsViewModel_Factory.create(viewModelModuleParam, insuranceRepository, travelInsuranceRepo, travelInsuranceExtendFlow, travelInsuranceUseCase);
      documentScanViewModelProvider = ViewModelFactoryThree.create(viewModelModuleParam, cacheStore, base64Queue);
      documentCheckViewModelProvider = ch.kpt.kptapp.di.modules.SessionViewModelFactory.create(viewModelModuleParam, base64Queue);
      gegenofferteScanWrapperViewModelProvider = ViewModelProviderFactory4.create(viewModelModuleParam, base64Queue, offerNavigationHelper);
      standardOfferViewModelProvider = () -> viewModelModuleParam.provideStandardofferteStep(offerNavigationHelper.get(), quoteApi.get(), personalDataHolder.get());
      standardOfferDetailsViewModelProvider = () -> viewModelModuleParam.provideCounterofferStep(offerNavigationHelper.get(), quoteApi.get(), personalDataHolder.get(), base64Queue.get());
      virtualInsuranceCardViewModelProvider = RepositoriesViewModelProvidesFactory.create(viewModelModuleParam, authStepRouter, mainRouter, app.navigation.BackNavigationHandlerFactory.create(appNavigator), loginInteractor, insuranceRepository, cacheStore);
      filePreviewViewModelProvider = ViewModelFactory6b.create(viewModelModuleParam, mainRouter, fileRepository);
      fileDownloadViewModelProvider = ViewModelFactory6.create(viewModelModuleParam, mainRouter, fileRepository, documentRepository);
      benefitDetailsPagerViewModelProvider = () -> viewModelModuleParam.provideInvoiceBenefitDetails(rootNavigator.get(), benefitsRepository.get());
      benefitAccountingDetailsViewModelProvider = () -> viewModelModuleParam.provideBenefitAccountingDetails(rootNavigator.get(), benefitsRepository.get());
      homeActionsViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelWithUserFactory.create(viewModelModuleParam, authStepRouter, mainRouter);
      loginViewModelProvider = LoginDomainViewModelProvidesFactory.create(viewModelModuleParam, loginInteractor);
      checkAccessViewModelProvider = ch.kpt.kptapp.di.modules.LoginViewModelProvidesFactory.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      checkPasswordViewModelProvider = ch.kpt.kptapp.di.modules.LoginViewModelFactory3.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      loginHelpViewModelProvider = ch.kpt.kptapp.di.modules.AuthViewModelFactory2.create(viewModelModuleParam, authStepRouter, mainRouter);
      mandatoryPasswordChangeViewModelProvider = ViewModelWithLoginFactory.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      checkMtanOtpViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelModule_ProvideCheckMtanOtpViewModelFactory.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      termsOfServiceViewModelProvider = SettingsViewModelFactory2.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      authenticatedViewModelProvider = ContactViewModelFactory.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter, selfServiceRepository, loginRepository);
      enrollResultViewModelProvider = LoginFlowViewModel_Factory.create(viewModelModuleParam, app.navigation.EnrollNavigationHelperFactory.create(appNavigator), loginRepository);
      ch.kpt.kptapp.common.security.BiometricsRepoFactory biometricHelperFactory = (ch.kpt.kptapp.common.security.BiometricsRepoFactory) (biometricHelperProvider = ch.kpt.kptapp.common.security.BiometricsRepoFactory.create(sharedPreferencesProvider,
          loginInteractor));
      editDeviceViewModelProvider = CheckoutViewModelFactory2.create(viewModelModuleParam, selfServiceRepository, loginInteractor, loginRepository, cacheStore, biometricHelperFactory, profileNavigator);
      approveAuthOfflineViewModelProvider = ch.kpt.kptapp.di.modules.LogoutViewModelFactory.create(viewModelModuleParam, loginRepository);
      approveAuthWebViewModelProvider = ch.kpt.kptapp.di.modules.SessionViewModelFactory2.create(viewModelModuleParam, loginRepository);
      credentialsOverviewViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelWithAuthFactory.create(viewModelModuleParam, profileNavigator, insuranceRepository);
      passwordChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelProviderFactory5.create(viewModelModuleParam, mainRouter, selfServiceRepository);
      emailChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelFactory5b.create(viewModelModuleParam, mainRouter, profileNavigator, selfServiceRepository, insuranceRepository);
      mtanChangeViewModelProvider = ch.kpt.kptapp.di.modules.ViewModelFactory5c.create(viewModelModuleParam, mainRouter, profileNavigator, selfServiceRepository, insuranceRepository);
      editDataViewModelProvider = LoginViewModelFactory2.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      registerMtanViewModelProvider = ViewModelFactoryFour.create(viewModelModuleParam, loginInteractor, authStepRouter, mainRouter);
      flagNavigator = DoubleCheck.provider(app.navigation.ChatStateFactory.create(app.navigation.ForwardingNavigator2Factory.create(navigator)));
      fileUploadViewModelProvider = ViewModelProviderFactory6.create(viewModelModuleParam, flagNavigator, fileRepository, documentRepository);
      // View model providers keyed by class, backing the shared ViewModelProvider.Factory
      viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvidesFactory.create(viewModelModuleParam,
          mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(56).put(ch.kpt.kptapp.features.home.HomeViewModel.class, largeViewModelProvider)
          .put(offer.OfferViewModel.class, settingsViewModelProvider)
          .put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PremiumOfferViewModel.class, viewModelWithPreferencesProvider)
          .put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.StandardofferteStep.class, standardOfferViewModelProvider)
          .put(app.counteroffer.CounterofferStep.class, standardOfferDetailsViewModelProvider)
          .put(ch.kpt.kptapp.features.feedback.FeedbackViewModel.class, coverageViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.InsuredStepViewModel.class, travelInsuranceViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.JourneyDatesViewModel.class, travelInsuranceRepoViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansViewModel.class, travelInsuranceInsurantViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.NonCustomerPresenter.class, travelInsurancePremiumViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.FinalOverviewPresenter.class, travelInsuranceUseCaseViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.SuccessViewModel.class, postFinancePaymentResultViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.CancelViewModel.class, () -> viewModelModuleParam.provideTravelInsurancePaymentViewModel(travelInsuranceFlow.get()))
          .put(ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentSubmittedViewModel.class, documentRepositoryViewModelProvider)
          .put(ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportViewModel.class, insuranceViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.overview.ProfileOverviewViewModel.class, selfServiceViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.detail.ProfileDetailViewModel.class, appViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardViewModel.class, claimViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.overview.DocumentsOverviewViewModel.class, checkoutViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentDetailPresenter.class, userRepoViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.filter.DocumentFilterViewModel.class, documentFilterViewModelProvider)
          .put(ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewViewModel.class, loginMessagesViewModelProvider)
          .put(ch.kpt.kptapp.features.message.chat.ChatPresenter.class, messageFilesViewModelProvider)
          .put(ch.kpt.kptapp.features.message.newmessage.NewMessageViewModel.class, viewModelWithManyProvider)
          .put(ch.kpt.kptapp.features.message.previewweb.PreviewViewModel.class, userViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoViewModel.class, repositoryViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardPresenter.class, multiRepoViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageViewModel.class, authViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewViewModel.class, benefitsOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.benefitdetails.InvoiceBenefitDetails.class, benefitDetailsPagerViewModelProvider)
          .put(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitAccountingDetails.class, benefitAccountingDetailsViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.coverage.BasicCoverageViewModel.class, profileCoverageViewModelProvider)
          .put(ch.kpt.kptapp.features.home.reportaccident.ReportAccidentViewModel.class, reportAccidentViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailViewModel.class, travelInsuranceDetailViewModelProvider)
          .put(ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceExtendViewModel.class, travelInsuranceExtendViewModelProvider)
          .put(ch.kpt.kptapp.features.documentscan.step_01_scan.PictureScanViewModel.class, documentScanViewModelProvider)
          .put(ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckViewModel.class, documentCheckViewModelProvider)
          .put(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperViewModel.class,
          gegenofferteScanWrapperViewModelProvider).put(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardPresenter.class, virtualInsuranceCardViewModelProvider)
          .put(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewViewModel.class, filePreviewViewModelProvider).put(app.download.FileDownloadViewModel.class, fileDownloadViewModelProvider)
          .put(ch.kpt.kptapp.features.home.HomeActions.class, homeActionsViewModelProvider)
          .put(ch.kpt.kptapp.features.login.LoginViewModel.class, loginViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_access.CheckAccessViewModel.class, checkAccessViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_password.CheckPasswordViewModel.class, checkPasswordViewModelProvider)
          .put(ui.loginhelp.LoginHelpViewModel.class, loginHelpViewModelProvider)
          .put(ch.kpt.kptapp.features.login.mandatory_password_change.MandatoryPasswordChangeViewModel.class, mandatoryPasswordChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpPresenter.class, checkMtanOtpViewModelProvider)
          .put(ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceViewModel.class, termsOfServiceViewModelProvider)
          .put(ch.kpt.kptapp.features.login.authenticated.AuthenticatedViewModel.class, authenticatedViewModelProvider)
          .put(ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultViewModel.class, enrollResultViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.editdevice.EditDeviceViewModel.class, editDeviceViewModelProvider)
          .put(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflinePresenter.class, approveAuthOfflineViewModelProvider)
          .put(ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebViewModel.class, approveAuthWebViewModelProvider).put(app.credentials.CredentialsViewModel.class, credentialsOverviewViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.passwordchange.PasswordChangeViewModel.class, passwordChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeViewModel.class, emailChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeViewModel.class, mtanChangeViewModelProvider)
          .put(ch.kpt.kptapp.features.login.edit_data.EditDataViewModel.class, editDataViewModelProvider)
          .put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanProcessor.class, registerMtanViewModelProvider)
          .put(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadViewModel.class, fileUploadViewModelProvider).build()));
      viewModelFactoryProvider = viewModelFactory;
      loginInteractorProvider = loginInteractor;
      picasso = DoubleCheck.provider(ch.kpt.kptapp.di.modules.PicassoFactory.create(networkModuleParam, contextProvider, okHttpClientProvider));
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
      keepAliveHelper = DoubleCheck.provider(MessageRepositoryFactory.create(appModuleParam, selfServiceRepository, contextProvider));
    }

    private Provider<ch.kpt.kptapp.features.message.KeepAliveHelper> keepAliveHelper;

    private ch.kpt.kptapp.common.security.BiometricHelper biometricHelper() {
      return new ch.kpt.kptapp.common.security.BiometricHelper(sharedPreferencesProvider.get(), loginInteractor.get());
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryMap(), Collections.emptyMap());
    }


		private Provider<TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder> provider3;

		private Provider<EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder> provider10;

		private Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder> provider12;

		private Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder> provider13;

		private Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder> provider14;

		private Provider<RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder> provider16;

		private Provider<EditEmailBindingModule.Subcomponent.Builder> provider18;

		private Provider<EditEmailModule.EditEmailSubcomponent.Builder> provider20;

		private Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder> provider22;

		private Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder> provider24;

		private Provider<EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory> provider26;

		private Provider<ThreadOverviewModule.ThreadOverviewSubcomponent.Factory> provider27;

		private Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder> provider28;

		private Provider<FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder> provider30;

		private Provider<TravelInsuranceDetailBindingModule.Subcomponent.Builder> travelDetailInjector;

		private Provider<FeedbackActivityModule.FeedbackActivitySubcomponent.Factory> feedbackActivityInjector;

		private Provider<TravelInsuranceExtendBindingModule.Subcomponent.Builder> travelExtendInjector;

		// Each provider is typed by its own subcomponent, so the map is built raw and handed out as injector factories.
		@SuppressWarnings({"unchecked", "rawtypes"})
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactoryMap() {
			return (Map) MapBuilder.newMapBuilder(92).put(MainActivity.class, mainActivityInjector)
					.put(FeedbackActivity.class, feedbackActivityInjector)
					.put(PraemienofferteActivity.class, praemienofferteInjector)
					.put(DirectScanActivity.class, directScanActivityInjector)
					.put(TravelInsuranceActivity.class, travelInsuranceActivityInjector)
					.put(EmergencyInfoActivity.class, emergencyInfoInjector)
					.put(HelpAndSupportActivity.class, helpAndSupportInjector)
					.put(ProfileActivity.class, profileActivityInjector)
					.put(DocumentManagementActivity.class, documentManagementInjector)
					.put(MessageActivity.class, messageActivityInjector)
					.put(BenefitsActivity.class, benefitsActivityInjector)
					.put(ReportAccidentActivity.class, reportAccidentInjector)
					.put(VirtualInsuranceCardActivity.class, virtualInsuranceCardBindingInjector)
					.put(FilePreviewActivity.class, filePreviewActivityInjector)
					.put(LoginActivity.class, loginActivityInjector)
					.put(EnrollWithQrActivity.class, enrollWithQrInjector)
					.put(ChangeEmailOtpActivity.class, changeEmailOtpInjector)
					.put(ChangeMtanOtpActivity.class, changeMtanOtpInjector)
					.put(OverlayContainerActivity.class, overlayContainerInjector)
					.put(FileUploadActivity.class, fileUploadActivityInjector)
					.put(ch.kpt.kptapp.features.home.HomeFragment.class, homeInjector)
					.put(offer.OfferRequestFragment.class, settingsInjector)
					.put(ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment.class,
							standardOfferStepInjector)
					.put(ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment.class,
							completeOfferInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment.class,
							kptInsuredInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment.class,
							journeyDatesStepInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment.class, plansInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment.class,
							nonCustomerInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment.class,
							finalOverviewInjector)
					.put(ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment.class,
							postFinancePaymentInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment.class, submittedDetailInjector)
					.put(ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment.class, profileOverviewInjector)
					.put(ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment.class, profileDetailInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment.class,
							documentOverviewInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment.class,
							miscellaneousDocumentInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment.class, documentFilterInjector)
					.put(FilterFragment.class, filterFragmentInjector)
					.put(ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment.class, threadOverviewInjector)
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
					.put(ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment.class, documentScanActivityInjector)
					.put(ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment.class,
							directScanningInjector)
					.put(DocumentScanCheckFragment.class, documentScanCheckInjector)
					.put(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment.class,
							gegenofferteScanInjector)
					.put(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment.class, virtualInsuranceCardModuleInjector)
					.put(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment.class, fileDownloadPreviewInjector)
					.put(ch.kpt.kptapp.features.login.check_access.CheckAccessFragment.class, checkAccessInjector)
					.put(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment.class, approveAuthOfflineInjector)
					.put(ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment.class, checkPasswordInjector)
					.put(ui.loginhelp.LoginHelpFragment.class, featureOneInjector)
					.put(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment.class, mandatoryPasswordChangeStepInjector)
					.put(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment.class,
							mandatoryPasswordChangeInjector)
					.put(ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment.class, authenticatedInjector)
					.put(ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment.class, checkMtanOtpInjector)
					.put(ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment.class, termsOfServiceInjector)
					.put(ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment.class, qrScanInjector)
					.put(ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment.class, enrollResultActivityInjector)
					.put(ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment.class, editDeviceInjector)
					.put(ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment.class, approveAuthWebInjector)
					.put(app.credentials.CredentialsOverviewFragment.class, activityBindingInjector1)
					.put(ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment.class, passwordChangeInjector)
					.put(ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment.class, emailChangeInjector)
					.put(ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment.class, deliveryMethodsModuleFactory)
					.put(ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment.class, mtanChangeInjector)
					.put(ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment.class, mtanChangeOtherInjector)
					.put(ch.kpt.kptapp.features.login.edit_data.EditDataFragment.class, editDataInjector)
					.put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment.class, registerMtanCodeInjector)
					.put(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment.class, registerMtanFormInjector)
					.put(ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment.class, registerMtanInjector)
					.put(ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment.class, editDataEmailFormInjector)
					.put(ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment.class, editDataEmailInjector)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment.class, editFamilyHeadFormInjector)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment.class, editFamilyHeadWizardInjector)
					.put(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment.class, editFamilyHeadInjector)
					.put(ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment.class, certificateAuthInjector)
					.put(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment.class, fileUploadInjector).build();
		}

		@Override
		public void inject(KPTApplication application) {
			injectKPTApplication(application);
		}

  }

	private static final class FileUploadInjector implements FileUploadModule.FileUploadSubcomponent {
		private final DaggerAppComponent.FileUploadInjector self = this;
		private final AppComponentImpl appComponentImpl;

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment injectFileUploadFragment(
				ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment fileUploadFragment) {
			BaseFragmentInjector.injectViewModelFactory(fileUploadFragment, appComponentImpl.viewModelFactory.get());
			BaseFragmentInjector.injectLoginService(fileUploadFragment, appComponentImpl.loginInteractor.get());
			BaseFragmentInjector.injectRootCoordinator(fileUploadFragment, appComponentImpl.mainRouter.get());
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

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment injectImportCertificateFragment(
				ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment importCertificateFragment) {
			BaseFragmentInjector.injectViewModelFactory(importCertificateFragment, appComponentImpl.viewModelFactory.get());
			BaseFragmentInjector.injectLoginService(importCertificateFragment, appComponentImpl.loginInteractor.get());
			BaseFragmentInjector.injectRootCoordinator(importCertificateFragment, appComponentImpl.mainRouter.get());
			ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment_MembersInjector.injectCertificateRepository(importCertificateFragment,
					appComponentImpl.certificateStore.get());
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

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment injectEditFamilyHeadWizardFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment editFamilyHeadWizardFragment) {
			BaseFragmentInjector.injectViewModelFactory(editFamilyHeadWizardFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(editFamilyHeadWizardFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectRootCoordinator(editFamilyHeadWizardFragment, appComponentImpl.mainRouter.get());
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

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment injectFamilyHeadAddressStepTwoFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment familyHeadAddressStepTwoFragment) {
			BaseFragmentInjector.injectViewModelFactory(familyHeadAddressStepTwoFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(familyHeadAddressStepTwoFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectRootCoordinator(familyHeadAddressStepTwoFragment, appComponentImpl.mainRouter.get());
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

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment injectEditFamilyWizardFragment(
				ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment editFamilyHeadWizardStepOneFragment) {
			BaseFragmentInjector.injectViewModelFactory(editFamilyHeadWizardStepOneFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(editFamilyHeadWizardStepOneFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectRootCoordinator(editFamilyHeadWizardStepOneFragment, appComponentImpl.mainRouter.get());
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

		@CanIgnoreReturnValue
		private ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment injectEmailOtpFragment(
				ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment emailOtpFragment) {
			BaseFragmentInjector.injectViewModelFactory(emailOtpFragment, appComponentImpl.viewModelFactoryProvider.get());
			BaseFragmentInjector.injectLoginService(emailOtpFragment, appComponentImpl.loginInteractorProvider.get());
			BaseFragmentInjector.injectRootCoordinator(emailOtpFragment, appComponentImpl.mainRouter.get());
			BiometricHelperFragmentMembersInjector.injectBiometricsRepo(emailOtpFragment, appComponentImpl.biometricHelper());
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

  private static final class DocumentScanCheckFragmentInjector implements DocumentScanCheckModule.DocumentScanCheckSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DocumentScanCheckFragmentInjector documentScanCheckFragmentInjector = this;

    private DocumentScanCheckFragmentInjector(AppComponentImpl appComponentImpl,
        DocumentScanCheckFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DocumentScanCheckFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private DocumentScanCheckFragment injectFields(DocumentScanCheckFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

    private static final class CoverageInjector implements CoverageModule.CoverageSubcomponent {
        private final CoverageInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private AdditionalCoverageFragment injectMembers(AdditionalCoverageFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, (MainRouter) component.mainRouter.get());
            return fragment;
        }

        private CoverageInjector(AppComponentImpl impl, AdditionalCoverageFragment fragment) {
            component = impl;
        }

        @Override
        public void inject(AdditionalCoverageFragment fragment) {
            injectMembers(fragment);
        }
    }

  private static final class EditDataBuilder implements EditDataActivityModule.EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private EditDataBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EditDataActivityModule.EditDataActivitySubcomponent create(EditDataFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditDataInjector(appComponentImpl, arg0);
    }
  }

  private static final class EditDeviceBuilder implements EditDeviceBindingModule.Subcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private EditDeviceBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EditDeviceBindingModule.Subcomponent create(EditDeviceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditDeviceInjector(appComponentImpl, arg0);
    }
  }

    private static final class CheckPasswordSubcomponentFactory implements ch.kpt.kptapp.di.modules.CheckPasswordModule.CheckPasswordSubcomponent.Factory {
        private final AppComponentImpl component;

        private CheckPasswordSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CheckPasswordModule.CheckPasswordSubcomponent create(
                ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new CheckPasswordInjector(component, instance);
        }
    }

    private static final class CompletePraemienofferteSubcomponentBuilder implements CompleteOfferModule.CompleteOfferSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public CompleteOfferModule.CompleteOfferSubcomponent create(CompletePraemienofferteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CompletePraemienofferteInjector(component, fragment);
        }

        private CompletePraemienofferteSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DocumentManagementSubcomponentBuilder implements DocumentManagementActivityModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public DocumentManagementActivityModule.DocumentManagementSubcomponent create(DocumentManagementActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DocumentManagementActivityInjector(component, activity);
        }

        private DocumentManagementSubcomponentBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

  private static final class EditEmailInjector implements EditEmailBindingModule.Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditEmailInjector editEmailInjector = this;

    private EditEmailInjector(AppComponentImpl appComponentImpl,
        EmailEntryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmailEntryFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EmailEntryFragment injectFields(EmailEntryFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class IakTokenInjector implements RegisterMtanModule.RegisterMtanSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final IakTokenInjector iakTokenInjector = this;

    private IakTokenInjector(AppComponentImpl appComponentImpl,
        IakTokenFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IakTokenFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IakTokenFragment injectFields(IakTokenFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class RegisterMtanOtpInjector implements RegisterMtanStepModule.RegisterMtanStepSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegisterMtanOtpInjector registerMtanOtpInjector = this;

    private RegisterMtanOtpInjector(AppComponentImpl appComponentImpl,
        RegisterMtanOtpFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegisterMtanOtpFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RegisterMtanOtpFragment injectFields(RegisterMtanOtpFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class RegisterMtanInjector implements RegisterMtanBindingModule.RegisterMtanSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegisterMtanInjector registerMtanInjector = this;

    private RegisterMtanInjector(AppComponentImpl appComponentImpl,
        RegisterMtanFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RegisterMtanFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RegisterMtanFragment injectFields(RegisterMtanFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class EditDataInjector implements EditDataActivityModule.EditDataActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditDataInjector editDataInjector = this;

    private EditDataInjector(AppComponentImpl appComponentImpl, EditDataFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditDataFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EditDataFragment injectFields(EditDataFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class MtanChangeInjector implements MtanChangeBindingModule.MtanChangeSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MtanChangeInjector mtanChangeInjector = this;

    private MtanChangeInjector(AppComponentImpl appComponentImpl,
        MtanChangeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MtanChangeFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MtanChangeFragment injectFields(MtanChangeFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class EmailChangeOtpInjector implements ChangeEmailModule.ChangeEmailSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EmailChangeOtpInjector emailChangeOtpInjector = this;

    private EmailChangeOtpInjector(AppComponentImpl appComponentImpl,
        EmailChangeOtpFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmailChangeOtpFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EmailChangeOtpFragment injectFields(EmailChangeOtpFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class ChangeEmailInjector implements EmailChangeBindingModule.Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangeEmailInjector changeEmailInjector = this;

    private ChangeEmailInjector(AppComponentImpl appComponentImpl,
        ChangeEmailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangeEmailFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangeEmailFragment injectFields(ChangeEmailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class PasswordChangeInjector implements PasswordChangeModule.PasswordChangeSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PasswordChangeInjector passwordChangeInjector = this;

    private PasswordChangeInjector(AppComponentImpl appComponentImpl,
        ChangePasswordFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePasswordFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangePasswordFragment injectFields(ChangePasswordFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class ExternalDialogInjector implements ActivityBindingModule1.ActivityBindingModule1Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExternalDialogInjector externalDialogInjector = this;

    private ExternalDialogInjector(AppComponentImpl appComponentImpl,
        CredentialsOverviewFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CredentialsOverviewFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CredentialsOverviewFragment injectFields(CredentialsOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class ApproveAuthWebInjector implements ApproveAuthWebModule.ApproveAuthWebSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ApproveAuthWebInjector approveAuthWebInjector = this;

    private ApproveAuthWebInjector(AppComponentImpl appComponentImpl,
        ApproveAuthWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ApproveAuthWebFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ApproveAuthWebFragment injectFields(ApproveAuthWebFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class EditDeviceInjector implements EditDeviceBindingModule.Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditDeviceInjector editDeviceInjector = this;

    private EditDeviceInjector(AppComponentImpl appComponentImpl,
        EditDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EditDeviceFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EditDeviceFragment injectFields(EditDeviceFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

  private static final class EnrollResultInjector implements EnrollResultActivityModule.EnrollResultActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EnrollResultInjector enrollResultInjector = this;

    private EnrollResultInjector(AppComponentImpl appComponentImpl,
        EnrollResultFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EnrollResultFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnrollResultFragment injectFields(EnrollResultFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.biometricHelper());
      return instance;
    }
  }

    private static final class FeedbackActivitySubcomponentBuilder implements FeedbackActivityModule.FeedbackActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        @Override
        public FeedbackActivityModule.FeedbackActivitySubcomponent create(FeedbackActivity instance) {
            Preconditions.checkNotNull(instance);
            return new FeedbackActivityInjector(component, instance);
        }

        private FeedbackActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class EnrollQrScanSubcomponentBuilder implements QrScanModule.QrScanSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public QrScanModule.QrScanSubcomponent create(EnrollQrScanFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EnrollQrScanFragmentInjector(component, instance);
        }

        private EnrollQrScanSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ApproveAuthWebSubcomponentBuilder implements ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public ApproveAuthWebModule.ApproveAuthWebSubcomponent create(ApproveAuthWebFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ApproveAuthWebSubcomponentImpl(component, instance);
        }

        private ApproveAuthWebSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class EmailOtpSubcomponentBuilder implements EditEmailModule.EditEmailSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public EditEmailModule.EditEmailSubcomponent create(EmailOtpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EmailOtpSubcomponentImpl(component, instance);
        }

        private EmailOtpSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DirectScanCheckFragmentInjector implements DirectScanningActivityModule.DirectScanningSubcomponent {
        private final DirectScanCheckFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private DirectScanCheckFragment injectMembers(DirectScanCheckFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private DirectScanCheckFragmentInjector(AppComponentImpl component, DirectScanCheckFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(DirectScanCheckFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class GegenofferteScanWrapperFragmentInjector implements GegenofferteScanModule.GegenofferteScanSubcomponent {
        private final GegenofferteScanWrapperFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private GegenofferteScanWrapperFragment injectMembers(GegenofferteScanWrapperFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private GegenofferteScanWrapperFragmentInjector(AppComponentImpl component, GegenofferteScanWrapperFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(GegenofferteScanWrapperFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class CheckMtanOtpFragmentInjector implements CheckMtanOtpModule.CheckMtanOtpSubcomponent {
        private final CheckMtanOtpFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private CheckMtanOtpFragment injectMembers(CheckMtanOtpFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private CheckMtanOtpFragmentInjector(AppComponentImpl component, CheckMtanOtpFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(CheckMtanOtpFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class CheckAccessFragmentInjector implements CheckAccessModule.CheckAccessSubcomponent {
        private final CheckAccessFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private CheckAccessFragment injectMembers(CheckAccessFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private CheckAccessFragmentInjector(AppComponentImpl component, CheckAccessFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(CheckAccessFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class PasswordLoginFragmentInjector implements CheckPasswordModule.CheckPasswordSubcomponent {
        private final PasswordLoginFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private PasswordLoginFragment injectMembers(PasswordLoginFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private PasswordLoginFragmentInjector(AppComponentImpl component, PasswordLoginFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(PasswordLoginFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class PasswordChangeAcknowledgeFragmentInjector implements MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent {
        private final PasswordChangeAcknowledgeFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private PasswordChangeAcknowledgeFragment injectMembers(PasswordChangeAcknowledgeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private PasswordChangeAcknowledgeFragmentInjector(AppComponentImpl component, PasswordChangeAcknowledgeFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(PasswordChangeAcknowledgeFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class PasswordChangeFragmentInjector implements MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent {
        private final PasswordChangeFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private PasswordChangeFragment injectMembers(PasswordChangeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private PasswordChangeFragmentInjector(AppComponentImpl component, PasswordChangeFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(PasswordChangeFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class VirtualInsuranceCardSplashFragmentInjector implements VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent {
        private final VirtualInsuranceCardSplashFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private VirtualInsuranceCardSplashFragment injectMembers(VirtualInsuranceCardSplashFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private VirtualInsuranceCardSplashFragmentInjector(AppComponentImpl component, VirtualInsuranceCardSplashFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(VirtualInsuranceCardSplashFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class FilePreviewFragmentInjector implements FileDownloadPreviewModule.FileDownloadPreviewSubcomponent {
        private final FilePreviewFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private FilePreviewFragment injectMembers(FilePreviewFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private FilePreviewFragmentInjector(AppComponentImpl component, FilePreviewFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(FilePreviewFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class LoginAuthenticatedFragmentInjector implements AuthenticatedBindingModule.Subcomponent {
        private final LoginAuthenticatedFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private LoginAuthenticatedFragment injectMembers(LoginAuthenticatedFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private LoginAuthenticatedFragmentInjector(AppComponentImpl component, LoginAuthenticatedFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(LoginAuthenticatedFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class TermsOfServiceFragmentInjector implements TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent {
        private final TermsOfServiceFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private TermsOfServiceFragment injectMembers(TermsOfServiceFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private TermsOfServiceFragmentInjector(AppComponentImpl component, TermsOfServiceFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(TermsOfServiceFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class EnrollQrScanFragmentInjector implements QrScanModule.QrScanSubcomponent {
        private final EnrollQrScanFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private EnrollQrScanFragment injectMembers(EnrollQrScanFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private EnrollQrScanFragmentInjector(AppComponentImpl component, EnrollQrScanFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(EnrollQrScanFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class FeedbackActivityInjector implements FeedbackActivityModule.FeedbackActivitySubcomponent {
        private final FeedbackActivityInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private FeedbackActivity injectMembers(FeedbackActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }

        private FeedbackActivityInjector(AppComponentImpl component, FeedbackActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(FeedbackActivity instance) {
            injectMembers(instance);
        }
    }

    private static final class ApproveAuthOfflineFragmentInjector implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent {
        private final ApproveAuthOfflineFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private ApproveAuthOfflineFragment injectMembers(ApproveAuthOfflineFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }

        private ApproveAuthOfflineFragmentInjector(AppComponentImpl component, ApproveAuthOfflineFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ApproveAuthOfflineFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class AdditionalCoverageFragmentInjector implements CoverageModule.CoverageSubcomponent {
        private final AdditionalCoverageFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private AdditionalCoverageFragment injectMembers(AdditionalCoverageFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        private AdditionalCoverageFragmentInjector(AppComponentImpl component, AdditionalCoverageFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(AdditionalCoverageFragment instance) {
            injectMembers(instance);
        }
    }

  private static final class BenefitsInvoiceSubcomponent implements BenefitDetailsBindingModule.Subcomponent {
    private final AppComponentImpl component;

    private final BenefitsInvoiceSubcomponent self = this;

    private BenefitsInvoiceSubcomponent(AppComponentImpl component,
        BenefitsInvoiceFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(BenefitsInvoiceFragment arg0) {
      injectBenefitsInvoiceFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BenefitsInvoiceFragment injectBenefitsInvoiceFragment(BenefitsInvoiceFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class BenefitDetailsSubcomponent implements BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent {
    private final AppComponentImpl component;

    private final BenefitDetailsSubcomponent self = this;

    private BenefitDetailsSubcomponent(AppComponentImpl component, CostParticipationFragment arg1) {
      this.component = component;

    }

    @Override
    public void inject(CostParticipationFragment arg0) {
      injectCostParticipationFragment(arg0);
    }

    @CanIgnoreReturnValue
    private CostParticipationFragment injectCostParticipationFragment(
        CostParticipationFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class BenefitsOverviewSubcomponent implements BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent {
    private final AppComponentImpl component;

    private final BenefitsOverviewSubcomponent self = this;

    private BenefitsOverviewSubcomponent(AppComponentImpl component,
        BenefitsOverviewFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(BenefitsOverviewFragment arg0) {
      injectBenefitsOverviewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BenefitsOverviewFragment injectBenefitsOverviewFragment(
        BenefitsOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

    private static final class CoverageFragmentInjector implements CoverageModule.CoverageSubcomponent {
        private final CoverageFragmentInjector coverageFragmentInjector = this;
        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private AdditionalCoverageFragment injectAdditionalCoverageFragment(AdditionalCoverageFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, component.loginInteractorProvider.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, component.mainRouter.get());
            return fragment;
        }

        private CoverageFragmentInjector(AppComponentImpl component, AdditionalCoverageFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(AdditionalCoverageFragment fragment) {
            injectAdditionalCoverageFragment(fragment);
        }
    }

  private static final class CoverageOverviewSubcomponent implements CoverageActivityModule.CoverageActivitySubcomponent {
    private final AppComponentImpl component;

    private final CoverageOverviewSubcomponent self = this;

    private CoverageOverviewSubcomponent(AppComponentImpl component, BasicCoverageFragment arg1) {
      this.component = component;

    }

    @Override
    public void inject(BasicCoverageFragment arg0) {
      injectBasicCoverageFragment(arg0);
    }

    @CanIgnoreReturnValue
    private BasicCoverageFragment injectBasicCoverageFragment(BasicCoverageFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      BasicCoverageFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

    private static final class DocumentOverviewSubcomponentBuilder implements ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent.DocumentOverviewSubcomponentBuilder {
        private final AppComponentImpl component;

        private DocumentOverviewSubcomponentBuilder(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DocumentOverviewInjector(component, instance);
        }
    }

  private static final class DocumentScanStepSubcomponent implements DocumentScanActivityModule.DocumentScanActivitySubcomponent {
    private final AppComponentImpl component;

    private final DocumentScanStepSubcomponent self = this;

    private DocumentScanStepSubcomponent(AppComponentImpl component, DocumentScanFragment arg1) {
      this.component = component;

    }

    @Override
    public void inject(DocumentScanFragment arg0) {
      injectDocumentScanFragment(arg0);
    }

    @CanIgnoreReturnValue
    private DocumentScanFragment injectDocumentScanFragment(DocumentScanFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class FragmentSubcomponentFactory implements FeatureOneModule.FeatureOneSubcomponent.Builder {
    private final AppComponentImpl component;

    private FragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public FeatureOneModule.FeatureOneSubcomponent create(LoginHelpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentInjectorImpl(component, arg0);
    }
  }

  private static final class PaymentInfoWizardCreditSubcomponent implements PaymentInfoWizardModule.PaymentInfoWizardSubcomponent {
    private final AppComponentImpl component;

    private final PaymentInfoWizardCreditSubcomponent self = this;

    private PaymentInfoWizardCreditSubcomponent(AppComponentImpl component,
        PaymentInfoWizardCreditFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(PaymentInfoWizardCreditFragment arg0) {
      injectPaymentInfoWizardCreditFragment(arg0);
    }

    @CanIgnoreReturnValue
    private PaymentInfoWizardCreditFragment injectPaymentInfoWizardCreditFragment(
        PaymentInfoWizardCreditFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      PaymentInfoWizardCreditFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

  private static final class PaymentInformationSubcomponentImpl implements PaymentInformationModule.PaymentInformationSubcomponent {
    private final AppComponentImpl component;

    private final PaymentInformationSubcomponentImpl self = this;

    private PaymentInformationSubcomponentImpl(AppComponentImpl component,
        PaymentInfoDetailFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(PaymentInfoDetailFragment arg0) {
      injectPaymentInfoDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    private PaymentInfoDetailFragment injectPaymentInfoDetailFragment(
        PaymentInfoDetailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class PreviewWebSubcomponentImpl implements PreviewWebModule.PreviewWebSubcomponent {
    private final AppComponentImpl component;

    private final PreviewWebSubcomponentImpl self = this;

    private PreviewWebSubcomponentImpl(AppComponentImpl component,
        AttachmentWebPreviewFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(AttachmentWebPreviewFragment arg0) {
      injectAttachmentWebPreviewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private AttachmentWebPreviewFragment injectAttachmentWebPreviewFragment(
        AttachmentWebPreviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class TravelInsuranceDetailSubcomponent implements TravelInsuranceDetailBindingModule.Subcomponent {
    private final AppComponentImpl component;

    private final TravelInsuranceDetailSubcomponent self = this;

    private TravelInsuranceDetailSubcomponent(AppComponentImpl component,
        TravelInsuranceDetailFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(TravelInsuranceDetailFragment arg0) {
      injectTravelInsuranceDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceDetailFragment injectTravelInsuranceDetailFragment(
        TravelInsuranceDetailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class TravelInsuranceExtendSubcomponent implements TravelInsuranceExtendBindingModule.Subcomponent {
    private final AppComponentImpl component;

    private final TravelInsuranceExtendSubcomponent self = this;

    private TravelInsuranceExtendSubcomponent(AppComponentImpl component,
        TravelInsuranceActions instance) {
      this.component = component;

    }

    @Override
    public void inject(TravelInsuranceActions arg0) {
      injectTravelInsuranceActions(arg0);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceActions injectTravelInsuranceActions(TravelInsuranceActions instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class PreviewWebInjector implements PreviewWebModule.PreviewWebSubcomponent {
    private final PreviewWebInjector previewWebInjector = this;
    private final AppComponentImpl component;

    private PreviewWebInjector(AppComponentImpl component, AttachmentWebPreviewFragment attachmentWebPreviewFragment) {
      this.component = component;
    }

    @Override
    public void inject(AttachmentWebPreviewFragment instance) {
      injectPreviewWeb(instance);
    }

    @CanIgnoreReturnValue
    private AttachmentWebPreviewFragment injectPreviewWeb(AttachmentWebPreviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

    private static final class FilePreviewActivityInjector implements FilePreviewActivityModule.FilePreviewActivitySubcomponent {
        private final FilePreviewActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private FilePreviewActivity injectMembers(FilePreviewActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private FilePreviewActivityInjector(AppComponentImpl impl, FilePreviewActivity activity) {
            component = impl;
        }

        @Override
        public void inject(FilePreviewActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class DocumentMiscellaneousSubcomponentFactory implements ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder {
        private final AppComponentImpl component;

        private DocumentMiscellaneousSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new MiscellaneousDetailInjector(component, instance);
        }
    }

  private static final class SubmittedDetailSubcomponentFactory
      implements SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder {
    private final AppComponentImpl component;

    private SubmittedDetailSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SubmittedDetailModule.SubmittedDetailSubcomponent create(
        DocumentManagementDetailSubmittedFragment documentDetailSubmittedFragment) {
      checkNotNull(documentDetailSubmittedFragment);
      return new SubmittedDetailInjector(component, documentDetailSubmittedFragment);
    }
  }

  private static final class BenefitsActivitySubcomponentFactory
      implements BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder {
    private final AppComponentImpl component;

    private BenefitsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public BenefitsActivityModule.BenefitsActivitySubcomponent create(BenefitsActivity benefitsActivity) {
      checkNotNull(benefitsActivity);
      return new BenefitsActivityInjector(component, benefitsActivity);
    }
  }

  private static final class ThreadOverviewInjector implements ThreadOverviewModule.ThreadOverviewSubcomponent {
    private final ThreadOverviewInjector threadOverviewInjector = this;
    private final AppComponentImpl component;

    private ThreadOverviewInjector(AppComponentImpl component, ThreadOverviewFragment threadOverviewFragment) {
      this.component = component;
    }

    @Override
    public void inject(ThreadOverviewFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private ThreadOverviewFragment injectMembers(ThreadOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      ThreadOverviewFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

  private static final class FilterFragmentInjector implements FilterFragmentModule.FilterFragmentSubcomponent {
    private final FilterFragmentInjector filterFragmentInjector = this;
    private final AppComponentImpl component;

    private FilterFragmentInjector(
        AppComponentImpl component, FilterFragment filterFragment) {
      this.component = component;
    }

    @Override
    public void inject(FilterFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private FilterFragment injectMembers(FilterFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class DocumentFilterInjector implements FilterModule.FilterSubcomponent {
    private final DocumentFilterInjector documentFilterInjector = this;
    private final AppComponentImpl component;

    private DocumentFilterInjector(
        AppComponentImpl component, DocumentManagementFilterFragment documentManagementFilterFragment) {
      this.component = component;
    }

    @Override
    public void inject(DocumentManagementFilterFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private DocumentManagementFilterFragment injectMembers(DocumentManagementFilterFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class MiscellaneousDetailInjector
      implements MiscellaneousDetailModule.MiscellaneousDetailSubcomponent {
    private final MiscellaneousDetailInjector miscellaneousDetailInjector = this;
    private final AppComponentImpl component;

    private MiscellaneousDetailInjector(
        AppComponentImpl component, DocumentManagementDetailMiscFragment documentManagementDetailMiscFragment) {
      this.component = component;
    }

    @Override
    public void inject(DocumentManagementDetailMiscFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private DocumentManagementDetailMiscFragment injectMembers(DocumentManagementDetailMiscFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class DocumentOverviewInjector implements DocumentOverviewModule.DocumentOverviewSubcomponent {
    private final DocumentOverviewInjector documentOverviewInjector = this;
    private final AppComponentImpl component;

    private DocumentOverviewInjector(
        AppComponentImpl component, DocumentManagementOverviewFragment documentManagementOverviewFragment) {
      this.component = component;
    }

    @Override
    public void inject(DocumentManagementOverviewFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private DocumentManagementOverviewFragment injectMembers(DocumentManagementOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class ProfileDetailInjector implements ProfileDetailModule.ProfileDetailSubcomponent {
    private final ProfileDetailInjector profileDetailInjector = this;
    private final AppComponentImpl component;

    private ProfileDetailInjector(AppComponentImpl component, ProfileDetailFragment profileDetailFragment) {
      this.component = component;
    }

    @Override
    public void inject(ProfileDetailFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private ProfileDetailFragment injectMembers(ProfileDetailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class ProfileOverviewInjector implements ProfileOverviewModule.ProfileOverviewSubcomponent {
    private final ProfileOverviewInjector profileOverviewInjector = this;
    private final AppComponentImpl component;

    private ProfileOverviewInjector(AppComponentImpl component, ProfileOverviewFragment profileOverviewFragment) {
      this.component = component;
    }

    @Override
    public void inject(ProfileOverviewFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private ProfileOverviewFragment injectMembers(ProfileOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
      return instance;
    }
  }

  private static final class SubmittedDetailInjector implements SubmittedDetailModule.SubmittedDetailSubcomponent {
    private final SubmittedDetailInjector submittedDetailInjector = this;
    private final AppComponentImpl component;

    private SubmittedDetailInjector(
        AppComponentImpl component, DocumentManagementDetailSubmittedFragment documentDetailSubmittedFragment) {
      this.component = component;
    }

    @Override
    public void inject(DocumentManagementDetailSubmittedFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private DocumentManagementDetailSubmittedFragment injectMembers(DocumentManagementDetailSubmittedFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class PostFinancePaymentInjector implements PostfinancePaymentModule.PostfinancePaymentSubcomponent {
    private final PostFinancePaymentInjector postFinancePaymentInjector = this;
    private final AppComponentImpl component;

    private PostFinancePaymentInjector(
        AppComponentImpl component, PostfinancePaymentFragment postfinancePaymentFragment) {
      this.component = component;
    }

    @Override
    public void inject(PostfinancePaymentFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private PostfinancePaymentFragment injectMembers(PostfinancePaymentFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class FinalOverviewInjector implements FinalOverviewModule.FinalOverviewSubcomponent {
    private final FinalOverviewInjector finalOverviewInjector = this;
    private final AppComponentImpl component;

    private FinalOverviewInjector(
        AppComponentImpl component, TravelInsuranceFinalOverviewFragment travelInsuranceFinalOverviewFragment) {
      this.component = component;
    }

    @Override
    public void inject(TravelInsuranceFinalOverviewFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceFinalOverviewFragment injectMembers(TravelInsuranceFinalOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class NonCustomerInjector implements TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent {
    private final NonCustomerInjector nonCustomerInjector = this;
    private final AppComponentImpl component;

    private NonCustomerInjector(
        AppComponentImpl component, TravelInsuranceNonCustomerDataFragment travelInsuranceNonCustomerDataFragment) {
      this.component = component;
    }

    @Override
    public void inject(TravelInsuranceNonCustomerDataFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceNonCustomerDataFragment injectMembers(TravelInsuranceNonCustomerDataFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class JourneyDatesInjector implements JourneyDatesModule.JourneyDatesSubcomponent {
    private final JourneyDatesInjector journeyDatesInjector = this;
    private final AppComponentImpl component;

    private JourneyDatesInjector(
        AppComponentImpl component, TravelInsuranceJourneyDatesFragment travelInsuranceJourneyDatesFragment) {
      this.component = component;
    }

    @Override
    public void inject(TravelInsuranceJourneyDatesFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceJourneyDatesFragment injectMembers(TravelInsuranceJourneyDatesFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
      return instance;
    }
  }

    private static final class CheckAccessBuilder implements ch.kpt.kptapp.di.modules.CheckAccessModule.CheckAccessSubcomponent.Factory {
        private final AppComponentImpl component;

        private CheckAccessBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CheckAccessModule.CheckAccessSubcomponent create(
                ch.kpt.kptapp.features.login.check_access.CheckAccessFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new CheckAccessInjector(component, instance);
        }
    }

    private static final class DirectScanSubcomponentFactory implements ch.kpt.kptapp.di.modules.DirectScanningActivityModule.DirectScanningSubcomponent.Factory {
        private final AppComponentImpl component;

        private DirectScanSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.DirectScanningActivityModule.DirectScanningSubcomponent create(
                ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DirectScanWrapperInjector(component, instance);
        }
    }

    private static final class PreviewWebBuilder implements ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder {
        private final AppComponentImpl component;

        private PreviewWebBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent create(
                ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new PreviewWebInjector(component, instance);
        }
    }

    private static final class FileUploadActivityBuilder implements FileUploadActivityModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public FileUploadActivityModule.FileUploadSubcomponent create(FileUploadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FileUploadActivityInjector(component, activity);
        }

        private FileUploadActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class EnrollWithQrActivityBuilder implements EnrollWithQrModule.EnrollWithQrSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public EnrollWithQrModule.EnrollWithQrSubcomponent create(EnrollWithQrActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EnrollWithQrActivityInjector(component, activity);
        }

        private EnrollWithQrActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class HelpAndSupportActivityBuilder implements HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public HelpAndSupportModule.HelpAndSupportSubcomponent create(HelpAndSupportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HelpAndSupportActivityInjector(component, activity);
        }

        private HelpAndSupportActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DirectScanActivityBuilder implements DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public DirectScanActivityModule.DirectScanActivitySubcomponent create(DirectScanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DirectScanActivityInjector(component, activity);
        }

        private DirectScanActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class CompletePraemienofferteInjector implements CompleteOfferModule.CompleteOfferSubcomponent {
        private final CompletePraemienofferteInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private CompletePraemienofferteFragment injectMembers(CompletePraemienofferteFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, (MainRouter) component.mainRouter.get());
            return fragment;
        }

        private CompletePraemienofferteInjector(AppComponentImpl impl, CompletePraemienofferteFragment fragment) {
            component = impl;
        }

        @Override
        public void inject(CompletePraemienofferteFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class StandardOfferteInjector implements StandardOfferStepModule.StandardOfferStepSubcomponent {
        private final StandardOfferteInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private PersonalDataFragment injectMembers(PersonalDataFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, (MainRouter) component.mainRouter.get());
            return fragment;
        }

        private StandardOfferteInjector(AppComponentImpl impl, PersonalDataFragment fragment) {
            component = impl;
        }

        @Override
        public void inject(PersonalDataFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class ExternalTypeInjector implements SettingsBindingModule.SettingsSubcomponent {
        private final ExternalTypeInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private OfferRequestFragment injectMembers(OfferRequestFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, (MainRouter) component.mainRouter.get());
            return fragment;
        }

        private ExternalTypeInjector(AppComponentImpl impl, OfferRequestFragment fragment) {
            component = impl;
        }

        @Override
        public void inject(OfferRequestFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class HomeFragmentInjector implements HomeModule.HomeSubcomponent {
        private final HomeFragmentInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private HomeFragment injectMembers(HomeFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(fragment, (MainRouter) component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(fragment, component.biometricHelper());
            HomeFragmentMembersInjector.injectAlrenixSdk(fragment, (AlrenixAuthRepository) component.loginRepository.get());
            HomeFragmentMembersInjector.injectPicasso(fragment, (com.squareup.picasso.Picasso) component.picasso.get());
            return fragment;
        }

        private HomeFragmentInjector(AppComponentImpl impl, HomeFragment fragment) {
            component = impl;
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class FileUploadActivityInjector implements FileUploadActivityModule.FileUploadSubcomponent {
        private final FileUploadActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private FileUploadActivity injectMembers(FileUploadActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private FileUploadActivityInjector(AppComponentImpl impl, FileUploadActivity activity) {
            component = impl;
        }

        @Override
        public void inject(FileUploadActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class OverlayContainerActivityInjector implements OverlayContainerModule.OverlayContainerSubcomponent {
        private final OverlayContainerActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private OverlayContainerActivity injectMembers(OverlayContainerActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private OverlayContainerActivityInjector(AppComponentImpl impl, OverlayContainerActivity activity) {
            component = impl;
        }

        @Override
        public void inject(OverlayContainerActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class ChangeMtanOtpActivityInjector implements ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent {
        private final ChangeMtanOtpActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private ChangeMtanOtpActivity injectMembers(ChangeMtanOtpActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private ChangeMtanOtpActivityInjector(AppComponentImpl impl, ChangeMtanOtpActivity activity) {
            component = impl;
        }

        @Override
        public void inject(ChangeMtanOtpActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class ChangeEmailOtpActivityInjector implements ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent {
        private final ChangeEmailOtpActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private ChangeEmailOtpActivity injectMembers(ChangeEmailOtpActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private ChangeEmailOtpActivityInjector(AppComponentImpl impl, ChangeEmailOtpActivity activity) {
            component = impl;
        }

        @Override
        public void inject(ChangeEmailOtpActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class EnrollWithQrActivityInjector implements EnrollWithQrModule.EnrollWithQrSubcomponent {
        private final EnrollWithQrActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private EnrollWithQrActivity injectMembers(EnrollWithQrActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private EnrollWithQrActivityInjector(AppComponentImpl impl, EnrollWithQrActivity activity) {
            component = impl;
        }

        @Override
        public void inject(EnrollWithQrActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class LoginActivityInjector implements LoginActivityModule.LoginActivitySubcomponent {
        private final LoginActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private LoginActivity injectMembers(LoginActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            LoginActivityMembersInjector.injectBiometricsRepo(activity, component.biometricHelper());
            return activity;
        }

        private LoginActivityInjector(AppComponentImpl impl, LoginActivity activity) {
            component = impl;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class VirtualInsuranceCardActivityInjector implements VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent {
        private final VirtualInsuranceCardActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private VirtualInsuranceCardActivity injectMembers(VirtualInsuranceCardActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            VirtualInsuranceCardActivity_MembersInjector.injectInsuranceRepository(activity, (InsuranceRepository) component.insuranceRepository.get());
            return activity;
        }

        private VirtualInsuranceCardActivityInjector(AppComponentImpl impl, VirtualInsuranceCardActivity activity) {
            component = impl;
        }

        @Override
        public void inject(VirtualInsuranceCardActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class ReportAccidentActivityInjector implements ReportAccidentModule.ReportAccidentSubcomponent {
        private final ReportAccidentActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private ReportAccidentActivity injectMembers(ReportAccidentActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private ReportAccidentActivityInjector(AppComponentImpl impl, ReportAccidentActivity activity) {
            component = impl;
        }

        @Override
        public void inject(ReportAccidentActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class BenefitsActivityInjector implements ch.kpt.kptapp.di.modules.BenefitsActivityModule.BenefitsActivitySubcomponent {
        private final AppComponentImpl component;

        private final BenefitsActivityInjector self = this;

        private BenefitsActivityInjector(
                AppComponentImpl component, BenefitsActivity arg) {
            this.component = component;
        }

        @CanIgnoreReturnValue
        private BenefitsActivity injectBenefitsActivity(BenefitsActivity instance) {
            ch.kpt.kptapp.base.BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            ch.kpt.kptapp.base.BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            ch.kpt.kptapp.features.benefits.BenefitsActivity_MembersInjector.injectUserRepository(instance, component.insuranceRepository.get());
            return instance;
        }

        @Override
        public void inject(BenefitsActivity activity) {
            injectBenefitsActivity(activity);
        }
    }

    private static final class MessageActivityInjector implements MessageActivityBindingModule.MessageActivitySubcomponent {
        private final MessageActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private MessageActivity injectMembers(MessageActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private MessageActivityInjector(AppComponentImpl impl, MessageActivity activity) {
            component = impl;
        }

        @Override
        public void inject(MessageActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class DocumentManagementActivityInjector implements DocumentManagementActivityModule.DocumentManagementSubcomponent {
        private final DocumentManagementActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private DocumentManagementActivity injectMembers(DocumentManagementActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private DocumentManagementActivityInjector(AppComponentImpl impl, DocumentManagementActivity activity) {
            component = impl;
        }

        @Override
        public void inject(DocumentManagementActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class ProfileActivityInjector implements ProfileActivityModule.ProfileActivitySubcomponent {
        private final ProfileActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private ProfileActivity injectMembers(ProfileActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.userActivityListener.get());
            return activity;
        }

        private ProfileActivityInjector(AppComponentImpl impl, ProfileActivity activity) {
            component = impl;
        }

        @Override
        public void inject(ProfileActivity activity) {
            injectMembers(activity);
        }
    }

  private static final class EmergencyInfoActivitySubcomponentFactory implements EmergencyInfoActivityInjectorModule.EmergencyInfoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EmergencyInfoActivityInjectorModule.EmergencyInfoActivitySubcomponent create(EmergencyInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EmergencyInfoActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private EmergencyInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class HelpAndSupportActivitySubcomponentImpl implements HelpAndSupportActivityInjectorModule.HelpAndSupportActivitySubcomponent {
    private final HelpAndSupportActivitySubcomponentImpl helpAndSupportActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private HelpAndSupportActivity injectHelpAndSupportActivity(HelpAndSupportActivity activity) {
      BaseActivityInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectUserActivityWatcher(activity, appComponentImpl.userActivityListener.get());
      return activity;
    }

    private HelpAndSupportActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HelpAndSupportActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpAndSupportActivity activity) {
      injectHelpAndSupportActivity(activity);
    }
  }

  private static final class EmergencyInfoActivitySubcomponentImpl implements EmergencyInfoActivityInjectorModule.EmergencyInfoActivitySubcomponent {
    private final EmergencyInfoActivitySubcomponentImpl emergencyInfoActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private EmergencyInfoActivity injectEmergencyInfoActivity(EmergencyInfoActivity activity) {
      BaseActivityInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectUserActivityWatcher(activity, appComponentImpl.userActivityListener.get());
      return activity;
    }

    private EmergencyInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EmergencyInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmergencyInfoActivity activity) {
      injectEmergencyInfoActivity(activity);
    }
  }

  private static final class PraemienofferteActivitySubcomponentImpl implements PraemienofferteActivityInjectorModule.PraemienofferteActivitySubcomponent {
    private final PraemienofferteActivitySubcomponentImpl praemienofferteActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private PraemienofferteActivity injectPraemienofferteActivity(PraemienofferteActivity activity) {
      BaseActivityInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectUserActivityWatcher(activity, appComponentImpl.userActivityListener.get());
      return activity;
    }

    private PraemienofferteActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PraemienofferteActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PraemienofferteActivity activity) {
      injectPraemienofferteActivity(activity);
    }
  }

  private static final class FeedbackActivitySubcomponentImpl implements FeedbackActivityInjectorModule.FeedbackActivitySubcomponent {
    private final FeedbackActivitySubcomponentImpl feedbackActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity activity) {
      BaseActivityInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectUserActivityWatcher(activity, appComponentImpl.userActivityListener.get());
      return activity;
    }

    private FeedbackActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FeedbackActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }
  }

  private static final class MainActivitySubcomponentImpl implements MainActivityInjectorModule.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity activity) {
      BaseActivityInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivityInjector.injectUserActivityWatcher(activity, appComponentImpl.userActivityListener.get());
      return activity;
    }

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

    private static final class FeedbackActivityInjectorImpl implements ch.kpt.kptapp.di.modules.FeedbackActivityModule.FeedbackActivitySubcomponent {
        private final AppComponentImpl component;

        private final FeedbackActivityInjectorImpl self = this;

        private FeedbackActivityInjectorImpl(
                AppComponentImpl component,
                FeedbackActivity arg) {
            this.component = component;
        }

        @CanIgnoreReturnValue
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            ch.kpt.kptapp.base.BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            ch.kpt.kptapp.base.BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }
    }

    private static final class FragmentInjectorImpl implements FeatureOneModule.FeatureOneSubcomponent {

        private final AppComponentImpl component;
        private final FragmentInjectorImpl self = this;

        private FragmentInjectorImpl(AppComponentImpl component,
                                     ui.loginhelp.LoginHelpFragment arg) {
            this.component = component;
        }

        @CanIgnoreReturnValue
        private ui.loginhelp.LoginHelpFragment injectLoginHelpFragment(ui.loginhelp.LoginHelpFragment instance) {
            ch.kpt.kptapp.base.BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            ch.kpt.kptapp.base.BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }

        @Override
        public void inject(ui.loginhelp.LoginHelpFragment instance) {
            injectLoginHelpFragment(instance);
        }
    }

    private static final class EditFamilyHeadWizardSubcomponentFactory implements ch.kpt.kptapp.di.modules.EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory {
        private final AppComponentImpl component;

        private EditFamilyHeadWizardSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent create(
                ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new EditFamilyHeadWizardInjector(component, instance);
        }
    }

    private static final class ApproveAuthWebSubcomponentFactory implements ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder {
        private final AppComponentImpl component;

        private ApproveAuthWebSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent create(
                ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ApproveAuthWebInjector(component, instance);
        }
    }

    private static final class FeedbackActivitySubcomponentFactory implements ch.kpt.kptapp.di.modules.FeedbackActivityModule.FeedbackActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private FeedbackActivitySubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FeedbackActivityModule.FeedbackActivitySubcomponent create(FeedbackActivity instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new FeedbackActivityInjectorImpl(component, instance);
        }
    }

    private static final class AuthenticatedSubcomponentFactory implements ch.kpt.kptapp.di.modules.AuthenticatedBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private AuthenticatedSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.AuthenticatedBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new AuthenticatedInjector(component, instance);
        }
    }

    private static final class MandatoryPasswordChangeSubcomponentFactory implements ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent.Factory {
        private final AppComponentImpl component;

        private MandatoryPasswordChangeSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent create(
                ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new MandatoryPasswordChangeInjector(component, instance);
        }
    }

    private static final class MandatoryPasswordChangeStepSubcomponentFactory implements ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder {
        private final AppComponentImpl component;

        private MandatoryPasswordChangeStepSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent create(
                ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new MandatoryPasswordChangeFormInjector(component, instance);
        }
    }

    private static final class FileDownloadPreviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Factory {
        private final AppComponentImpl component;

        private FileDownloadPreviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FileDownloadPreviewModule.FileDownloadPreviewSubcomponent create(
                ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new FileDownloadPreviewInjector(component, instance);
        }
    }

    private static final class VirtualInsuranceCardSubcomponentFactory implements ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Factory {
        private final AppComponentImpl component;

        private VirtualInsuranceCardSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent create(
                ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new VirtualInsuranceCardInjector(component, instance);
        }
    }

    private static final class GegenofferteScanSubcomponentBuilder implements ch.kpt.kptapp.di.modules.GegenofferteScanModule.GegenofferteScanSubcomponent.Factory {
        private final AppComponentImpl component;

        private GegenofferteScanSubcomponentBuilder(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.GegenofferteScanModule.GegenofferteScanSubcomponent create(
                ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new GegenofferteScanInjector(component, instance);
        }
    }

    private static final class DocumentScanCheckSubcomponentFactory implements ch.kpt.kptapp.di.modules.DocumentScanCheckModule.DocumentScanCheckSubcomponent.Factory {
        private final AppComponentImpl component;

        private DocumentScanCheckSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.DocumentScanCheckModule.DocumentScanCheckSubcomponent create(DocumentScanCheckFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DocumentScanCheckFragmentInjector(component, instance);
        }
    }

    private static final class DocumentScanSubcomponentFactory implements ch.kpt.kptapp.di.modules.DocumentScanActivityModule.DocumentScanActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private DocumentScanSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.DocumentScanActivityModule.DocumentScanActivitySubcomponent create(
                ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DocumentScanStepSubcomponent(component, instance);
        }
    }

    private static final class ExtendInsuranceSubcomponentFactory implements ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private ExtendInsuranceSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new TravelInsuranceExtendSubcomponent(component, instance);
        }
    }

    private static final class InsuranceDetailSubcomponentFactory implements ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private InsuranceDetailSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new TravelInsuranceDetailSubcomponent(component, instance);
        }
    }

    private static final class BenefitDetailsSubcomponentFactory implements ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private BenefitDetailsSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent create(
                ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new BenefitDetailsSubcomponent(component, instance);
        }
    }

    private static final class BenefitsOverviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private BenefitsOverviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent create(
                ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new BenefitsOverviewSubcomponent(component, instance);
        }
    }

    private static final class CoverageSubcomponentFactory implements ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent.CoverageSubcomponentBuilder {
        private final AppComponentImpl component;

        private CoverageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent create(
                ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new CoverageFragmentInjector(component, instance);
        }
    }

    private static final class BasicCoverageSubcomponentFactory implements ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private BasicCoverageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent create(
                ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new CoverageOverviewSubcomponent(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepThreeSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepThreeSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new PaymentInfoWizardStepThreeInjector(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepTwoSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepTwoSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2 instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new PaymentInfoWizardStepTwoInjector(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepOneSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepOneSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DebitAccountInjector(component, instance);
        }
    }

    private static final class PaymentInfoSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInformationModule.PaymentInformationSubcomponent.Factory {
        private final AppComponentImpl component;

        private PaymentInfoSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInformationModule.PaymentInformationSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new PaymentInformationInjector(component, instance);
        }
    }

    private static final class NewMessageSubcomponentFactory implements ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        private NewMessageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent create(
                ch.kpt.kptapp.features.message.newmessage.NewMessageFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new NewMessageInjector(component, instance);
        }
    }

    private static final class ChatSubcomponentFactory implements ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        private ChatSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent create(
                ch.kpt.kptapp.features.message.chat.ChatFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ChatInjector(component, instance);
        }
    }

    private static final class ThreadOverviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.ThreadOverviewModule.ThreadOverviewSubcomponent.Factory {
        private final AppComponentImpl component;

        private ThreadOverviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ThreadOverviewModule.ThreadOverviewSubcomponent create(
                ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ThreadOverviewInjector(component, instance);
        }
    }

    private static final class FilterFragmentSubcomponentFactory implements ch.kpt.kptapp.di.modules.FilterFragmentModule.FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder {
        private final AppComponentImpl component;

        private FilterFragmentSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FilterFragmentModule.FilterFragmentSubcomponent create(FilterFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new FilterFragmentInjector(component, instance);
        }
    }

    private static final class DocumentFilterSubcomponentFactory implements ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent.FilterSubcomponentBuilder {
        private final AppComponentImpl component;

        private DocumentFilterSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new DocumentFilterInjector(component, instance);
        }
    }

    private static final class ProfileDetailSubcomponentFactory implements ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent.ProfileDetailSubcomponentBuilder {
        private final AppComponentImpl component;

        private ProfileDetailSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent create(
                ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ProfileDetailInjector(component, instance);
        }
    }

    private static final class ProfileOverviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder {
        private final AppComponentImpl component;

        private ProfileOverviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent create(
                ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            return new ProfileOverviewInjector(component, instance);
        }
    }

    private static final class SubmittedDetailSubcomponentBuilder implements SubmittedDetailModule.SubmittedDetailSubcomponent.SubmittedDetailSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public SubmittedDetailModule.SubmittedDetailSubcomponent create(DocumentManagementDetailSubmittedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SubmittedDetailInjector(component, fragment);
        }

        private SubmittedDetailSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PostfinancePaymentSubcomponentBuilder implements PostfinancePaymentModule.PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public PostfinancePaymentModule.PostfinancePaymentSubcomponent create(PostfinancePaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostFinancePaymentInjector(component, fragment);
        }

        private PostfinancePaymentSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FinalOverviewSubcomponentBuilder implements FinalOverviewModule.FinalOverviewSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public FinalOverviewModule.FinalOverviewSubcomponent create(TravelInsuranceFinalOverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FinalOverviewInjector(component, fragment);
        }

        private FinalOverviewSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class NonCustomerSubcomponentBuilder implements TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent create(TravelInsuranceNonCustomerDataFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NonCustomerInjector(component, fragment);
        }

        private NonCustomerSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class TravelInsurancePlansSubcomponentBuilder implements TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public TravelInsurancePlansModule.TravelInsurancePlansSubcomponent create(TravelInsurancePlansFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TravelInsurancePlansInjector(component, fragment);
        }

        private TravelInsurancePlansSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class JourneyDatesSubcomponentBuilder implements JourneyDatesModule.JourneyDatesSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public JourneyDatesModule.JourneyDatesSubcomponent create(TravelInsuranceJourneyDatesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new JourneyDatesInjector(component, fragment);
        }

        private JourneyDatesSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class KptInsuredSubcomponentBuilder implements KptInsuredBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public KptInsuredBindingModule.Subcomponent create(TravelInsuranceKPTInsuredFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new KptInsuredInjector(component, fragment);
        }

        private KptInsuredSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class StandardOfferteInjectorBuilder implements StandardOfferStepModule.StandardOfferStepSubcomponent.StandardOfferStepSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public StandardOfferStepModule.StandardOfferStepSubcomponent create(PersonalDataFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StandardOfferteInjector(component, fragment);
        }

        private StandardOfferteInjectorBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ChoiceSubcomponentBuilder implements SettingsBindingModule.SettingsSubcomponent.SettingsSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public SettingsBindingModule.SettingsSubcomponent create(OfferRequestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExternalTypeInjector(component, fragment);
        }

        private ChoiceSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class HomeSubcomponentBuilder implements HomeModule.HomeSubcomponent.HomeSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public HomeModule.HomeSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeFragmentInjector(component, fragment);
        }

        private HomeSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class OverlayContainerSubcomponentBuilder implements OverlayContainerModule.OverlayContainerSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public OverlayContainerModule.OverlayContainerSubcomponent create(OverlayContainerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OverlayContainerActivityInjector(component, activity);
        }

        private OverlayContainerSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ChangeMtanOtpSubcomponentBuilder implements ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent create(ChangeMtanOtpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeMtanOtpActivityInjector(component, activity);
        }

        private ChangeMtanOtpSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ChangeEmailOtpSubcomponentBuilder implements ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent create(ChangeEmailOtpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChangeEmailOtpActivityInjector(component, activity);
        }

        private ChangeEmailOtpSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class LoginActivitySubcomponentBuilder implements LoginActivityModule.LoginActivitySubcomponent.LoginActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public LoginActivityModule.LoginActivitySubcomponent create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoginActivityInjector(component, activity);
        }

        private LoginActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FilePreviewSubcomponentBuilder implements FilePreviewActivityModule.FilePreviewActivitySubcomponent.FilePreviewActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public FilePreviewActivityModule.FilePreviewActivitySubcomponent create(FilePreviewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FilePreviewActivityInjector(component, activity);
        }

        private FilePreviewSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class VirtualInsuranceCardSubcomponentBuilder implements VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent create(VirtualInsuranceCardActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VirtualInsuranceCardActivityInjector(component, activity);
        }

        private VirtualInsuranceCardSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ReportAccidentActivityBuilder implements ReportAccidentModule.ReportAccidentSubcomponent.ReportAccidentSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public ReportAccidentModule.ReportAccidentSubcomponent create(ReportAccidentActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ReportAccidentActivityInjector(component, activity);
        }

        private ReportAccidentActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class BenefitsActivitySubcomponentBuilder implements BenefitsActivityModule.BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public BenefitsActivityModule.BenefitsActivitySubcomponent create(BenefitsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BenefitsActivityInjector(component, activity);
        }

        private BenefitsActivitySubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class MessageSubcomponentBuilder implements MessageActivityBindingModule.MessageActivitySubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public MessageActivityBindingModule.MessageActivitySubcomponent create(MessageActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MessageActivityInjector(component, activity);
        }

        private MessageSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class DocumentManagementActivityBuilder implements DocumentManagementActivityModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public DocumentManagementActivityModule.DocumentManagementSubcomponent create(DocumentManagementActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DocumentManagementActivityInjector(component, activity);
        }

        private DocumentManagementActivityBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ProfileSubcomponentBuilder implements ProfileActivityModule.ProfileActivitySubcomponent.ProfileActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public ProfileActivityModule.ProfileActivitySubcomponent create(ProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ProfileActivityInjector(component, activity);
        }

        private ProfileSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class EmergencyInfoBuilder implements EmergencyInfoModule.EmergencyInfoSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public EmergencyInfoModule.EmergencyInfoSubcomponent create(EmergencyInfoActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EmergencyInfoActivityInjector(component, activity);
        }

        private EmergencyInfoBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class TravelInsuranceSubcomponentBuilder implements TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.TravelInsuranceActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent create(TravelInsuranceActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TravelInsuranceSubcomponent(component, activity);
        }

        private TravelInsuranceSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PraemienofferteSubcomponentBuilder implements PraemienofferteActivityModule.PraemienofferteSubcomponent.PraemienofferteSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public PraemienofferteActivityModule.PraemienofferteSubcomponent create(PraemienofferteActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PraemienofferteActivityInjector(component, activity);
        }

        private PraemienofferteSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class MainSubcomponentBuilder implements MainModule.MainActivitySubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public MainModule.MainActivitySubcomponent create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainSubcomponent(component, activity);
        }

        private MainSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class PaymentInfoWizardSubcomponentFactory implements PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder {
        private final AppComponentImpl component;

        private PaymentInfoWizardSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public PaymentInfoWizardModule.PaymentInfoWizardSubcomponent create(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PaymentInfoWizardCreditSubcomponent(component, instance);
        }
    }
    private static final class CoverageActivitySubcomponentFactory implements CoverageActivityModule.CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private CoverageActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public CoverageActivityModule.CoverageActivitySubcomponent create(ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CoverageOverviewSubcomponent(component, instance);
        }
    }
    private static final class BenefitDetailsBindingSubcomponentFactory implements BenefitDetailsBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private BenefitDetailsBindingSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public BenefitDetailsBindingModule.Subcomponent create(ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BenefitsInvoiceSubcomponent(component, instance);
        }
    }
    private static final class CheckMtanOtpBuilder implements CheckMtanOtpModule.CheckMtanOtpSubcomponent.Builder {
        private final AppComponentImpl component;

        private CheckMtanOtpBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public CheckMtanOtpModule.CheckMtanOtpSubcomponent create(ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CheckMtanOtpFragmentInjector(component, instance);
        }
    }
    private static final class TermsOfServiceBuilder implements TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.TermsOfServiceActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private TermsOfServiceBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent create(ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TermsOfServiceFragmentInjector(component, instance);
        }
    }
    private static final class EnrollResultBuilder implements EnrollResultActivityModule.EnrollResultActivitySubcomponent.EnrollResultActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private EnrollResultBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EnrollResultActivityModule.EnrollResultActivitySubcomponent create(ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EnrollResultInjector(component, instance);
        }
    }
    private static final class ProfileCredentialsBuilder implements ActivityBindingModule1.ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder {
        private final AppComponentImpl component;

        private ProfileCredentialsBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityBindingModule1.ActivityBindingModule1Subcomponent create(app.credentials.CredentialsOverviewFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ExternalDialogInjector(component, instance);
        }
    }
    private static final class PasswordChangeBuilder implements PasswordChangeModule.PasswordChangeSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        private PasswordChangeBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public PasswordChangeModule.PasswordChangeSubcomponent create(ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PasswordChangeInjector(component, instance);
        }
    }
    private static final class EmailChangeFormBuilder implements EmailChangeBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private EmailChangeFormBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EmailChangeBindingModule.Subcomponent create(ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeEmailInjector(component, instance);
        }
    }
    private static final class EmailChangeBuilder implements ChangeEmailModule.ChangeEmailSubcomponent.Builder {
        private final AppComponentImpl component;

        private EmailChangeBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ChangeEmailModule.ChangeEmailSubcomponent create(ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EmailChangeOtpInjector(component, instance);
        }
    }
    private static final class MtanChangeFormBuilder implements EmailMtanChangeModule.MtanChangeSubcomponent.Builder {
        private final AppComponentImpl component;

        private MtanChangeFormBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EmailMtanChangeModule.MtanChangeSubcomponent create(ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChangeMtanInjector(component, instance);
        }
    }
    private static final class MtanChangeBuilder implements MtanChangeBindingModule.MtanChangeSubcomponent.Builder {
        private final AppComponentImpl component;

        private MtanChangeBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public MtanChangeBindingModule.MtanChangeSubcomponent create(ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new MtanChangeInjector(component, instance);
        }
    }
    private static final class RegisterMtanCodeBuilder implements RegisterMtanBindingModule.RegisterMtanSubcomponent.Builder {
        private final AppComponentImpl component;

        private RegisterMtanCodeBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public RegisterMtanBindingModule.RegisterMtanSubcomponent create(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterMtanInjector(component, instance);
        }
    }
    private static final class RegisterMtanFormBuilder implements RegisterMtanStepModule.RegisterMtanStepSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        private RegisterMtanFormBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public RegisterMtanStepModule.RegisterMtanStepSubcomponent create(ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterMtanOtpInjector(component, instance);
        }
    }
    private static final class RegisterMtanBuilder implements RegisterMtanModule.RegisterMtanSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        private RegisterMtanBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public RegisterMtanModule.RegisterMtanSubcomponent create(ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment instance) {
            Preconditions.checkNotNull(instance);
            return new IakTokenInjector(component, instance);
        }
    }
    private static final class EditDataEmailFormBuilder implements EditEmailBindingModule.Subcomponent.Builder {
        private final AppComponentImpl component;

        private EditDataEmailFormBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditEmailBindingModule.Subcomponent create(ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EditEmailInjector(component, instance);
        }
    }
    private static final class EditFamilyHeadFormBuilder implements EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder {
        private final AppComponentImpl component;

        private EditFamilyHeadFormBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditFamilyHeadModule.EditFamilyHeadSubcomponent create(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EditFamilyHeadSubcomponentBuilderUtilInjector(component, instance);
        }
    }
    private static final class EditFamilyHeadWizardBuilder implements EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder {
        private final AppComponentImpl component;

        private EditFamilyHeadWizardBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent create(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FamilyHeadItemInjector(component, instance);
        }
    }
    private static final class EditFamilyHeadBuilder implements EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory {
        private final AppComponentImpl component;

        private EditFamilyHeadBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent create(ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment instance) {
            Preconditions.checkNotNull(instance);
            return new EditFamilyHeadWizardInjector(component, instance);
        }
    }
    private static final class CertificateAuthBuilder implements CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        private CertificateAuthBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public CertificateAuthActivityModule.CertificateAuthActivitySubcomponent create(ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CertificateAuthInjector(component, instance);
        }
    }
    private static final class FileUploadBuilder implements FileUploadModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder {
        private final AppComponentImpl component;

        private FileUploadBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public FileUploadModule.FileUploadSubcomponent create(ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FileUploadInjector(component, instance);
        }
    }

    private static final class ApproveAuthOfflineInjector implements ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent {
        private final AppComponentImpl component;

        private ApproveAuthOfflineInjector(AppComponentImpl component, ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment injectMembers(ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class CheckPasswordInjector implements ch.kpt.kptapp.di.modules.CheckPasswordModule.CheckPasswordSubcomponent {
        private final AppComponentImpl component;

        private CheckPasswordInjector(AppComponentImpl component, ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment injectMembers(ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class ApproveAuthWebSubcomponentImpl implements ApproveAuthWebModule.ApproveAuthWebSubcomponent {
        private final AppComponentImpl component;

        private ApproveAuthWebSubcomponentImpl(AppComponentImpl component, ApproveAuthWebFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ApproveAuthWebFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ApproveAuthWebFragment injectMembers(ApproveAuthWebFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class EmailOtpSubcomponentImpl implements EditEmailModule.EditEmailSubcomponent {
        private final AppComponentImpl component;

        private EmailOtpSubcomponentImpl(AppComponentImpl component, EmailOtpFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(EmailOtpFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private EmailOtpFragment injectMembers(EmailOtpFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class CheckAccessInjector implements ch.kpt.kptapp.di.modules.CheckAccessModule.CheckAccessSubcomponent {
        private final AppComponentImpl component;

        private CheckAccessInjector(AppComponentImpl component, ch.kpt.kptapp.features.login.check_access.CheckAccessFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.login.check_access.CheckAccessFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.login.check_access.CheckAccessFragment injectMembers(ch.kpt.kptapp.features.login.check_access.CheckAccessFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class DirectScanWrapperInjector implements ch.kpt.kptapp.di.modules.DirectScanningActivityModule.DirectScanningSubcomponent {
        private final AppComponentImpl component;

        private DirectScanWrapperInjector(AppComponentImpl component, ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment injectMembers(ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class HelpAndSupportActivityInjector implements HelpAndSupportModule.HelpAndSupportSubcomponent {
        private final AppComponentImpl component;

        private HelpAndSupportActivityInjector(AppComponentImpl component, HelpAndSupportActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(HelpAndSupportActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private HelpAndSupportActivity injectMembers(HelpAndSupportActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }
    }
    private static final class DirectScanActivityInjector implements DirectScanActivityModule.DirectScanActivitySubcomponent {
        private final AppComponentImpl component;

        private DirectScanActivityInjector(AppComponentImpl component, DirectScanActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(DirectScanActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private DirectScanActivity injectMembers(DirectScanActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            ch.kpt.kptapp.features.directscanning.DirectScanActivityMembersInjector.injectPictureScanCache(instance, component.base64Queue.get());
            ch.kpt.kptapp.features.directscanning.DirectScanActivityMembersInjector.injectDocumentUploadCoordinator(instance, component.flagNavigator.get());
            return instance;
        }
    }
    private static final class AuthenticatedInjector implements ch.kpt.kptapp.di.modules.AuthenticatedBindingModule.Subcomponent {
        private final AppComponentImpl component;

        private AuthenticatedInjector(AppComponentImpl component, ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment injectMembers(ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class MandatoryPasswordChangeInjector implements ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent {
        private final AppComponentImpl component;

        private MandatoryPasswordChangeInjector(AppComponentImpl component, ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment injectMembers(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class MandatoryPasswordChangeFormInjector implements ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent {
        private final AppComponentImpl component;

        private MandatoryPasswordChangeFormInjector(AppComponentImpl component, ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment injectMembers(ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.biometricHelper());
            return instance;
        }
    }
    private static final class FileDownloadPreviewInjector implements ch.kpt.kptapp.di.modules.FileDownloadPreviewModule.FileDownloadPreviewSubcomponent {
        private final AppComponentImpl component;

        private FileDownloadPreviewInjector(AppComponentImpl component, ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment injectMembers(ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class VirtualInsuranceCardInjector implements ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent {
        private final AppComponentImpl component;

        private VirtualInsuranceCardInjector(AppComponentImpl component, ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment injectMembers(ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class GegenofferteScanInjector implements ch.kpt.kptapp.di.modules.GegenofferteScanModule.GegenofferteScanSubcomponent {
        private final AppComponentImpl component;

        private GegenofferteScanInjector(AppComponentImpl component, ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment injectMembers(ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class PaymentInfoWizardStepThreeInjector implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepThreeInjector(AppComponentImpl component, ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment injectMembers(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class PaymentInfoWizardStepTwoInjector implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepTwoInjector(AppComponentImpl component, ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2 instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2 instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2 injectMembers(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2 instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            PaymentInfoWizardFragment2MembersInjector.injectPicasso(instance, component.picasso.get());
            return instance;
        }
    }
    private static final class DebitAccountInjector implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent {
        private final AppComponentImpl component;

        private DebitAccountInjector(AppComponentImpl component, ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment injectMembers(ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            DebitAccountFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
            return instance;
        }
    }
    private static final class PaymentInformationInjector implements ch.kpt.kptapp.di.modules.PaymentInformationModule.PaymentInformationSubcomponent {
        private final AppComponentImpl component;

        private PaymentInformationInjector(AppComponentImpl component, ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment injectMembers(ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class NewMessageInjector implements ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent {
        private final AppComponentImpl component;

        private NewMessageInjector(AppComponentImpl component, ch.kpt.kptapp.features.message.newmessage.NewMessageFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.message.newmessage.NewMessageFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.message.newmessage.NewMessageFragment injectMembers(ch.kpt.kptapp.features.message.newmessage.NewMessageFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            NewMessageFragmentMembersInjector.injectKeepAliveHelper(instance, component.keepAliveHelper.get());
            return instance;
        }
    }
    private static final class ChatInjector implements ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent {
        private final AppComponentImpl component;

        private ChatInjector(AppComponentImpl component, ch.kpt.kptapp.features.message.chat.ChatFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.message.chat.ChatFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.message.chat.ChatFragment injectMembers(ch.kpt.kptapp.features.message.chat.ChatFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            ChatFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
            ChatFragmentMembersInjector.injectKeepAliveHelper(instance, component.keepAliveHelper.get());
            return instance;
        }
    }
    private static final class TravelInsurancePlansInjector implements TravelInsurancePlansModule.TravelInsurancePlansSubcomponent {
        private final AppComponentImpl component;

        private TravelInsurancePlansInjector(AppComponentImpl component, TravelInsurancePlansFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(TravelInsurancePlansFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private TravelInsurancePlansFragment injectMembers(TravelInsurancePlansFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class KptInsuredInjector implements KptInsuredBindingModule.Subcomponent {
        private final AppComponentImpl component;

        private KptInsuredInjector(AppComponentImpl component, TravelInsuranceKPTInsuredFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(TravelInsuranceKPTInsuredFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private TravelInsuranceKPTInsuredFragment injectMembers(TravelInsuranceKPTInsuredFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
    private static final class EmergencyInfoActivityInjector implements EmergencyInfoModule.EmergencyInfoSubcomponent {
        private final AppComponentImpl component;

        private EmergencyInfoActivityInjector(AppComponentImpl component, EmergencyInfoActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(EmergencyInfoActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private EmergencyInfoActivity injectMembers(EmergencyInfoActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }
    }
    private static final class TravelInsuranceSubcomponent implements TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent {
        private final AppComponentImpl component;

        private TravelInsuranceSubcomponent(AppComponentImpl component, TravelInsuranceActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(TravelInsuranceActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private TravelInsuranceActivity injectMembers(TravelInsuranceActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            TravelInsuranceActivity_MembersInjector.injectUserRepository(instance, component.insuranceRepository.get());
            TravelInsuranceActivity_MembersInjector.injectLoginService(instance, component.loginInteractor.get());
            TravelInsuranceActivity_MembersInjector.injectTravelInsuranceRepository(instance, component.travelInsuranceRepo.get());
            return instance;
        }
    }
    private static final class PraemienofferteActivityInjector implements PraemienofferteActivityModule.PraemienofferteSubcomponent {
        private final AppComponentImpl component;

        private PraemienofferteActivityInjector(AppComponentImpl component, PraemienofferteActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(PraemienofferteActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private PraemienofferteActivity injectMembers(PraemienofferteActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }
    }
    private static final class MainSubcomponent implements MainModule.MainActivitySubcomponent {
        private final AppComponentImpl component;

        private MainSubcomponent(AppComponentImpl component, MainActivity instance) {
            this.component = component;
        }

        @Override
        public void inject(MainActivity instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private MainActivity injectMembers(MainActivity instance) {
            BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.dispatchingAndroidInjectorOfObject());
            BaseActivityInjector.injectUserActivityWatcher(instance, component.userActivityListener.get());
            return instance;
        }
    }

    private static final class ChangeMtanInjector implements EmailMtanChangeModule.MtanChangeSubcomponent {
        private final AppComponentImpl component;

        private ChangeMtanInjector(AppComponentImpl component, ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment instance) {
            injectMembers(instance);
        }

        @CanIgnoreReturnValue
        private ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment injectMembers(ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectRootCoordinator(instance, component.mainRouter.get());
            return instance;
        }
    }
}
