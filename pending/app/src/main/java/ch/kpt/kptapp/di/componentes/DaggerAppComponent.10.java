package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.BenefitsActivityModule;
import ch.kpt.kptapp.di.modules.ChangeEmailOtpModule;
import ch.kpt.kptapp.di.modules.ChangeMtanOtpActivityModule;
import ch.kpt.kptapp.di.modules.CheckAccessModule;
import ch.kpt.kptapp.di.modules.CompleteOfferModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityModule;
import ch.kpt.kptapp.di.modules.DirectScanningActivityModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.EnrollWithQrModule;
import ch.kpt.kptapp.di.modules.FilePreviewActivityModule;
import ch.kpt.kptapp.di.modules.FileUploadActivityModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportModule;
import ch.kpt.kptapp.di.modules.HomeModule;
import ch.kpt.kptapp.di.modules.LoginActivityModule;
import ch.kpt.kptapp.di.modules.MessageActivityBindingModule;
import ch.kpt.kptapp.di.modules.OverlayContainerModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.ProfileActivityModule;
import ch.kpt.kptapp.di.modules.ReportAccidentModule;
import ch.kpt.kptapp.di.modules.SettingsBindingModule;
import ch.kpt.kptapp.di.modules.StandardOfferStepModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardBindingModule;
import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.benefits.BenefitsActivity_MembersInjector;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;
import ch.kpt.kptapp.features.container.overlay_container.OverlayContainerActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadActivity;
import ch.kpt.kptapp.features.home.HomeFragment;
import ch.kpt.kptapp.features.home.HomeFragmentMembersInjector;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import ch.kpt.kptapp.features.home.reportaccident.ReportAccidentActivity;
import ch.kpt.kptapp.features.login.LoginActivity;
import ch.kpt.kptapp.features.login.LoginActivityMembersInjector;
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import ch.kpt.kptapp.features.message.MessageActivity;
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import ch.kpt.kptapp.features.profile.ProfileActivity;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailOtpActivity;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanOtpActivity;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.navigation.MainRouter;
import offer.OfferRequestFragment;

@DaggerGenerated
public final class DaggerAppComponent {

    private static final class CoverageInjector implements CoverageModule.CoverageSubcomponent {
        private final CoverageInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private AdditionalCoverageFragment injectMembers(AdditionalCoverageFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(fragment, (MainRouter) component.mainRouter.get());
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

    private static final class ApproveAuthOfflineBuilder implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent createSubcomponent(ApproveAuthOfflineFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ApproveAuthOfflineInjector(component, fragment);
        }

        private ApproveAuthOfflineBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class CheckAccessBuilder implements CheckAccessModule.CheckAccessSubcomponent.SubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public CheckAccessModule.CheckAccessSubcomponent create(CheckAccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CheckAccessInjector(component, fragment);
        }

        private CheckAccessBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class DirectScanSubcomponentFactory implements DirectScanningActivityModule.DirectScanningSubcomponent.DirectScanningSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public DirectScanningActivityModule.DirectScanningSubcomponent createSubcomponent(DirectScanCheckFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DirectScanWrapperInjector(component, fragment);
        }

        private DirectScanSubcomponentFactory(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class PreviewWebBuilder implements PreviewWebModule.PreviewWebSubcomponent.PreviewWebSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public PreviewWebModule.PreviewWebSubcomponent createSubcomponent(AttachmentWebPreviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PreviewWebInjector(component, fragment);
        }

        private PreviewWebBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class FileUploadActivityBuilder implements FileUploadActivityModule.FileUploadSubcomponent.FileUploadSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public FileUploadActivityModule.FileUploadSubcomponent createSubcomponent(FileUploadActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FileUploadActivityInjector(component, activity);
        }

        private FileUploadActivityBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class EnrollWithQrActivityBuilder implements EnrollWithQrModule.EnrollWithQrSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public EnrollWithQrModule.EnrollWithQrSubcomponent createSubcomponent(EnrollWithQrActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EnrollWithQrActivityInjector(component, activity);
        }

        private EnrollWithQrActivityBuilder(AppComponentImpl impl) {
            component = impl;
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

    private static final class HelpAndSupportActivityBuilder implements HelpAndSupportModule.HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public HelpAndSupportModule.HelpAndSupportSubcomponent createSubcomponent(HelpAndSupportActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HelpAndSupportInjector(component, activity);
        }

        private HelpAndSupportActivityBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class DirectScanActivityBuilder implements DirectScanActivityModule.DirectScanActivitySubcomponent.DirectScanActivitySubcomponentBuilder {
        private final AppComponentImpl component;

        @Override
        public DirectScanActivityModule.DirectScanActivitySubcomponent createSubcomponent(DirectScanActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DirectScanActivityInjector(component, activity);
        }

        private DirectScanActivityBuilder(AppComponentImpl impl) {
            component = impl;
        }
    }

    private static final class CompletePraemienofferteInjector implements CompleteOfferModule.CompleteOfferSubcomponent {
        private final CompletePraemienofferteInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private CompletePraemienofferteFragment injectMembers(CompletePraemienofferteFragment fragment) {
            BaseFragmentInjector.injectViewModelFactory(fragment, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(fragment, (MainRouter) component.mainRouter.get());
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
            BaseFragmentInjector.injectLoginInteractor(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(fragment, (MainRouter) component.mainRouter.get());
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
            BaseFragmentInjector.injectLoginInteractor(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(fragment, (MainRouter) component.mainRouter.get());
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
            BaseFragmentInjector.injectLoginInteractor(fragment, (LoginInteractor) component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(fragment, (MainRouter) component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(fragment, component.createSecurityHelper());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
            LoginActivityMembersInjector.injectBiometricsRepo(activity, component.createSecurityHelper());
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

    private static final class FilePreviewActivityInjector implements FilePreviewActivityModule.FilePreviewActivitySubcomponent {
        private final FilePreviewActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private FilePreviewActivity injectMembers(FilePreviewActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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

    private static final class VirtualInsuranceCardActivityInjector implements VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent {
        private final VirtualInsuranceCardActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private VirtualInsuranceCardActivity injectMembers(VirtualInsuranceCardActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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

    private static final class BenefitsActivityInjector implements BenefitsActivityModule.BenefitsActivitySubcomponent {
        private final BenefitsActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private BenefitsActivity injectMembers(BenefitsActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
            BenefitsActivity_MembersInjector.injectUserRepository(activity, (InsuranceRepository) component.insuranceRepository.get());
            return activity;
        }

        private BenefitsActivityInjector(AppComponentImpl impl, BenefitsActivity activity) {
            component = impl;
        }

        @Override
        public void inject(BenefitsActivity activity) {
            injectMembers(activity);
        }
    }

    private static final class MessageActivityInjector implements MessageActivityBindingModule.MessageActivitySubcomponent {
        private final MessageActivityInjector self = this;
        private final AppComponentImpl component;

        @com.google.errorprone.annotations.CanIgnoreReturnValue
        private MessageActivity injectMembers(MessageActivity activity) {
            BaseActivityInjector.injectViewModelFactory(activity, (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactory.get());
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
            BaseActivityInjector.injectDispatchingAndroidInjector(activity, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(activity, (UserActivityListener) component.appSettings.get());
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
}
