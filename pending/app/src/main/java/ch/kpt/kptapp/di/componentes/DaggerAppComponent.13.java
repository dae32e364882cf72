package ch.kpt.kptapp.di.componentes;

import android.app.Application;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.di.modules.AppModule;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.BenefitsActivityModule;
import ch.kpt.kptapp.di.modules.ChangeEmailOtpModule;
import ch.kpt.kptapp.di.modules.ChangeMtanOtpActivityModule;
import ch.kpt.kptapp.di.modules.CompleteOfferModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DataModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DomainModule;
import ch.kpt.kptapp.di.modules.EmergencyInfoModule;
import ch.kpt.kptapp.di.modules.EnrollWithQrModule;
import ch.kpt.kptapp.di.modules.FeatureActivityModule2;
import ch.kpt.kptapp.di.modules.FeedbackActivityModule;
import ch.kpt.kptapp.di.modules.FilePreviewActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadActivityModule;
import ch.kpt.kptapp.di.modules.FinalOverviewModule;
import ch.kpt.kptapp.di.modules.GegenofferteScanModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportModule;
import ch.kpt.kptapp.di.modules.HomeModule;
import ch.kpt.kptapp.di.modules.JourneyDatesModule;
import ch.kpt.kptapp.di.modules.KptInsuredBindingModule;
import ch.kpt.kptapp.di.modules.LoginActivityModule;
import ch.kpt.kptapp.di.modules.MainModule;
import ch.kpt.kptapp.di.modules.MessageActivityBindingModule;
import ch.kpt.kptapp.di.modules.NetworkModule;
import ch.kpt.kptapp.di.modules.OverlayContainerModule;
import ch.kpt.kptapp.di.modules.PostfinancePaymentModule;
import ch.kpt.kptapp.di.modules.PraemienofferteActivityModule;
import ch.kpt.kptapp.di.modules.ProfileActivityModule;
import ch.kpt.kptapp.di.modules.ReportAccidentModule;
import ch.kpt.kptapp.di.modules.SettingsBindingModule;
import ch.kpt.kptapp.di.modules.StandardOfferStepModule;
import ch.kpt.kptapp.di.modules.SubmittedDetailModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceActivityModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceNoncustomerBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsurancePlansModule;
import ch.kpt.kptapp.di.modules.ViewModelModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardBindingModule;
import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.benefits.BenefitsActivity_MembersInjector;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import ch.kpt.kptapp.features.home.HomeFragment;
import ch.kpt.kptapp.features.home.MainActivity;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity;
import ch.kpt.kptapp.features.login.LoginActivity;
import ch.kpt.kptapp.features.login.LoginActivityMembersInjector;
import ch.kpt.kptapp.features.message.MessageActivity;
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment;
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment;
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment;
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment;
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment;
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment;
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import fragment.InjectableFragment;
import offer.OfferRequestFragment;

// Application component with the factories and member injectors of its subcomponents.
@DaggerGenerated
public final class DaggerAppComponent {

    private static final class CoverageFragmentInjector implements CoverageModule.CoverageSubcomponent {
        private final CoverageFragmentInjector coverageFragmentInjector = this;
        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private AdditionalCoverageFragment injectAdditionalCoverageFragment(AdditionalCoverageFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(fragment, component.loginInteractorProvider.get());
            BaseFragmentInjector.injectMainRouter(fragment, component.mainRouterProvider.get());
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

    private static final class FeatureActivityInjector implements FeatureActivityModule2.FeatureActivitySubcomponent2 {
        private final FeatureActivityInjector featureActivityInjector = this;
        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private InjectableFragment injectInjectableFragment(InjectableFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(fragment, component.loginInteractorProvider.get());
            BaseFragmentInjector.injectMainRouter(fragment, component.mainRouterProvider.get());
            return fragment;
        }

        private FeatureActivityInjector(AppComponentImpl component, InjectableFragment fragment) {
            this.component = component;
        }

        @Override
        public void inject(InjectableFragment fragment) {
            injectInjectableFragment(fragment);
        }
    }

    private static final class LoginActivityInjector implements LoginActivityModule.LoginActivitySubcomponent {
        private final LoginActivityInjector loginActivityInjector = this;
        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.appSettings.get());
            LoginActivityMembersInjector.injectLoginDependency(activity, component.createLoginDependency());
            return activity;
        }

        private LoginActivityInjector(AppComponentImpl component, LoginActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    private static final class BenefitsActivityInjector implements BenefitsActivityModule.BenefitsActivitySubcomponent {
        private final BenefitsActivityInjector benefitsActivityInjector = this;
        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private BenefitsActivity injectBenefitsActivity(BenefitsActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityWatcher(activity, component.appSettings.get());
            BenefitsActivity_MembersInjector.injectInsuranceRepository(activity, component.insuranceRepositoryProvider.get());
            return activity;
        }

        private BenefitsActivityInjector(AppComponentImpl component, BenefitsActivity activity) {
            this.component = component;
        }

        @Override
        public void inject(BenefitsActivity activity) {
            injectBenefitsActivity(activity);
        }
    }

    private static final class ApproveAuthOfflineSubcomponentBuilder implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(ApproveAuthOfflineFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ApproveAuthOfflineInjector(component, fragment);
        }

        private ApproveAuthOfflineSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class GegenofferteScanSubcomponentBuilder implements GegenofferteScanModule.GegenofferteScanSubcomponent.GegenofferteScanSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public GegenofferteScanModule.GegenofferteScanSubcomponent create(GegenofferteScanWrapperFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GegenofferteScanInjector(component, fragment);
        }

        private GegenofferteScanSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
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

    private static final class FeatureActivitySubcomponentBuilder implements FeatureActivityModule2.FeatureActivitySubcomponent2.FeatureActivitySubcomponentBuilder2 {
        private final AppComponentImpl component;

        @Override
        public FeatureActivityModule2.FeatureActivitySubcomponent2 create(InjectableFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FeatureActivityInjector(component, fragment);
        }

        private FeatureActivitySubcomponentBuilder(AppComponentImpl component) {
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

    private static final class FeedbackActivitySubcomponentFactory implements FeedbackActivityModule.FeedbackActivitySubcomponent.FeedbackActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public FeedbackActivityModule.FeedbackActivitySubcomponent create(FeedbackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FeedbackActivityInjectorImpl(component, activity);
        }

        private FeedbackActivitySubcomponentFactory(AppComponentImpl component) {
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
}
