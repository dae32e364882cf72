package ch.kpt.kptapp.di.componentes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.di.modules.AppModule;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.DataModule;
import ch.kpt.kptapp.di.modules.DomainModule;
import ch.kpt.kptapp.di.modules.NetworkModule;
import ch.kpt.kptapp.di.modules.ViewModelModule;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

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
    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), new NetworkModule(), new ViewModelModule(), new DomainModule(), new DataModule(), application);
    }
  }

  private static final class ApproveAuthOfflineSubcomponentBuilder implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
    private final AppComponentImpl component;

    @Override
    public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(ApproveAuthOfflineFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ApproveAuthOfflineInjector(component, instance);
    }

    private ApproveAuthOfflineSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }
  }

  private static final class AppComponentImpl implements AppComponent {

    private final AppComponentImpl self = this;

    private Provider<ch.kpt.kptapp.di.modules.RegisterMtanModule.RegisterMtanSubcomponent.Builder> registerMtanSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.Builder> benefitDetailsActivitySubcomponentBuilderProvider;
    private Provider<api.DocumentApi> documentApiProvider;
    private Provider<ViewModel> travelInsuranceDetailViewModelProvider;
    private Provider<ViewModel> certificateSettingsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.RegisterMtanActivityModule.RegisterMtanActivitySubcomponent.Builder> registerMtanActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitDetailsModule.BenefitDetailsSubcomponent.Builder> benefitDetailsSubcomponentBuilderProvider;
    private Provider<Retrofit> messageRetrofitProvider;
    private Provider<ViewModel> travelInsuranceExtendViewModelProvider;
    private Provider<ViewModel> checkAccessViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.Builder> travelInsurancePlansSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.QrScanModule.QrScanSubcomponent.Builder> qrScanSubcomponentBuilderProvider;
    private Provider<api.ConversationApi> conversationApiProvider;
    private Provider<ViewModel> travelInsuranceCustomerViewModelProvider;
    private Provider<ViewModel> editFamilyHeadViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsuranceCustomerModule.TravelInsuranceCustomerSubcomponent.Builder> travelInsuranceCustomerSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentScanActivityModule.DocumentScanActivitySubcomponent.Builder> documentScanActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.features.login.domain.TokenRefresher> tokenRefresherProvider;
    private Provider<ViewModel> travelInsuranceNoncustomerViewModelProvider;
    private Provider<ViewModel> termsOfServiceViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsuranceNoncustomerModule.TravelInsuranceNoncustomerSubcomponent.Builder> travelInsuranceNoncustomerSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentScanCheckModule.DocumentScanCheckSubcomponent.Builder> documentScanCheckSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.MessageRepository> messageRepositoryProvider;
    private Provider<ViewModel> deliveryMethodsViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoryMap;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsuranceDetailModule.TravelInsuranceDetailSubcomponent.Builder> travelInsuranceDetailSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.HintHelperModule.HintHelperSubcomponent.Builder> hintHelperSubcomponentBuilderProvider;
    private Provider<api.DirectScanApi> directScanApiProvider;
    private Provider<ViewModel> finalOverviewViewModelProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactory;
    private Provider<ch.kpt.kptapp.di.modules.TravelInsuranceExtendModule.TravelInsuranceExtendSubcomponent.Builder> travelInsuranceExtendSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.HelpModule.HelpSubcomponent.Builder> helpSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.DirectScanRepository> directScanRepositoryProvider;
    private Provider<ViewModel> completeOfferViewModelProvider;
    private Provider<ch.kpt.kptapp.common.ErrorHandler> errorHandlerProvider;
    private Provider<ch.kpt.kptapp.di.modules.ChildFeatureModule.ChildFeatureSubcomponent.Builder> childFeatureSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.TermsOfServiceModule.TermsOfServiceSubcomponent.Builder> termsOfServiceSubcomponentBuilderProvider;
    private Provider<api.FeedbackApi> feedbackApiProvider;
    private Provider<ViewModel> standardOfferStepViewModelProvider;
    private Provider<Picasso> picasso;
    private Provider<ch.kpt.kptapp.di.modules.VirtualInsuranceCardActivityModule.VirtualInsuranceCardActivitySubcomponent.Builder> virtualInsuranceCardActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CertificateAuthModule.CertificateAuthSubcomponent.Builder> certificateAuthSubcomponentBuilderProvider;
    private Provider<api.VirtualInsuranceCardApi> virtualInsuranceCardApiProvider;
    private Provider<ViewModel> illnessViewModelProvider;
    private Provider<ch.kpt.kptapp.common.security.MessageDraftStore> messageDraftStore;
    private Provider<ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.Builder> virtualInsuranceCardSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent.Builder> approveAuthWebSubcomponentBuilderProvider;
    private Provider<api.SelfServiceApi> selfServiceApiProvider;
    private Provider<ViewModel> childFeatureViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ReportAccidentModule.ReportAccidentSubcomponent.Builder> reportAccidentSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CertificateSettingsModule.CertificateSettingsSubcomponent.Builder> certificateSettingsSubcomponentBuilderProvider;
    private Provider<api.TravelContractApi> travelContractApiProvider;
    private Provider<ViewModel> documentOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent.Builder> documentOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent.Builder> coverageActivitySubcomponentBuilderProvider;
    private Provider<services.FileUploadService> fileUploadServiceProvider;
    private Provider<ViewModel> documentFilterViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentFilterModule.DocumentFilterSubcomponent.Builder> documentFilterSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ApproveAuthPinModule.ApproveAuthPinSubcomponent.Builder> approveAuthPinSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.SelfServiceRepository> selfServiceRepositoryProvider;
    private Provider<ViewModel> fileUploadViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FileUploadModule.FileUploadSubcomponent.Builder> fileUploadSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EnrollWithQrModule.EnrollWithQrSubcomponent.Builder> enrollWithQrSubcomponentBuilderProvider;
    private Provider<services.ImageCompressor> imageCompressorProvider;
    private Provider<usecases.GetContractsUseCase> getContractsUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent.Builder> newMessageSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EnrollResultModule.EnrollResultSubcomponent.Builder> enrollResultSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.AppSchedulers> appSchedulersProvider;
    private Provider<ViewModel> contractsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.Builder> miscellaneousDetailSubcomponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<usecases.GetProfileUseCase> getProfileUseCaseProvider;
    private Provider<ViewModel> coverageViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.SubmittedDetailModule.SubmittedDetailSubcomponent.Builder> submittedDetailSubcomponentBuilderProvider;
    private Provider<Context> contextProvider;
    private Provider<usecases.GetInsurantsUseCase> getInsurantsUseCaseProvider;
    private Provider<ViewModel> coverageDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FileUploadActivityModule.FileUploadActivitySubcomponent.Builder> fileUploadActivitySubcomponentBuilderProvider;
    private Provider<Moshi> moshi;
    private Provider<usecases.GetDocumentsUseCase> getDocumentsUseCaseProvider;
    private Provider<ViewModel> benefitsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent.Builder> filterSubcomponentBuilderProvider;
    private Provider<ConnectivityManager> connectivityManager;
    private Provider<usecases.GetCoveragesUseCase> getCoveragesUseCaseProvider;
    private Provider<ViewModel> benefitsOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent.Builder> chatSubcomponentBuilderProvider;
    private Provider<services.ConnectivityChecker> connectivityCheckerProvider;
    private Provider<usecases.GetBenefitsUseCase> getBenefitsUseCaseProvider;
    private Provider<ViewModel> benefitDetailsViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.ThreadOverviewModule.ThreadOverviewSubcomponent.Builder> threadOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.AppPreferences> appPreferencesProvider;
    private Provider<usecases.GetMessagesUseCase> getMessagesUseCaseProvider;
    private Provider<ViewModel> holidayInsuranceViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MessageActivityModule.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<ViewModel> homeViewModelProvider;
    private Provider<usecases.ChangeEmailUseCase> changeEmailUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.DashboardModule.DashboardSubcomponent.Builder> dashboardSubcomponentBuilderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<ch.kpt.kptapp.data.FeedbackRepository> feedbackRepositoryProvider;
    private Provider<usecases.ChangePasswordUseCase> changePasswordUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.FeaturesActivityModule.FeaturesActivitySubcomponent.Builder> featuresActivitySubcomponentBuilderProvider;
    private Provider<Retrofit> authRetrofitProvider;
    private Provider<Integer> integerProvider;
    private Provider<ViewModel> emailChangeViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FeatureListModule.FeatureListSubcomponent.Builder> featureListSubcomponentBuilderProvider;
    private Provider<api.AuthApi> authApiProvider;
    private Provider<usecases.SendFeedbackUseCase> sendFeedbackUseCaseProvider;
    private Provider<ViewModel> editEmailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FeatureOneModule.FeatureOneSubcomponent.Builder> featureOneSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.AuthRepository> authRepositoryProvider;
    private Provider<ViewModel> feedbackViewModelProvider;
    private Provider<ViewModel> mandatoryPasswordChangeViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.CheckAccessModule.CheckAccessSubcomponent.Builder> checkAccessSubcomponentBuilderProvider;
    private Provider<storage.TokenStore> tokenStoreProvider;
    private Provider<api.PaymentInfoApi> paymentInfoApiProvider;
    private Provider<usecases.RegisterMtanUseCase> registerMtanUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.HomeModule.HomeSubcomponent.Builder> homeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.DirectScanningModule.DirectScanningSubcomponent.Builder> directScanningSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.features.login.domain.LoginInteractor> loginInteractorProvider;
    private Provider<ViewModel> paymentInfoViewModelProvider;
    private Provider<usecases.ChangeMtanUseCase> changeMtanUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.FeedbackModule.FeedbackSubcomponent.Builder> feedbackSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileActivityModule.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.base.SessionManager> sessionManagerProvider;
    private Provider<api.EmergencyInfoApi> emergencyInfoApiProvider;
    private Provider<ViewModel> registerMtanViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.OnboardingModule.OnboardingSubcomponent.Builder> onboardingSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent.Builder> profileOverviewSubcomponentBuilderProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<utils.QrCodeGenerator> qrCodeGeneratorProvider;
    private Provider<ViewModel> mtanChangeViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.SettingsModule.SettingsSubcomponent.Builder> settingsSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent.Builder> profileDetailSubcomponentBuilderProvider;
    private Provider<usecases.AppVersionUseCase> appVersionUseCaseProvider;
    private Provider<ViewModel> emergencyInfoViewModelProvider;
    private Provider<usecases.GetVirtualInsuranceCardUseCase> getVirtualInsuranceCardUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.WelcomeModule.WelcomeSubcomponent.Builder> welcomeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.InsuredModule.InsuredSubcomponent.Builder> insuredSubcomponentBuilderProvider;
    private Provider<usecases.DeviceInfoUseCase> deviceInfoUseCaseProvider;
    private Provider<ViewModel> qrCodeViewModelProvider;
    private Provider<ViewModel> virtualInsuranceCardViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.LoginModule.LoginSubcomponent.Builder> loginSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditDataActivityModule.EditDataActivitySubcomponent.Builder> editDataActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.common.security.KeyStoreManager> keyStoreManagerProvider;
    private Provider<api.ProfileApi> profileApiProvider;
    private Provider<ViewModel> reportAccidentViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FileDownloadPreviewModule.FileDownloadPreviewSubcomponent.Builder> fileDownloadPreviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditEmailActivityModule.EditEmailActivitySubcomponent.Builder> editEmailActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.common.security.Encryptor> encryptorProvider;
    private Provider<ViewModel> profileViewModelProvider;
    private Provider<ViewModel> newMessageViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MainModule.MainSubcomponent.Builder> mainSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditEmailModule.EditEmailSubcomponent.Builder> editEmailSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.CertificateStore> certificateStoreProvider;
    private Provider<Retrofit> paymentRetrofitProvider;
    private Provider<ViewModel> chatViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.AuthenticatedModule.AuthenticatedSubcomponent.Builder> authenticatedSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Builder> mandatoryPasswordChangeStepSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.CertificateRepository> certificateRepositoryProvider;
    private Provider<api.PaymentApi> paymentApiProvider;
    private Provider<ViewModel> threadOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.HelpAndSupportModule.HelpAndSupportSubcomponent.Builder> helpAndSupportSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.MandatoryPasswordChangeModule.MandatoryPasswordChangeSubcomponent.Builder> mandatoryPasswordChangeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.features.certificateauth.CertificateAuthManager> certificateAuthManagerProvider;
    private Provider<ch.kpt.kptapp.data.PaymentRepository> paymentRepositoryProvider;
    private Provider<ViewModel> miscellaneousDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PaymentInformationModule.PaymentInformationSubcomponent.Builder> paymentInformationSubcomponentBuilderProvider;
    private Provider<ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder> approveAuthOfflineSubcomponentBuilderProvider;
    private Provider<Retrofit> insurantRetrofitProvider;
    private Provider<usecases.GetPaymentInfoUseCase> getPaymentInfoUseCaseProvider;
    private Provider<ViewModel> submittedDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PostfinancePaymentModule.PostfinancePaymentSubcomponent.Builder> postfinancePaymentSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditDeviceModule.EditDeviceSubcomponent.Builder> editDeviceSubcomponentBuilderProvider;
    private Provider<api.InsurantApi> insurantApiProvider;
    private Provider<ViewModel> paymentViewModelProvider;
    private Provider<ViewModel> directScanningViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.FinalOverviewModule.FinalOverviewSubcomponent.Builder> finalOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EmergencyInfoModule.EmergencyInfoSubcomponent.Builder> emergencyInfoSubcomponentBuilderProvider;
    private Provider<services.InsurantService> insurantServiceProvider;
    private Provider<ViewModel> paymentWizardViewModelProvider;
    private Provider<ViewModel> documentScanViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.CompleteOfferModule.CompleteOfferSubcomponent.Builder> completeOfferSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditFamilyHeadModule.EditFamilyHeadSubcomponent.Builder> editFamilyHeadSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.PersonalDataHolder> personalDataHolderProvider;
    private Provider<ViewModel> onlinePaymentViewModelProvider;
    private Provider<ViewModel> documentScanCheckViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.StandardOfferStepModule.StandardOfferStepSubcomponent.Builder> standardOfferStepSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Builder> editFamilyHeadWizardStepSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.InsurantRepository> insurantRepositoryProvider;
    private Provider<ViewModel> paymentOverviewViewModelProvider;
    private Provider<ViewModel> profileOverviewViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.OfferOverviewModule.OfferOverviewSubcomponent.Builder> offerOverviewSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.EditFamilyHeadWizardModule.EditFamilyHeadWizardSubcomponent.Builder> editFamilyHeadWizardSubcomponentBuilderProvider;
    private Provider<api.CityApi> cityApiProvider;
    private Provider<tools.DateFormatter> dateFormatterProvider;
    private Provider<ViewModel> profileDetailViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent.Builder> previewWebSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.DocumentUploadModule.DocumentUploadSubcomponent.Builder> documentUploadSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.CityRepository> cityRepositoryProvider;
    private Provider<ViewModel> settingsViewModelProvider;
    private Provider<usecases.GetDevicesUseCase> getDevicesUseCaseProvider;
    private Provider<ch.kpt.kptapp.di.modules.OfferSummaryModule.OfferSummarySubcomponent.Builder> offerSummarySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.DirectScanActivityModule.DirectScanActivitySubcomponent.Builder> directScanActivitySubcomponentBuilderProvider;
    private Provider<api.CoveragesApi> coveragesApiProvider;
    private Provider<ViewModel> loginViewModelProvider;
    private Provider<ViewModel> editDeviceViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.IllnessModule.IllnessSubcomponent.Builder> illnessSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.ReportAccidentActivityModule.ReportAccidentActivitySubcomponent.Builder> reportAccidentActivitySubcomponentBuilderProvider;
    private Provider<api.BenefitsApi> benefitsApiProvider;
    private Provider<usecases.GetTravelInsuranceUseCase> getTravelInsuranceUseCaseProvider;
    private Provider<ch.kpt.kptapp.common.security.BiometricAuthenticator> biometricAuthenticatorProvider;
    private Provider<ch.kpt.kptapp.di.modules.JourneyDatesModule.JourneyDatesSubcomponent.Builder> journeyDatesSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.IllnessDocumentActivityModule.IllnessDocumentActivitySubcomponent.Builder> illnessDocumentActivitySubcomponentBuilderProvider;
    private Provider<app.cache.BenefitPageCache> benefitPageCacheProvider;
    private Provider<ViewModel> travelInsuranceViewModelProvider;
    private Provider<ViewModel> certificateAuthViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.DeliveryMethodsModule.DeliveryMethodsSubcomponent.Builder> deliveryMethodsSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.HolidayInsuranceModule.HolidayInsuranceSubcomponent.Builder> holidayInsuranceSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.CoverageRepository> coverageRepositoryProvider;
    private Provider<ViewModel> travelInsurancePlansViewModelProvider;
    private Provider<ViewModel> approveAuthWebViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.EmailChangeModule.EmailChangeSubcomponent.Builder> emailChangeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent.Builder> coverageSubcomponentBuilderProvider;
    private Provider<api.DocumentDownloadApi> documentDownloadApiProvider;
    private Provider<ViewModel> journeyDatesViewModelProvider;
    private Provider<ViewModel> approveAuthPinViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.EmailMtanChangeModule.EmailMtanChangeSubcomponent.Builder> emailMtanChangeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.CoverageDetailModule.CoverageDetailSubcomponent.Builder> coverageDetailSubcomponentBuilderProvider;
    private Provider<app.cache.CachedFileManager> cachedFileManagerProvider;
    private Provider<Retrofit> travelInsuranceRetrofitProvider;
    private Provider<ViewModel> approveAuthOfflineViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.MtanChangeModule.MtanChangeSubcomponent.Builder> mtanChangeSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitsActivityModule.BenefitsActivitySubcomponent.Builder> benefitsActivitySubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.data.DocumentDownloadRepository> documentDownloadRepositoryProvider;
    private Provider<api.TravelInsuranceApi> travelInsuranceApiProvider;
    private Provider<ViewModel> enrollWithQrViewModelProvider;
    private Provider<ch.kpt.kptapp.di.modules.RegisterMtanStepModule.RegisterMtanStepSubcomponent.Builder> registerMtanStepSubcomponentBuilderProvider;
    private Provider<ch.kpt.kptapp.di.modules.BenefitsOverviewModule.BenefitsOverviewSubcomponent.Builder> benefitsOverviewSubcomponentBuilderProvider;
    private Provider<Retrofit> documentRetrofitProvider;
    private Provider<ch.kpt.kptapp.data.TravelInsuranceRepository> travelInsuranceRepositoryProvider;
    private Provider<ViewModel> enrollResultViewModelProvider;

  }
}
