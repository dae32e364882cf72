package ch.kpt.kptapp.di.componentes;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsActivityModule;
import ch.kpt.kptapp.di.modules.BenefitDetailsBindingModule;
import ch.kpt.kptapp.di.modules.BenefitsOverviewActivityModule;
import ch.kpt.kptapp.di.modules.ChatModule;
import ch.kpt.kptapp.di.modules.CoverageActivityModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DocumentOverviewModule;
import ch.kpt.kptapp.di.modules.DocumentScanActivityModule;
import ch.kpt.kptapp.di.modules.FeatureActivityModule;
import ch.kpt.kptapp.di.modules.FeatureOneModule;
import ch.kpt.kptapp.di.modules.NewMessageModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardFragment2Module;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepOneModule;
import ch.kpt.kptapp.di.modules.PaymentInfoWizardStepTwoModule;
import ch.kpt.kptapp.di.modules.PaymentInformationModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceDetailBindingModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceExtendBindingModule;
import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment;
import ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment;
import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivityMembersInjector;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment;
import ch.kpt.kptapp.features.documentscan.step_01_scan.DocumentScanFragment;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.message.chat.ChatFragment;
import ch.kpt.kptapp.features.message.chat.ChatFragmentMembersInjector;
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragment;
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragmentMembersInjector;
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import ch.kpt.kptapp.features.profile.coverage.AdditionalCoverageFragment;
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment;
import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2;
import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2MembersInjector;
import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment;
import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ui.loginhelp.LoginHelpFragment;
import scanresult.ScanResultActivity;
import scanresult.ScanResultActivityMembersInjector;

// Injector and factory classes for activities and fragments; they draw their dependencies
// from the component.
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class ApproveAuthOfflineSubcomponentBuilder
      implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
    private final AppComponentImpl component;

    private ApproveAuthOfflineSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(ApproveAuthOfflineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApproveAuthOfflineInjector(component, arg0);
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class ChatSubcomponentImpl implements ChatModule.ChatSubcomponent {
    private final AppComponentImpl component;

    private final ChatSubcomponentImpl self = this;

    private ChatSubcomponentImpl(AppComponentImpl component, ChatFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(ChatFragment arg0) {
      injectChatFragment(arg0);
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      ChatFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      ChatFragmentMembersInjector.injectKeepAliveHelper(instance, component.keepAliveHelper.get());
      return instance;
    }
  }

  private static final class CoverageFragmentInjector implements CoverageModule.CoverageSubcomponent {
    private final AppComponentImpl component;

    private final CoverageFragmentInjector self = this;

    private CoverageFragmentInjector(AppComponentImpl component, AdditionalCoverageFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(AdditionalCoverageFragment arg0) {
      injectAdditionalCoverageFragment(arg0);
    }

    @CanIgnoreReturnValue
    private AdditionalCoverageFragment injectAdditionalCoverageFragment(
        AdditionalCoverageFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      BasicCoverageFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

  private static final class DirectScanActivitySubcomponentImpl implements DirectScanActivityModule.DirectScanActivitySubcomponent {
    private final AppComponentImpl component;

    private final DirectScanActivitySubcomponentImpl self = this;

    private DirectScanActivitySubcomponentImpl(AppComponentImpl component, DirectScanActivity arg1) {
      this.component = component;

    }

    @Override
    public void inject(DirectScanActivity arg0) {
      injectDirectScanActivity(arg0);
    }

    @CanIgnoreReturnValue
    private DirectScanActivity injectDirectScanActivity(DirectScanActivity instance) {
      BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.createDispatchingInjector());
      BaseActivityInjector.injectUserActivityWatcher(instance, component.appSettings.get());
      DirectScanActivityMembersInjector.injectPictureScanCache(instance, component.base64Queue.get());
      DirectScanActivityMembersInjector.injectDocumentUploadCoordinator(instance, component.createDataSource());
      return instance;
    }
  }

  private static final class DocumentManagementSubcomponentBuilder
      implements DocumentManagementActivityModule.DocumentManagementSubcomponent.Builder {
    private final AppComponentImpl component;

    private DocumentManagementSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DocumentManagementActivityModule.DocumentManagementSubcomponent create(DocumentManagementActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentManagementActivityInjector(component, arg0);
    }
  }

  private static final class DocumentOverviewSubcomponentBuilder
      implements DocumentOverviewModule.DocumentOverviewSubcomponent.Builder {
    private final AppComponentImpl component;

    private DocumentOverviewSubcomponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DocumentOverviewModule.DocumentOverviewSubcomponent createSubcomponent(DocumentManagementOverviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentOverviewInjector(component, arg0);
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class FragmentSubcomponentFactory implements FeatureOneModule.FeatureOneSubcomponent.Builder {
    private final AppComponentImpl component;

    private FragmentSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public FeatureOneModule.FeatureOneSubcomponent createSubcomponent(LoginHelpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentInjectorImpl(component, arg0);
    }
  }

  private static final class NewMessageSubcomponentImpl implements NewMessageModule.NewMessageSubcomponent {
    private final AppComponentImpl component;

    private final NewMessageSubcomponentImpl self = this;

    private NewMessageSubcomponentImpl(AppComponentImpl component, NewMessageFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(NewMessageFragment arg0) {
      injectNewMessageFragment(arg0);
    }

    @CanIgnoreReturnValue
    private NewMessageFragment injectNewMessageFragment(NewMessageFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      NewMessageFragmentMembersInjector.injectKeepAliveHelper(instance, component.keepAliveHelper.get());
      return instance;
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      PaymentInfoWizardCreditFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

  private static final class DebitAccountSubcomponent implements PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent {
    private final AppComponentImpl component;

    private final DebitAccountSubcomponent self = this;

    private DebitAccountSubcomponent(AppComponentImpl component,
        DebitAccountFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(DebitAccountFragment arg0) {
      injectDebitAccountFragment(arg0);
    }

    @CanIgnoreReturnValue
    private DebitAccountFragment injectDebitAccountFragment(DebitAccountFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      DebitAccountFragmentMembersInjector.injectPicasso(instance, component.picasso.get());
      return instance;
    }
  }

  private static final class PaymentInfoWizardFragmentSubcomponent implements PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent {
    private final AppComponentImpl component;

    private final PaymentInfoWizardFragmentSubcomponent self = this;

    private PaymentInfoWizardFragmentSubcomponent(AppComponentImpl component,
        PaymentInfoWizardFragment instance) {
      this.component = component;

    }

    @Override
    public void inject(PaymentInfoWizardFragment arg0) {
      injectPaymentInfoWizardFragment(arg0);
    }

    @CanIgnoreReturnValue
    private PaymentInfoWizardFragment injectPaymentInfoWizardFragment(
        PaymentInfoWizardFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class PaymentInfoWizardFragment2Subcomponent implements PaymentInfoWizardFragment2Module.Subcomponent {
    private final AppComponentImpl component;

    private final PaymentInfoWizardFragment2Subcomponent self = this;

    private PaymentInfoWizardFragment2Subcomponent(AppComponentImpl component,
        PaymentInfoWizardFragment2 instance) {
      this.component = component;

    }

    @Override
    public void inject(PaymentInfoWizardFragment2 arg0) {
      injectPaymentInfoWizardFragment2(arg0);
    }

    @CanIgnoreReturnValue
    private PaymentInfoWizardFragment2 injectPaymentInfoWizardFragment2(
        PaymentInfoWizardFragment2 instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      PaymentInfoWizardFragment2MembersInjector.injectPicasso(instance, component.picasso.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class ScanResultSubcomponent implements FeatureActivityModule.FeatureActivitySubcomponent {
    private final AppComponentImpl component;

    private final ScanResultSubcomponent self = this;

    private ScanResultSubcomponent(AppComponentImpl component, ScanResultActivity arg1) {
      this.component = component;

    }

    @Override
    public void inject(ScanResultActivity arg0) {
      injectScanResultActivity(arg0);
    }

    @CanIgnoreReturnValue
    private ScanResultActivity injectScanResultActivity(ScanResultActivity instance) {
      ScanResultActivityMembersInjector.injectCacheStore(instance, component.cacheStore.get());
      ScanResultActivityMembersInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectRouter(instance, component.mainRouter.get());
      return instance;
    }
  }
}
