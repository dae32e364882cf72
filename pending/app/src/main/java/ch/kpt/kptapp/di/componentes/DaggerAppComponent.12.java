package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;

// Nested injectors and subcomponent factories that wire activities and fragments to the app component.
@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {

    private static final class BenefitsActivityInjector implements ch.kpt.kptapp.di.modules.BenefitsActivityModule.BenefitsActivitySubcomponent {
        private final AppComponentImpl component;

        private final BenefitsActivityInjector self = this;

        private BenefitsActivityInjector(
                AppComponentImpl component, BenefitsActivity arg) {
            this.component = component;
        }

        @annotations.CanIgnoreReturnValue
        private BenefitsActivity injectBenefitsActivity(BenefitsActivity instance) {
            ch.kpt.kptapp.base.BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.createDispatchingInjector());
            ch.kpt.kptapp.base.BaseActivityInjector.injectUserActivityWatcher(instance, component.appSettings.get());
            ch.kpt.kptapp.features.benefits.BenefitsActivity_MembersInjector.injectUserRepository(instance, component.userRepository.get());
            return instance;
        }

        @Override
        public void inject(BenefitsActivity activity) {
            injectBenefitsActivity(activity);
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

        @annotations.CanIgnoreReturnValue
        private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            ch.kpt.kptapp.base.BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.createDispatchingInjector());
            ch.kpt.kptapp.base.BaseActivityInjector.injectUserActivityWatcher(instance, component.appSettings.get());
            return instance;
        }

        @Override
        public void inject(FeedbackActivity activity) {
            injectFeedbackActivity(activity);
        }
    }

    private static final class FragmentInjectorImpl implements ch.kpt.kptapp.di.modules.LoginHelpModule.LoginHelpSubcomponent {

        private final AppComponentImpl component;
        private final FragmentInjectorImpl self = this;

        private FragmentInjectorImpl(AppComponentImpl component,
                                     ui.loginhelp.LoginHelpFragment arg) {
            this.component = component;
        }

        @annotations.CanIgnoreReturnValue
        private ui.loginhelp.LoginHelpFragment injectLoginHelpFragment(ui.loginhelp.LoginHelpFragment instance) {
            ch.kpt.kptapp.base.BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
            ch.kpt.kptapp.base.BaseFragmentInjector.injectLoginService(instance, component.loginService.get());
            ch.kpt.kptapp.base.BaseFragmentInjector.injectResumeTracker(instance, component.resumeTracker.get());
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
            dagger.internal.Preconditions.b(instance);
            return new EditFamilyHeadWizardInjector(component, instance);
        }
    }

    private static final class ApproveAuthWebSubcomponentFactory implements ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent.Factory {
        private final AppComponentImpl component;

        private ApproveAuthWebSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ApproveAuthWebModule.ApproveAuthWebSubcomponent create(
                ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new ApproveAuthWebInjector(component, instance);
        }
    }

    private static final class QrScanSubcomponentFactory implements ch.kpt.kptapp.di.modules.QrScanModule.QrScanSubcomponent.Factory {
        private final AppComponentImpl component;

        private QrScanSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.QrScanModule.QrScanSubcomponent create(
                ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new EnrollWithQrScanInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new FeedbackActivityInjectorImpl(component, instance);
        }
    }

    private static final class AuthenticatedSubcomponentFactory implements ch.kpt.kptapp.di.modules.AuthenticatedBindingModule.Subcomponent.Factory {
        private final AppComponentImpl component;

        private AuthenticatedSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.AuthenticatedBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.login.authenticated.LoginAuthenticatedFragment instance) {
            dagger.internal.Preconditions.b(instance);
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
            dagger.internal.Preconditions.b(instance);
            return new MandatoryPasswordChangeInjector(component, instance);
        }
    }

    private static final class MandatoryPasswordChangeStepSubcomponentFactory implements ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.Factory {
        private final AppComponentImpl component;

        private MandatoryPasswordChangeStepSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent create(
                ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new MandatoryPasswordChangeFormInjector(component, instance);
        }
    }

    private static final class LoginHelpSubcomponentFactory implements ch.kpt.kptapp.di.modules.LoginHelpModule.LoginHelpSubcomponent.Factory {
        private final AppComponentImpl component;

        private LoginHelpSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.LoginHelpModule.LoginHelpSubcomponent create(ui.loginhelp.LoginHelpFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new FragmentInjectorImpl(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new CheckPasswordInjector(component, instance);
        }
    }

    private static final class ApproveAuthOfflineSubcomponentBuilder implements ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Factory {
        private final AppComponentImpl component;

        private ApproveAuthOfflineSubcomponentBuilder(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(
                ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new ApproveAuthOfflineInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new CheckAccessInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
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
            dagger.internal.Preconditions.b(instance);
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
            dagger.internal.Preconditions.b(instance);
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
            dagger.internal.Preconditions.b(instance);
            return new DocumentScanCheckFragmentInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new DirectScanWrapperInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new DocumentScanStepSubcomponent(component, instance);
        }
    }

    private static final class ScanResultSubcomponentFactory implements ch.kpt.kptapp.di.modules.ScanResultModule.ScanResultSubcomponent.Factory {
        private final AppComponentImpl component;

        private ScanResultSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ScanResultModule.ScanResultSubcomponent create(scanresult.ScanResultFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new ScanResultInjector(component, instance);
        }
    }

    private static final class ExtendInsuranceSubcomponentFactory implements ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule.Subcomponent.Factory {
        private final AppComponentImpl component;

        private ExtendInsuranceSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceExtendFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new TravelInsuranceExtendSubcomponent(component, instance);
        }
    }

    private static final class InsuranceDetailSubcomponentFactory implements ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule.Subcomponent.Factory {
        private final AppComponentImpl component;

        private InsuranceDetailSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailDelete instance) {
            dagger.internal.Preconditions.b(instance);
            return new TravelInsuranceDetailSubcomponent(component, instance);
        }
    }

    private static final class BenefitDetailsSubcomponentFactory implements ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private BenefitDetailsSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent create(
                ch.kpt.kptapp.features.benefits.benefitdetails.BenefitDetailFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new BenefitDetailsSubcomponent(component, instance);
        }
    }

    private static final class BenefitInvoiceSubcomponentFactory implements ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule.Subcomponent.Factory {
        private final AppComponentImpl component;

        private BenefitInvoiceSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule.Subcomponent create(
                ch.kpt.kptapp.features.benefits.benefitdetails.BenefitInvoiceFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new BenefitInvoiceInjector(component, instance);
        }
    }

    private static final class BenefitsOverviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private BenefitsOverviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent create(
                ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new BenefitsOverviewSubcomponent(component, instance);
        }
    }

    private static final class CoverageSubcomponentFactory implements ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent.Factory {
        private final AppComponentImpl component;

        private CoverageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CoverageModule.CoverageSubcomponent create(
                ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new CoverageFragmentInjector(component, instance);
        }
    }

    private static final class BasicCoverageSubcomponentFactory implements ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private BasicCoverageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.CoverageActivityModule.CoverageActivitySubcomponent create(
                ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new CoverageOverviewSubcomponent(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepThreeSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.Factory {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepThreeSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new PaymentInfoWizardStepThreeInjector(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepTwoSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.Factory {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepTwoSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardStepTwoFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new PaymentInfoWizardStepTwoInjector(component, instance);
        }
    }

    private static final class PaymentInfoWizardStepOneSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.Factory {
        private final AppComponentImpl component;

        private PaymentInfoWizardStepOneSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new DebitAccountInjector(component, instance);
        }
    }

    private static final class PaymentInfoWizardCreditSubcomponentFactory implements ch.kpt.kptapp.di.modules.PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.Factory {
        private final AppComponentImpl component;

        private PaymentInfoWizardCreditSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PaymentInfoWizardModule.PaymentInfoWizardSubcomponent create(
                ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new PaymentInfoWizardCreditInjector(component, instance);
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
            dagger.internal.Preconditions.b(instance);
            return new PaymentInformationInjector(component, instance);
        }
    }

    private static final class PreviewWebBuilder implements ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent.Factory {
        private final AppComponentImpl component;

        private PreviewWebBuilder(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.PreviewWebModule.PreviewWebSubcomponent create(
                ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new PreviewWebInjector(component, instance);
        }
    }

    private static final class NewMessageSubcomponentFactory implements ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent.Factory {
        private final AppComponentImpl component;

        private NewMessageSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.NewMessageModule.NewMessageSubcomponent create(
                ch.kpt.kptapp.features.message.newmessage.NewMessageFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new NewMessageInjector(component, instance);
        }
    }

    private static final class ChatSubcomponentFactory implements ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent.Factory {
        private final AppComponentImpl component;

        private ChatSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ChatModule.ChatSubcomponent create(
                ch.kpt.kptapp.features.message.chat.ChatFragment instance) {
            dagger.internal.Preconditions.b(instance);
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
            dagger.internal.Preconditions.b(instance);
            return new ThreadOverviewInjector(component, instance);
        }
    }

    private static final class FilterFragmentSubcomponentFactory implements ch.kpt.kptapp.di.modules.FilterFragmentModule.FilterFragmentSubcomponent.Factory {
        private final AppComponentImpl component;

        private FilterFragmentSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FilterFragmentModule.FilterFragmentSubcomponent create(FilterFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new FilterFragmentInjector(component, instance);
        }
    }

    private static final class DocumentFilterSubcomponentFactory implements ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent.Factory {
        private final AppComponentImpl component;

        private DocumentFilterSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.FilterModule.FilterSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new DocumentFilterInjector(component, instance);
        }
    }

    private static final class DocumentMiscellaneousSubcomponentFactory implements ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.Factory {
        private final AppComponentImpl component;

        private DocumentMiscellaneousSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.MiscellaneousDetailModule.MiscellaneousDetailSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new MiscellaneousDetailInjector(component, instance);
        }
    }

    private static final class DocumentOverviewSubcomponentBuilder implements ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent.Factory {
        private final AppComponentImpl component;

        private DocumentOverviewSubcomponentBuilder(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.DocumentOverviewModule.DocumentOverviewSubcomponent create(
                ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new DocumentOverviewInjector(component, instance);
        }
    }

    private static final class ProfileDetailSubcomponentFactory implements ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent.Factory {
        private final AppComponentImpl component;

        private ProfileDetailSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ProfileDetailModule.ProfileDetailSubcomponent create(
                ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new ProfileDetailInjector(component, instance);
        }
    }

    private static final class ProfileOverviewSubcomponentFactory implements ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent.Factory {
        private final AppComponentImpl component;

        private ProfileOverviewSubcomponentFactory(
                AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ch.kpt.kptapp.di.modules.ProfileOverviewModule.ProfileOverviewSubcomponent create(
                ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment instance) {
            dagger.internal.Preconditions.b(instance);
            return new ProfileOverviewInjector(component, instance);
        }
    }
}
