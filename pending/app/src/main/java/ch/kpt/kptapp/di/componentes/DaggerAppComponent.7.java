package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebModule;
import ch.kpt.kptapp.di.modules.AuthenticatedBindingModule;
import ch.kpt.kptapp.di.modules.CheckAccessModule;
import ch.kpt.kptapp.di.modules.CheckMtanOtpModule;
import ch.kpt.kptapp.di.modules.CheckPasswordModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DirectScanningActivityModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DocumentScanCheckModule;
import ch.kpt.kptapp.di.modules.EditEmailModule;
import ch.kpt.kptapp.di.modules.FeedbackActivityModule;
import ch.kpt.kptapp.di.modules.FileDownloadPreviewModule;
import ch.kpt.kptapp.di.modules.GegenofferteScanModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeBindingModule;
import ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.QrScanModule;
import ch.kpt.kptapp.di.modules.StandardOfferStepModule;
import ch.kpt.kptapp.di.modules.TermsOfServiceActivityModule;
import ch.kpt.kptapp.di.modules.VirtualInsuranceCardModule;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewFragment;
import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment;
import ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment;
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment;
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment;
import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment;
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment;
import ch.kpt.kptapp.features.praemienofferte.step_02_gegenofferte.gegenofferte_scan_wrapper.GegenofferteScanWrapperFragment;
import ch.kpt.kptapp.features.praemienofferte.step_02_standardofferte.PersonalDataFragment;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ui.loginhelp.LoginHelpFragment;

// Generated component; holds nested injector and builder classes for fragments and activities.
@DaggerGenerated
public final class DaggerAppComponent {

    private static final class DocumentManagementSubcomponentBuilder implements DocumentManagementActivityModule.DocumentManagementSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public DocumentManagementActivityModule.DocumentManagementSubcomponent create(DocumentManagementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DocumentManagementSubcomponentImpl(component, instance);
        }

        private DocumentManagementSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class FeedbackActivitySubcomponentBuilder implements FeedbackActivityModule.FeedbackActivitySubcomponent.Builder {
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

    private static final class StandardOfferStepSubcomponentBuilder implements StandardOfferStepModule.StandardOfferStepSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public StandardOfferStepModule.StandardOfferStepSubcomponent create(PersonalDataFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PersonalDataSubcomponentImpl(component, instance);
        }

        private StandardOfferStepSubcomponentBuilder(AppComponentImpl component) {
            this.component = component;
        }
    }

    private static final class ApproveAuthOfflineSubcomponentBuilder implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(ApproveAuthOfflineFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ApproveAuthOfflineFragmentInjector(component, instance);
        }

        private ApproveAuthOfflineSubcomponentBuilder(AppComponentImpl component) {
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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

    private static final class DocumentScanCheckFragmentInjector implements DocumentScanCheckModule.DocumentScanCheckSubcomponent {
        private final DocumentScanCheckFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private DocumentScanCheckFragment injectMembers(DocumentScanCheckFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            return instance;
        }

        private DocumentScanCheckFragmentInjector(AppComponentImpl component, DocumentScanCheckFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(DocumentScanCheckFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class GegenofferteScanWrapperFragmentInjector implements GegenofferteScanModule.GegenofferteScanSubcomponent {
        private final GegenofferteScanWrapperFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private GegenofferteScanWrapperFragment injectMembers(GegenofferteScanWrapperFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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

    private static final class LoginHelpFragmentInjector implements PreviewWebModule.PreviewWebSubcomponent {
        private final LoginHelpFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private LoginHelpFragment injectMembers(LoginHelpFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            return instance;
        }

        private LoginHelpFragmentInjector(AppComponentImpl component, LoginHelpFragment instance) {
            this.component = component;
        }

        @Override
        public void inject(LoginHelpFragment instance) {
            injectMembers(instance);
        }
    }

    private static final class LoginAuthenticatedFragmentInjector implements AuthenticatedBindingModule.AuthenticatedSubcomponent {
        private final LoginAuthenticatedFragmentInjector self = this;

        private final AppComponentImpl component;

        @CanIgnoreReturnValue
        private LoginAuthenticatedFragment injectMembers(LoginAuthenticatedFragment instance) {
            BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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
            BaseActivityInjector.injectAndroidInjector(instance, component.createDispatchingInjector());
            BaseActivityInjector.injectUserActivityListener(instance, component.userActivityListener.get());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
            BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
            BaseFragmentInjector.injectLoginInteractor(instance, component.loginInteractor.get());
            BaseFragmentInjector.injectMainRouter(instance, component.mainRouter.get());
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
}
