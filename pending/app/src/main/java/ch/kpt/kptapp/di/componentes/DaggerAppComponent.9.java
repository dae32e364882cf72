package ch.kpt.kptapp.di.componentes;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.di.modules.AppModule;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.BenefitsActivityModule;
import ch.kpt.kptapp.di.modules.DataModule;
import ch.kpt.kptapp.di.modules.DocumentFilterModule;
import ch.kpt.kptapp.di.modules.DocumentManagementModule;
import ch.kpt.kptapp.di.modules.DocumentOverviewModule;
import ch.kpt.kptapp.di.modules.DomainModule;
import ch.kpt.kptapp.di.modules.FilePreviewActivityModule;
import ch.kpt.kptapp.di.modules.FilterFragmentModule;
import ch.kpt.kptapp.di.modules.FinalOverviewModule;
import ch.kpt.kptapp.di.modules.InsuredModule;
import ch.kpt.kptapp.di.modules.JourneyDatesModule;
import ch.kpt.kptapp.di.modules.MiscellaneousDetailModule;
import ch.kpt.kptapp.di.modules.NetworkModule;
import ch.kpt.kptapp.di.modules.NoncustomerModule;
import ch.kpt.kptapp.di.modules.PlansModule;
import ch.kpt.kptapp.di.modules.PostfinancePaymentModule;
import ch.kpt.kptapp.di.modules.PreviewWebModule;
import ch.kpt.kptapp.di.modules.ProfileDetailModule;
import ch.kpt.kptapp.di.modules.ProfileOverviewModule;
import ch.kpt.kptapp.di.modules.StandaloneFragmentModule;
import ch.kpt.kptapp.di.modules.SubmittedDetailModule;
import ch.kpt.kptapp.di.modules.ThreadOverviewModule;
import ch.kpt.kptapp.di.modules.ViewModelModule;
import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import ch.kpt.kptapp.features.container.file_download.preview.FilePreviewActivity;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment;
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.DocumentManagementDetailSubmittedFragment;
import ch.kpt.kptapp.features.documentmanagement.filter.DocumentManagementFilterFragment;
import ch.kpt.kptapp.features.documentmanagement.filter.FilterFragment;
import ch.kpt.kptapp.features.documentmanagement.overview.DocumentManagementOverviewFragment;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.message.previewweb.AttachmentWebPreviewFragment;
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment;
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragmentMembersInjector;
import ch.kpt.kptapp.features.profile.detail.ProfileDetailFragment;
import ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment;
import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceInsuredFragment;
import ch.kpt.kptapp.features.travelinsurance.step_02_journeydates.TravelInsuranceJourneyDatesFragment;
import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment;
import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment;
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment;
import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment;
import dagger.internal.DaggerGenerated;
import fragments.StandaloneFragment;

// Dagger component; holds the nested injectors and builders that attach the dependencies
// of individual screens and fragments.
@DaggerGenerated
public final class DaggerAppComponent {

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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class FilePreviewActivityInjector implements FilePreviewActivityModule.FilePreviewActivitySubcomponent {
    private final FilePreviewActivityInjector filePreviewActivityInjector = this;
    private final AppComponentImpl component;

    private FilePreviewActivityInjector(AppComponentImpl component, FilePreviewActivity filePreviewActivity) {
      this.component = component;
    }

    @Override
    public void inject(FilePreviewActivity instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private FilePreviewActivity injectMembers(FilePreviewActivity instance) {
      BaseActivityInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseActivityInjector.injectDispatchingAndroidInjector(instance, component.createDispatchingInjector());
      BaseActivityInjector.injectUserActivityWatcher(instance, component.appSettings.get());
      return instance;
    }
  }

  private static final class ApproveAuthOfflineSubcomponentFactory
      implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.ApproveAuthOfflineSubcomponentBuilder {
    private final AppComponentImpl component;

    private ApproveAuthOfflineSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(ApproveAuthOfflineFragment approveAuthOfflineFragment) {
      checkNotNull(approveAuthOfflineFragment);
      return new ApproveAuthOfflineInjector(component, approveAuthOfflineFragment);
    }
  }

  private static final class DocumentMiscellaneousSubcomponentFactory
      implements MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder {
    private final AppComponentImpl component;

    private DocumentMiscellaneousSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public MiscellaneousDetailModule.MiscellaneousDetailSubcomponent create(
        DocumentManagementDetailMiscFragment detailMiscFragment) {
      checkNotNull(detailMiscFragment);
      return new MiscellaneousDetailInjector(component, detailMiscFragment);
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

  private static final class DocumentManagementSubcomponentFactory
      implements DocumentManagementModule.DocumentManagementSubcomponent.DocumentManagementSubcomponentBuilder {
    private final AppComponentImpl component;

    private DocumentManagementSubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DocumentManagementModule.DocumentManagementSubcomponent create(
        DocumentManagementActivity documentManagementActivity) {
      checkNotNull(documentManagementActivity);
      return new DocumentManagementActivityInjector(component, documentManagementActivity);
    }
  }

  private static final class AppComponentBuilder implements AppComponent.Builder {

    private Application application;

    @Override
    public AppComponent build() {
      checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(
          new AppModule(),
          new NetworkModule(),
          new ViewModelModule(),
          new DomainModule(),
          new DataModule(),
          application);
    }

    @Override
    public AppComponentBuilder setApplication(Application application) {
      this.application = checkNotNull(application);
      return this;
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class DocumentFilterInjector implements DocumentFilterModule.FilterSubcomponent {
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, component.createSecurityHelper());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class BaseMembersInjector implements StandaloneFragmentModule.StandaloneFragmentSubcomponent {
    private final BaseMembersInjector baseMembersInjector = this;
    private final AppComponentImpl component;

    private BaseMembersInjector(AppComponentImpl component, StandaloneFragment standaloneFragment) {
      this.component = component;
    }

    @Override
    public void inject(StandaloneFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private StandaloneFragment injectMembers(StandaloneFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class NonCustomerInjector implements NoncustomerModule.TravelInsuranceNoncustomerSubcomponent {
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class PlansInjector implements PlansModule.TravelInsurancePlansSubcomponent {
    private final PlansInjector plansInjector = this;
    private final AppComponentImpl component;

    private PlansInjector(
        AppComponentImpl component, TravelInsurancePlansFragment travelInsurancePlansFragment) {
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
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
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }

  private static final class InsuredInjector implements InsuredModule.InsuredSubcomponent {
    private final InsuredInjector insuredInjector = this;
    private final AppComponentImpl component;

    private InsuredInjector(AppComponentImpl component, TravelInsuranceInsuredFragment travelInsuranceFragment) {
      this.component = component;
    }

    @Override
    public void inject(TravelInsuranceInsuredFragment instance) {
      injectMembers(instance);
    }

    @CanIgnoreReturnValue
    private TravelInsuranceInsuredFragment injectMembers(TravelInsuranceInsuredFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactory.get());
      BaseFragmentInjector.injectLoginService(instance, component.loginInteractor.get());
      BaseFragmentInjector.injectResumeTracker(instance, component.mainRouter.get());
      return instance;
    }
  }
}
