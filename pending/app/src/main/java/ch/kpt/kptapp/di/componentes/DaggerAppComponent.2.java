package ch.kpt.kptapp.di.componentes;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import api.ApiProvider;
import ch.kpt.kptapp.di.modules.ActivityBindingModule1;
import ch.kpt.kptapp.di.modules.ApiProviderFactory;
import ch.kpt.kptapp.di.modules.AppConfigFactory;
import ch.kpt.kptapp.di.modules.AppModule;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebModule;
import ch.kpt.kptapp.di.modules.AuthenticatedBindingModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule;
import ch.kpt.kptapp.di.modules.BenefitsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule;
import ch.kpt.kptapp.di.modules.CertificateAuthActivityModule;
import ch.kpt.kptapp.di.modules.ChangeEmailModule;
import ch.kpt.kptapp.di.modules.ChangeEmailOtpModule;
import ch.kpt.kptapp.di.modules.ChangeMtanOtpActivityModule;
import ch.kpt.kptapp.di.modules.ChatModule;
import ch.kpt.kptapp.di.modules.CheckAccessModule;
import ch.kpt.kptapp.di.modules.CheckMtanOtpModule;
import ch.kpt.kptapp.di.modules.CheckPasswordModule;
import ch.kpt.kptapp.di.modules.ChildFeatureModule;
import ch.kpt.kptapp.di.modules.CompleteOfferModule;
import ch.kpt.kptapp.di.modules.ConnectivityManagerFactory;
import ch.kpt.kptapp.di.modules.ContextFactory;
import ch.kpt.kptapp.di.modules.CoverageActivityModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DataModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityModule;
import ch.kpt.kptapp.di.modules.DirectScanningActivityModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DocumentOverviewModule;
import ch.kpt.kptapp.di.modules.DocumentScanActivityModule;
import ch.kpt.kptapp.di.modules.DocumentScanCheckModule;
import ch.kpt.kptapp.di.modules.DomainModule;
import ch.kpt.kptapp.di.modules.EditDataActivityModule;
import ch.kpt.kptapp.di.modules.EditDeviceBindingModule;
import ch.kpt.kptapp.di.modules.EditEmailBindingModule;
import ch.kpt.kptapp.di.modules.EditEmailModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardBindingModule;
import ch.kpt.kptapp.di.modules.EditFamilyHeadWizardStepModule;
import ch.kpt.kptapp.di.modules.EmailChangeBindingModule;
import ch.kpt.kptapp.di.modules.EmailMtanChangeModule;
import ch.kpt.kptapp.di.modules.EmergencyInfoModule;
import ch.kpt.kptapp.di.modules.EnrollResultActivityModule;
import ch.kpt.kptapp.di.modules.EnrollWithQrModule;
import ch.kpt.kptapp.di.modules.FeatureActivityModule;
import ch.kpt.kptapp.di.modules.FeatureActivityModule2;
import ch.kpt.kptapp.di.modules.FeatureOneModule;
import ch.kpt.kptapp.di.modules.FeedbackActivityModule;
import ch.kpt.kptapp.di.modules.FileDownloadPreviewModule;
import ch.kpt.kptapp.di.modules.FilePreviewActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadModule;
import ch.kpt.kptapp.di.modules.FilterFragmentModule;
import ch.kpt.kptapp.di.modules.FilterModule;
import ch.kpt.kptapp.di.modules.FinalOverviewModule;
import ch.kpt.kptapp.di.modules.GegenofferteScanModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportModule;
import ch.kpt.kptapp.di.modules.HomeModule;
import ch.kpt.kptapp.di.modules.JourneyDatesModule;
import ch.kpt.kptapp.di.modules.KptInsuredBindingModule;
import ch.kpt.kptapp.di.modules.LoginActivityModule;
import ch.kpt.kptapp.di.modules.MainModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule;
import ch.kpt.kptapp.di.modules.MessageActivityBindingModule;
import ch.kpt.kptapp.di.modules.MiscellaneousDetailModule;
import ch.kpt.kptapp.di.modules.MoshiFactory;
import ch.kpt.kptapp.di.modules.MtanChangeBindingModule;
import ch.kpt.kptapp.di.modules.NetworkModule;
import ch.kpt.kptapp.di.modules.NewMessageModule;
import ch.kpt.kptapp.di.modules.OverlayContainerModule;
import ch.kpt.kptapp.di.modules.PasswordChangeModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule;
import ch.kpt.kptapp.di.modules.PaymentInformationModule;
import ch.kpt.kptapp.di.modules.PostfinancePaymentModule;
import ch.kpt.kptapp.di.modules.PraemienofferteActivityModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.ProfileActivityModule;
import ch.kpt.kptapp.di.modules.ProfileDetailModule;
import ch.kpt.kptapp.di.modules.ProfileOverviewModule;
import ch.kpt.kptapp.di.modules.QrScanModule;
import ch.kpt.kptapp.di.modules.RegisterMtanBindingModule;
import ch.kpt.kptapp.di.modules.RegisterMtanModule;
import ch.kpt.kptapp.di.modules.RegisterMtanStepModule;
import ch.kpt.kptapp.di.modules.ReportAccidentModule;
import ch.kpt.kptapp.di.modules.SettingsBindingModule;
import ch.kpt.kptapp.di.modules.SharedPreferencesFactory;
import ch.kpt.kptapp.di.modules.StandardOfferStepModule;
import ch.kpt.kptapp.di.modules.SubmittedDetailModule;
import ch.kpt.kptapp.di.modules.TermsOfServiceActivityModule;
import ch.kpt.kptapp.di.modules.ThreadOverviewModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceActivityModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceNoncustomerBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsurancePlansModule;
import ch.kpt.kptapp.di.modules.ViewModelModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardBindingModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule;
import com.squareup.moshi.Moshi;
import config.AppConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        private Provider<JourneyDatesModule.JourneyDatesSubcomponent.Factory> journeyDatesStepInjector;
        private Provider<ChangeEmailModule.ChangeEmailSubcomponent.Factory> deliveryMethodsModuleFactory;
        private Provider<TravelInsurancePlansModule.PlansSubcomponent.Factory> plansInjector;
        private Provider<EmailMtanChangeModule.MtanChangeSubcomponent.Factory> mtanChangeInjector;
        private Provider<TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Factory>
                nonCustomerInjector;
        private Provider<MtanChangeBindingModule.MtanChangeSubcomponent.Factory> mtanChangeOtherInjector;
        private Provider<FinalOverviewModule.FinalOverviewSubcomponent.Factory> finalOverviewInjector;
        private Provider<ChildFeatureModule.ChildFeatureSubcomponent.Factory> profileDataInjector;
        private Provider<FeatureActivityModule2.FeatureActivitySubcomponent2.Factory> baseInjector;
        private Provider<EditDataActivityModule.EditDataActivitySubcomponent.Factory> editDataInjector;
        private Provider<PostfinancePaymentModule.PostfinancePaymentSubcomponent.Factory>
                postFinancePaymentInjector;
        private Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Factory> registerMtanCodeInjector;
        private Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.Factory> submittedDetailInjector;
        private Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.Factory> registerMtanFormInjector;
        private Provider<ProfileOverviewModule.ProfileOverviewSubcomponent.Factory> profileOverviewInjector;
        private Provider<RegisterMtanModule.RegisterMtanSubcomponent.Factory> registerMtanInjector;
        private Provider<ProfileDetailModule.ProfileDetailSubcomponent.Factory> profileDetailInjector;
        private Provider<EditEmailBindingModule.EditEmailBindingSubcomponent.Factory> editDataEmailFormInjector;
        private Provider<DocumentOverviewModule.DocumentOverviewSubcomponent.Factory> documentOverviewInjector;
        private Provider<EditEmailModule.EditEmailSubcomponent.Factory> editDataEmailInjector;
        private Provider<MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.Factory>
                miscellaneousDocumentInjector;
        private Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Factory> editFamilyHeadFormInjector;
        private Provider<FilterModule.FilterSubcomponent.Factory> documentFilterInjector;
        private Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Factory>
                editFamilyHeadWizardInjector;
        private Provider<FilterFragmentModule.FilterFragmentSubcomponent.Factory> filterFragmentInjector;
        private Provider<EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.Factory>
                editFamilyHeadInjector;
        private Provider<ThreadOverviewModule.ThreadOverviewSubcomponent.Factory> threadOverviewInjector;
        private Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.Factory>
                certificateAuthInjector;
        private Provider<ChatModule.ChatSubcomponent.Factory> chatInjector;
        private Provider<FileUploadModule.FileUploadSubcomponent.Factory> fileUploadInjector;
        private Provider<NewMessageModule.NewMessageSubcomponent.Factory> newMessageInjector;
        private Provider<Application> applicationProvider;
        private Provider<PreviewWebModule.PreviewWebSubcomponent.Factory> previewWebInjector;
        private Provider<Context> contextProvider;
        private Provider<PaymentInformationModule.PaymentInformationSubcomponent.Factory>
                paymentInformationInjector;
        private Provider<Moshi> moshi;
        private Provider<PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.Factory>
                paymentInfoWizardInjector;
        private Provider<ConnectivityManager> connectivityManager;
        private Provider<PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.Factory>
                paymentInfoWizardTwoInjector;
        private Provider<AppConfig> appConfigProvider;
        private Provider<PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.Factory>
                paymentInfoWizardThreeInjector;
        private Provider<ApiProvider> apiProvider;
        private Provider<PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.Factory>
                paymentInfoWizardFourInjector;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<CoverageActivityModule.CoverageActivitySubcomponent.Factory> coverageInjector;
        private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
        private Provider<CoverageModule.CoverageSubcomponent.Factory> coverageDetailInjector;
        private Provider<BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.Factory>
                benefitsOverviewInjector;
        private Provider<BenefitDetailsBindingModule.BenefitDetailsSubcomponent.Factory> benefitDetailsInjector;
        private Provider<BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.Factory>
                benefitDetailsOtherInjector;
        private Provider<MainModule.MainActivitySubcomponent.Factory> mainActivityInjector;

        // Wires the subcomponent factories and the application-wide singletons.
        private void initialize(final AppModule appModuleParam,
                                final NetworkModule networkModuleParam,
                                final ViewModelModule viewModelModuleParam,
                                final DomainModule domainModuleParam,
                                final DataModule dataModuleParam,
                                Application applicationParam) {
            this.mainActivityInjector =
                    new javax.inject.Provider<MainModule.MainActivitySubcomponent.Factory>() {
                        @Override
                        public MainModule.MainActivitySubcomponent.Factory get() {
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
                    new javax.inject.Provider<PraemienofferteActivityModule.PraemienofferteSubcomponent.Factory>() {
                        @Override
                        public PraemienofferteActivityModule.PraemienofferteSubcomponent.Factory get() {
                            return new PraemienofferteSubcomponentBuilder(self);
                        }
                    };
            this.directScanActivityInjector =
                    new javax.inject.Provider<DirectScanActivityModule.DirectScanActivitySubcomponent.Factory>() {
                        @Override
                        public DirectScanActivityModule.DirectScanActivitySubcomponent.Factory get() {
                            return new DirectScanActivityBuilder(self);
                        }
                    };
            this.travelInsuranceActivityInjector =
                    new javax.inject.Provider<TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.Factory>() {
                        @Override
                        public TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.Factory get() {
                            return new TravelInsuranceSubcomponentBuilder(self);
                        }
                    };
            this.emergencyInfoInjector =
                    new javax.inject.Provider<EmergencyInfoModule.EmergencyInfoSubcomponent.Factory>() {
                        @Override
                        public EmergencyInfoModule.EmergencyInfoSubcomponent.Factory get() {
                            return new EmergencyInfoBuilder(self);
                        }
                    };
            this.helpAndSupportInjector =
                    new javax.inject.Provider<HelpAndSupportModule.HelpAndSupportSubcomponent.Factory>() {
                        @Override
                        public HelpAndSupportModule.HelpAndSupportSubcomponent.Factory get() {
                            return new HelpAndSupportActivityBuilder(self);
                        }
                    };
            this.profileActivityInjector =
                    new javax.inject.Provider<ProfileActivityModule.ProfileActivitySubcomponent.Factory>() {
                        @Override
                        public ProfileActivityModule.ProfileActivitySubcomponent.Factory get() {
                            return new ProfileSubcomponentBuilder(self);
                        }
                    };
            this.documentManagementInjector =
                    new javax.inject.Provider<DocumentManagementActivityModule.DocumentManagementSubcomponent.Factory>() {
                        @Override
                        public DocumentManagementActivityModule.DocumentManagementSubcomponent.Factory get() {
                            return new DocumentManagementSubcomponentBuilder(self);
                        }
                    };
            this.messageActivityInjector =
                    new javax.inject.Provider<MessageActivityBindingModule.MessageActivitySubcomponent.Factory>() {
                        @Override
                        public MessageActivityBindingModule.MessageActivitySubcomponent.Factory get() {
                            return new MessageSubcomponentBuilder(self);
                        }
                    };
            this.benefitsActivityInjector =
                    new javax.inject.Provider<BenefitsActivityModule.BenefitsActivitySubcomponent.Factory>() {
                        @Override
                        public BenefitsActivityModule.BenefitsActivitySubcomponent.Factory get() {
                            return new BenefitsActivitySubcomponentBuilder(self);
                        }
                    };
            this.reportAccidentInjector =
                    new javax.inject.Provider<ReportAccidentModule.ReportAccidentSubcomponent.Factory>() {
                        @Override
                        public ReportAccidentModule.ReportAccidentSubcomponent.Factory get() {
                            return new ReportAccidentSubcomponentBuilder(self);
                        }
                    };
            this.virtualInsuranceCardBindingInjector =
                    new javax.inject.Provider<VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Factory>() {
                        @Override
                        public VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.Factory get() {
                            return new VirtualInsuranceCardSubcomponentBuilder(self);
                        }
                    };
            this.filePreviewActivityInjector =
                    new javax.inject.Provider<FilePreviewActivityModule.FilePreviewSubcomponent.Factory>() {
                        @Override
                        public FilePreviewActivityModule.FilePreviewSubcomponent.Factory get() {
                            return new FilePreviewSubcomponentBuilder(self);
                        }
                    };
            this.loginActivityInjector =
                    new javax.inject.Provider<LoginActivityModule.LoginActivitySubcomponent.Factory>() {
                        @Override
                        public LoginActivityModule.LoginActivitySubcomponent.Factory get() {
                            return new LoginActivityBuilder(self);
                        }
                    };
            this.enrollWithQrInjector =
                    new javax.inject.Provider<EnrollWithQrModule.EnrollWithQrSubcomponent.Factory>() {
                        @Override
                        public EnrollWithQrModule.EnrollWithQrSubcomponent.Factory get() {
                            return new EnrollWithQrActivityBuilder(self);
                        }
                    };
            this.changeEmailOtpInjector =
                    new javax.inject.Provider<ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Factory>() {
                        @Override
                        public ChangeEmailOtpModule.ChangeEmailOtpActivitySubcomponent.Factory get() {
                            return new ChangeEmailOtpSubcomponentBuilder(self);
                        }
                    };
            this.changeMtanOtpInjector =
                    new javax.inject.Provider<ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Factory>() {
                        @Override
                        public ChangeMtanOtpActivityModule.ChangeMtanOtpActivitySubcomponent.Factory get() {
                            return new ChangeMtanOtpSubcomponentBuilder(self);
                        }
                    };
            this.overlayContainerInjector =
                    new javax.inject.Provider<OverlayContainerModule.OverlayContainerSubcomponent.Factory>() {
                        @Override
                        public OverlayContainerModule.OverlayContainerSubcomponent.Factory get() {
                            return new OverlayContainerSubcomponentBuilder(self);
                        }
                    };
            this.fileUploadActivityInjector =
                    new javax.inject.Provider<FileUploadActivityModule.FileUploadActivitySubcomponent.Factory>() {
                        @Override
                        public FileUploadActivityModule.FileUploadActivitySubcomponent.Factory get() {
                            return new FileUploadActivityBuilder(self);
                        }
                    };
            this.homeInjector =
                    new javax.inject.Provider<HomeModule.HomeSubcomponent.Factory>() {
                        @Override
                        public HomeModule.HomeSubcomponent.Factory get() {
                            return new HomeSubcomponentBuilder(self);
                        }
                    };
            this.settingsInjector =
                    new javax.inject.Provider<SettingsBindingModule.SettingsSubcomponent.Factory>() {
                        @Override
                        public SettingsBindingModule.SettingsSubcomponent.Factory get() {
                            return new ChoiceSubcomponentBuilder(self);
                        }
                    };
            this.standardOfferStepInjector =
                    new javax.inject.Provider<StandardOfferStepModule.StandardOfferStepSubcomponent.Factory>() {
                        @Override
                        public StandardOfferStepModule.StandardOfferStepSubcomponent.Factory get() {
                            return new StandardOfferteInjectorBuilder(self);
                        }
                    };
            this.completeOfferInjector =
                    new javax.inject.Provider<CompleteOfferModule.CompleteOfferSubcomponent.Factory>() {
                        @Override
                        public CompleteOfferModule.CompleteOfferSubcomponent.Factory get() {
                            return new CompletePraemienofferteSubcomponentBuilder(self);
                        }
                    };
            this.kptInsuredInjector =
                    new javax.inject.Provider<KptInsuredBindingModule.KptInsuredSubcomponent.Factory>() {
                        @Override
                        public KptInsuredBindingModule.KptInsuredSubcomponent.Factory get() {
                            return new KptInsuredSubcomponentBuilder(self);
                        }
                    };
            this.journeyDatesStepInjector =
                    new javax.inject.Provider<JourneyDatesModule.JourneyDatesSubcomponent.Factory>() {
                        @Override
                        public JourneyDatesModule.JourneyDatesSubcomponent.Factory get() {
                            return new JourneyDatesSubcomponentBuilder(self);
                        }
                    };
            this.plansInjector =
                    new javax.inject.Provider<TravelInsurancePlansModule.PlansSubcomponent.Factory>() {
                        @Override
                        public TravelInsurancePlansModule.PlansSubcomponent.Factory get() {
                            return new PlansSubcomponentBuilder(self);
                        }
                    };
            this.nonCustomerInjector =
                    new javax.inject.Provider<TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Factory>() {
                        @Override
                        public TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.Factory get() {
                            return new NonCustomerSubcomponentBuilder(self);
                        }
                    };
            this.finalOverviewInjector =
                    new javax.inject.Provider<FinalOverviewModule.FinalOverviewSubcomponent.Factory>() {
                        @Override
                        public FinalOverviewModule.FinalOverviewSubcomponent.Factory get() {
                            return new FinalOverviewSubcomponentBuilder(self);
                        }
                    };
            this.baseInjector =
                    new javax.inject.Provider<FeatureActivityModule2.FeatureActivitySubcomponent2.Factory>() {
                        @Override
                        public FeatureActivityModule2.FeatureActivitySubcomponent2.Factory get() {
                            return new BaseSubcomponentBuilder(self);
                        }
                    };
            this.postFinancePaymentInjector =
                    new javax.inject.Provider<PostfinancePaymentModule.PostfinancePaymentSubcomponent.Factory>() {
                        @Override
                        public PostfinancePaymentModule.PostfinancePaymentSubcomponent.Factory get() {
                            return new PostfinancePaymentSubcomponentBuilder(self);
                        }
                    };
            this.submittedDetailInjector =
                    new javax.inject.Provider<SubmittedDetailModule.SubmittedDetailSubcomponent.Factory>() {
                        @Override
                        public SubmittedDetailModule.SubmittedDetailSubcomponent.Factory get() {
                            return new SubmittedDetailSubcomponentBuilder(self);
                        }
                    };
            this.profileOverviewInjector =
                    new javax.inject.Provider<ProfileOverviewModule.ProfileOverviewSubcomponent.Factory>() {
                        @Override
                        public ProfileOverviewModule.ProfileOverviewSubcomponent.Factory get() {
                            return new ProfileOverviewSubcomponentFactory(self);
                        }
                    };
            this.profileDetailInjector =
                    new javax.inject.Provider<ProfileDetailModule.ProfileDetailSubcomponent.Factory>() {
                        @Override
                        public ProfileDetailModule.ProfileDetailSubcomponent.Factory get() {
                            return new ProfileDetailSubcomponentFactory(self);
                        }
                    };
            this.documentOverviewInjector =
                    new javax.inject.Provider<DocumentOverviewModule.DocumentOverviewSubcomponent.Factory>() {
                        @Override
                        public DocumentOverviewModule.DocumentOverviewSubcomponent.Factory get() {
                            return new DocumentOverviewSubcomponentBuilder(self);
                        }
                    };
            this.miscellaneousDocumentInjector =
                    new javax.inject.Provider<MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.Factory>() {
                        @Override
                        public MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.Factory get() {
                            return new DocumentMiscellaneousSubcomponentFactory(self);
                        }
                    };
            this.documentFilterInjector =
                    new javax.inject.Provider<FilterModule.FilterSubcomponent.Factory>() {
                        @Override
                        public FilterModule.FilterSubcomponent.Factory get() {
                            return new DocumentFilterSubcomponentFactory(self);
                        }
                    };
            this.filterFragmentInjector =
                    new javax.inject.Provider<FilterFragmentModule.FilterFragmentSubcomponent.Factory>() {
                        @Override
                        public FilterFragmentModule.FilterFragmentSubcomponent.Factory get() {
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
                    new javax.inject.Provider<ChatModule.ChatSubcomponent.Factory>() {
                        @Override
                        public ChatModule.ChatSubcomponent.Factory get() {
                            return new ChatSubcomponentFactory(self);
                        }
                    };
            this.newMessageInjector =
                    new javax.inject.Provider<NewMessageModule.NewMessageSubcomponent.Factory>() {
                        @Override
                        public NewMessageModule.NewMessageSubcomponent.Factory get() {
                            return new NewMessageSubcomponentFactory(self);
                        }
                    };
            this.previewWebInjector =
                    new javax.inject.Provider<PreviewWebModule.PreviewWebSubcomponent.Factory>() {
                        @Override
                        public PreviewWebModule.PreviewWebSubcomponent.Factory get() {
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
                    new javax.inject.Provider<PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.Factory>() {
                        @Override
                        public PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.Factory get() {
                            return new PaymentInfoWizardSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardTwoInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.Factory>() {
                        @Override
                        public PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.Factory get() {
                            return new PaymentInfoWizardStepOneSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardThreeInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.Factory>() {
                        @Override
                        public PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.Factory get() {
                            return new PaymentInfoWizardStepTwoSubcomponentFactory(self);
                        }
                    };
            this.paymentInfoWizardFourInjector =
                    new javax.inject.Provider<PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.Factory>() {
                        @Override
                        public PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.Factory get() {
                            return new PaymentInfoWizardStepThreeSubcomponentFactory(self);
                        }
                    };
            this.coverageInjector =
                    new javax.inject.Provider<CoverageActivityModule.CoverageActivitySubcomponent.Factory>() {
                        @Override
                        public CoverageActivityModule.CoverageActivitySubcomponent.Factory get() {
                            return new CoverageActivitySubcomponentFactory(self);
                        }
                    };
            this.coverageDetailInjector =
                    new javax.inject.Provider<CoverageModule.CoverageSubcomponent.Factory>() {
                        @Override
                        public CoverageModule.CoverageSubcomponent.Factory get() {
                            return new CoverageSubcomponentFactory(self);
                        }
                    };
            this.benefitsOverviewInjector =
                    new javax.inject.Provider<BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.Factory>() {
                        @Override
                        public BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.Factory get() {
                            return new BenefitsOverviewSubcomponentFactory(self);
                        }
                    };
            this.benefitDetailsInjector =
                    new javax.inject.Provider<BenefitDetailsBindingModule.BenefitDetailsSubcomponent.Factory>() {
                        @Override
                        public BenefitDetailsBindingModule.BenefitDetailsSubcomponent.Factory get() {
                            return new BenefitDetailsBindingSubcomponentFactory(self);
                        }
                    };
            this.benefitDetailsOtherInjector =
                    new javax.inject.Provider<BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.Factory>() {
                        @Override
                        public BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.Factory get() {
                            return new BenefitDetailsSubcomponentFactory(self);
                        }
                    };
            this.travelDetailInjector =
                    new javax.inject.Provider<TravelInsuranceDetailBindingModule.TravelInsuranceDetailSubcomponent.Factory>() {
                        @Override
                        public TravelInsuranceDetailBindingModule.TravelInsuranceDetailSubcomponent.Factory get() {
                            return new InsuranceDetailSubcomponentFactory(self);
                        }
                    };
            this.travelExtendInjector =
                    new javax.inject.Provider<TravelInsuranceExtendBindingModule.TravelInsuranceExtendSubcomponent.Factory>() {
                        @Override
                        public TravelInsuranceExtendBindingModule.TravelInsuranceExtendSubcomponent.Factory get() {
                            return new ExtendInsuranceSubcomponentFactory(self);
                        }
                    };
            this.featureActivityInjector =
                    new javax.inject.Provider<FeatureActivityModule.FeatureActivitySubcomponent.Factory>() {
                        @Override
                        public FeatureActivityModule.FeatureActivitySubcomponent.Factory get() {
                            return new FeatureActivitySubcomponentFactory(self);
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
                    new javax.inject.Provider<ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Factory>() {
                        @Override
                        public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Factory get() {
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
                    new javax.inject.Provider<FeatureOneModule.FeatureOneSubcomponent.Factory>() {
                        @Override
                        public FeatureOneModule.FeatureOneSubcomponent.Factory get() {
                            return new FragmentSubcomponentFactory(self);
                        }
                    };
            this.mandatoryPasswordChangeStepInjector =
                    new javax.inject.Provider<MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Factory>() {
                        @Override
                        public MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Factory get() {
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
                    new javax.inject.Provider<AuthenticatedBindingModule.AuthenticatedSubcomponent.Factory>() {
                        @Override
                        public AuthenticatedBindingModule.AuthenticatedSubcomponent.Factory get() {
                            return new AuthenticatedSubcomponentFactory(self);
                        }
                    };
            this.checkMtanOtpInjector =
                    new javax.inject.Provider<CheckMtanOtpModule.CheckMtanOtpSubcomponent.Factory>() {
                        @Override
                        public CheckMtanOtpModule.CheckMtanOtpSubcomponent.Factory get() {
                            return new CheckMtanOtpBuilder(self);
                        }
                    };
            this.termsOfServiceInjector =
                    new javax.inject.Provider<TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.Factory>() {
                        @Override
                        public TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.Factory get() {
                            return new TermsOfServiceBuilder(self);
                        }
                    };
            this.qrScanInjector =
                    new javax.inject.Provider<QrScanModule.QrScanSubcomponent.Factory>() {
                        @Override
                        public QrScanModule.QrScanSubcomponent.Factory get() {
                            return new EnrollWithQrInjectorBuilder(self);
                        }
                    };
            this.enrollResultActivityInjector =
                    new javax.inject.Provider<EnrollResultActivityModule.EnrollResultActivitySubcomponent.Factory>() {
                        @Override
                        public EnrollResultActivityModule.EnrollResultActivitySubcomponent.Factory get() {
                            return new EnrollResultBuilder(self);
                        }
                    };
            this.editDeviceInjector =
                    new javax.inject.Provider<EditDeviceBindingModule.EditDeviceSubcomponent.Factory>() {
                        @Override
                        public EditDeviceBindingModule.EditDeviceSubcomponent.Factory get() {
                            return new EditDeviceBuilder(self);
                        }
                    };
            this.approveAuthWebInjector =
                    new javax.inject.Provider<ApproveAuthWebModule.ApproveAuthWebSubcomponent.Factory>() {
                        @Override
                        public ApproveAuthWebModule.ApproveAuthWebSubcomponent.Factory get() {
                            return new ApproveAuthWebBuilder(self);
                        }
                    };
            this.activityBindingInjector1 =
                    new javax.inject.Provider<ActivityBindingModule1.ActivityBindingModule1Subcomponent.Factory>() {
                        @Override
                        public ActivityBindingModule1.ActivityBindingModule1Subcomponent.Factory get() {
                            return new ProfileCredentialsBuilder(self);
                        }
                    };
            this.passwordChangeInjector =
                    new javax.inject.Provider<PasswordChangeModule.PasswordChangeSubcomponent.Factory>() {
                        @Override
                        public PasswordChangeModule.PasswordChangeSubcomponent.Factory get() {
                            return new PasswordChangeBuilder(self);
                        }
                    };
            this.emailChangeInjector =
                    new javax.inject.Provider<EmailChangeBindingModule.EmailChangeSubcomponent.Factory>() {
                        @Override
                        public EmailChangeBindingModule.EmailChangeSubcomponent.Factory get() {
                            return new EmailChangeFormBuilder(self);
                        }
                    };
            this.deliveryMethodsModuleFactory =
                    new javax.inject.Provider<ChangeEmailModule.ChangeEmailSubcomponent.Factory>() {
                        @Override
                        public ChangeEmailModule.ChangeEmailSubcomponent.Factory get() {
                            return new EmailChangeBuilder(self);
                        }
                    };
            this.mtanChangeInjector =
                    new javax.inject.Provider<EmailMtanChangeModule.MtanChangeSubcomponent.Factory>() {
                        @Override
                        public EmailMtanChangeModule.MtanChangeSubcomponent.Factory get() {
                            return new MtanChangeFormBuilder(self);
                        }
                    };
            this.mtanChangeOtherInjector =
                    new javax.inject.Provider<MtanChangeBindingModule.MtanChangeSubcomponent.Factory>() {
                        @Override
                        public MtanChangeBindingModule.MtanChangeSubcomponent.Factory get() {
                            return new MtanChangeBuilder(self);
                        }
                    };
            this.profileDataInjector =
                    new javax.inject.Provider<ChildFeatureModule.ChildFeatureSubcomponent.Factory>() {
                        @Override
                        public ChildFeatureModule.ChildFeatureSubcomponent.Factory get() {
                            return new ProfileDataBuilder(self);
                        }
                    };
            this.editDataInjector =
                    new javax.inject.Provider<EditDataActivityModule.EditDataActivitySubcomponent.Factory>() {
                        @Override
                        public EditDataActivityModule.EditDataActivitySubcomponent.Factory get() {
                            return new EditDataBuilder(self);
                        }
                    };
            this.registerMtanCodeInjector =
                    new javax.inject.Provider<RegisterMtanBindingModule.RegisterMtanSubcomponent.Factory>() {
                        @Override
                        public RegisterMtanBindingModule.RegisterMtanSubcomponent.Factory get() {
                            return new RegisterMtanCodeBuilder(self);
                        }
                    };
            this.registerMtanFormInjector =
                    new javax.inject.Provider<RegisterMtanStepModule.RegisterMtanStepSubcomponent.Factory>() {
                        @Override
                        public RegisterMtanStepModule.RegisterMtanStepSubcomponent.Factory get() {
                            return new RegisterMtanFormBuilder(self);
                        }
                    };
            this.registerMtanInjector =
                    new javax.inject.Provider<RegisterMtanModule.RegisterMtanSubcomponent.Factory>() {
                        @Override
                        public RegisterMtanModule.RegisterMtanSubcomponent.Factory get() {
                            return new RegisterMtanBuilder(self);
                        }
                    };
            this.editDataEmailFormInjector =
                    new javax.inject.Provider<EditEmailBindingModule.EditEmailBindingSubcomponent.Factory>() {
                        @Override
                        public EditEmailBindingModule.EditEmailBindingSubcomponent.Factory get() {
                            return new EditDataEmailFormBuilder(self);
                        }
                    };
            this.editDataEmailInjector =
                    new javax.inject.Provider<EditEmailModule.EditEmailSubcomponent.Factory>() {
                        @Override
                        public EditEmailModule.EditEmailSubcomponent.Factory get() {
                            return new EditDataEmailBuilder(self);
                        }
                    };
            this.editFamilyHeadFormInjector =
                    new javax.inject.Provider<EditFamilyHeadModule.EditFamilyHeadSubcomponent.Factory>() {
                        @Override
                        public EditFamilyHeadModule.EditFamilyHeadSubcomponent.Factory get() {
                            return new EditFamilyHeadFormBuilder(self);
                        }
                    };
            this.editFamilyHeadWizardInjector =
                    new javax.inject.Provider<EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Factory>() {
                        @Override
                        public EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.Factory get() {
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
                    new javax.inject.Provider<CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.Factory>() {
                        @Override
                        public CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.Factory get() {
                            return new CertificateAuthBuilder(self);
                        }
                    };
            this.fileUploadInjector =
                    new javax.inject.Provider<FileUploadModule.FileUploadSubcomponent.Factory>() {
                        @Override
                        public FileUploadModule.FileUploadSubcomponent.Factory get() {
                            return new FileUploadBuilder(self);
                        }
                    };
            this.applicationProvider = InstanceFactory.create(applicationParam);
            this.contextProvider =
                    DoubleCheck.provider(ContextFactory.create(appModuleParam, applicationProvider));
            this.moshi = DoubleCheck.provider(MoshiFactory.create(networkModuleParam));
            this.connectivityManager =
                    DoubleCheck.provider(ConnectivityManagerFactory.create(appModuleParam, contextProvider));
            this.appConfigProvider = DoubleCheck.provider(AppConfigFactory.create(dataModuleParam));
            this.apiProvider =
                    DoubleCheck.provider(ApiProviderFactory.create(networkModuleParam, appConfigProvider));
            this.sharedPreferencesProvider =
                    DoubleCheck.provider(SharedPreferencesFactory.create(appModuleParam, contextProvider));
            this.okHttpClientProvider = new DelegateFactory<>();
        }
    }
}
