package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.base.BaseActivity_MembersInjector;
import ch.kpt.kptapp.base.BaseFragment_MembersInjector;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.CertificateAuthFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.CheckMtanOtpFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.DirectScanActivityInjectorModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityInjectorModule;
import ch.kpt.kptapp.di.modules.EditDataFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditDeviceFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditEmailFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EditEmailVerificationFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EmailChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EmailChangeOtpFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.EmergencyInfoActivityInjectorModule;
import ch.kpt.kptapp.di.modules.EnrollResultFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.FamilyHeadDataFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.FamilyHeadSelectionFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.FamilyHeadSummaryFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.FeedbackActivityInjectorModule;
import ch.kpt.kptapp.di.modules.FileUploadFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.HelpAndSupportActivityInjectorModule;
import ch.kpt.kptapp.di.modules.LoginActivityInjectorModule;
import ch.kpt.kptapp.di.modules.MainActivityInjectorModule;
import ch.kpt.kptapp.di.modules.MtanChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.MtanChangeOtpFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PageFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PanelFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PasswordChangeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.PraemienofferteActivityInjectorModule;
import ch.kpt.kptapp.di.modules.PreviewWebFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.QrScanFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RegisterMtanCodeFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RegisterMtanFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.RegisterMtanResultFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.SubmittedDocumentDetailFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.TermsOfServiceFragmentInjectorModule;
import ch.kpt.kptapp.di.modules.TravelInsuranceActivityInjectorModule;
import ch.kpt.kptapp.features.certificateauth.CertificateAuthFragment;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity;
import ch.kpt.kptapp.features.directscanning.DirectScanActivity_MembersInjector;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentmanagement.detail.submitted.SubmittedDocumentDetailFragment;
import ch.kpt.kptapp.features.documentmanagement.file_upload.FileUploadFragment;
import ch.kpt.kptapp.features.feedback.FeedbackActivity;
import ch.kpt.kptapp.features.home.MainActivity;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.QrScanFragment;
import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import ch.kpt.kptapp.features.login.LoginActivity;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EditEmailFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EditEmailVerificationFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanCodeFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanResultFragment;
import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment;
import ch.kpt.kptapp.features.message.previewweb.PreviewWebFragment;
import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeOtpFragment;
import ch.kpt.kptapp.features.profile.credentials.passwordchange.PasswordChangeFragment;
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadDataFragment;
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadSelectionFragment;
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadSummaryFragment;
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import pages.PageFragment;
import panels.PanelFragment;

@DaggerGenerated
public final class DaggerAppComponent {

  private static final class PreviewWebFragmentSubcomponentImpl implements PreviewWebFragmentInjectorModule.PreviewWebFragmentSubcomponent {
    private final PreviewWebFragmentSubcomponentImpl previewWebFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private PreviewWebFragment injectPreviewWebFragment(PreviewWebFragment fragment) {
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, appComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectLoginUseCase(fragment, appComponentImpl.loginUseCaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentSupport(fragment, appComponentImpl.fragmentSupportProvider.get());
      return fragment;
    }

    private PreviewWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PreviewWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PreviewWebFragment fragment) {
      injectPreviewWebFragment(fragment);
    }
  }

  private static final class ApproveAuthOfflineFragmentSubcomponentFactory implements ApproveAuthOfflineFragmentInjectorModule.ApproveAuthOfflineFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ApproveAuthOfflineFragmentInjectorModule.ApproveAuthOfflineFragmentSubcomponent create(ApproveAuthOfflineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ApproveAuthOfflineFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private ApproveAuthOfflineFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class SubmittedDocumentDetailFragmentSubcomponentFactory implements SubmittedDocumentDetailFragmentInjectorModule.SubmittedDocumentDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SubmittedDocumentDetailFragmentInjectorModule.SubmittedDocumentDetailFragmentSubcomponent create(SubmittedDocumentDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubmittedDocumentDetailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private SubmittedDocumentDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class LoginActivitySubcomponentFactory implements LoginActivityInjectorModule.LoginActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public LoginActivityInjectorModule.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class DocumentManagementActivitySubcomponentFactory implements DocumentManagementActivityInjectorModule.DocumentManagementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public DocumentManagementActivityInjectorModule.DocumentManagementActivitySubcomponent create(DocumentManagementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DocumentManagementActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private DocumentManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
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
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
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
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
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

  private static final class TravelInsuranceActivitySubcomponentImpl implements TravelInsuranceActivityInjectorModule.TravelInsuranceActivitySubcomponent {
    private final TravelInsuranceActivitySubcomponentImpl travelInsuranceActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private TravelInsuranceActivity injectTravelInsuranceActivity(TravelInsuranceActivity activity) {
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
      TravelInsuranceActivity_MembersInjector.injectTravelInsuranceRepository(activity, appComponentImpl.travelInsuranceRepositoryProvider.get());
      TravelInsuranceActivity_MembersInjector.injectLoginUseCase(activity, appComponentImpl.loginUseCaseProvider.get());
      TravelInsuranceActivity_MembersInjector.injectAccountRepository(activity, appComponentImpl.accountRepositoryProvider.get());
      return activity;
    }

    private TravelInsuranceActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TravelInsuranceActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TravelInsuranceActivity activity) {
      injectTravelInsuranceActivity(activity);
    }
  }

  private static final class DirectScanActivitySubcomponentImpl implements DirectScanActivityInjectorModule.DirectScanActivitySubcomponent {
    private final DirectScanActivitySubcomponentImpl directScanActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private DirectScanActivity injectDirectScanActivity(DirectScanActivity activity) {
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
      DirectScanActivity_MembersInjector.injectScanService(activity, appComponentImpl.scanServiceProvider.get());
      DirectScanActivity_MembersInjector.injectDirectScanDependency(activity, appComponentImpl.directScanDependency());
      return activity;
    }

    private DirectScanActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DirectScanActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DirectScanActivity activity) {
      injectDirectScanActivity(activity);
    }
  }

  private static final class PraemienofferteActivitySubcomponentImpl implements PraemienofferteActivityInjectorModule.PraemienofferteActivitySubcomponent {
    private final PraemienofferteActivitySubcomponentImpl praemienofferteActivitySubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    @CanIgnoreReturnValue
    private PraemienofferteActivity injectPraemienofferteActivity(PraemienofferteActivity activity) {
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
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
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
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
      BaseActivity_MembersInjector.injectViewModelFactory(activity, appComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectAndroidInjector(activity, appComponentImpl.dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectActivityService(activity, appComponentImpl.activityServiceProvider.get());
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

  private static final class FileUploadFragmentSubcomponentFactory implements FileUploadFragmentInjectorModule.FileUploadFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FileUploadFragmentInjectorModule.FileUploadFragmentSubcomponent create(FileUploadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FileUploadFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private FileUploadFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class CertificateAuthFragmentSubcomponentFactory implements CertificateAuthFragmentInjectorModule.CertificateAuthFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public CertificateAuthFragmentInjectorModule.CertificateAuthFragmentSubcomponent create(CertificateAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CertificateAuthFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private CertificateAuthFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class FamilyHeadDataFragmentSubcomponentFactory implements FamilyHeadDataFragmentInjectorModule.FamilyHeadDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FamilyHeadDataFragmentInjectorModule.FamilyHeadDataFragmentSubcomponent create(FamilyHeadDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FamilyHeadDataFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private FamilyHeadDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class FamilyHeadSummaryFragmentSubcomponentFactory implements FamilyHeadSummaryFragmentInjectorModule.FamilyHeadSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FamilyHeadSummaryFragmentInjectorModule.FamilyHeadSummaryFragmentSubcomponent create(FamilyHeadSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FamilyHeadSummaryFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private FamilyHeadSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class FamilyHeadSelectionFragmentSubcomponentFactory implements FamilyHeadSelectionFragmentInjectorModule.FamilyHeadSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FamilyHeadSelectionFragmentInjectorModule.FamilyHeadSelectionFragmentSubcomponent create(FamilyHeadSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FamilyHeadSelectionFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private FamilyHeadSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EditEmailVerificationFragmentSubcomponentFactory implements EditEmailVerificationFragmentInjectorModule.EditEmailVerificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EditEmailVerificationFragmentInjectorModule.EditEmailVerificationFragmentSubcomponent create(EditEmailVerificationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditEmailVerificationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EditEmailVerificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EditEmailFragmentSubcomponentFactory implements EditEmailFragmentInjectorModule.EditEmailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EditEmailFragmentInjectorModule.EditEmailFragmentSubcomponent create(EditEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditEmailFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EditEmailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class RegisterMtanCodeFragmentSubcomponentFactory implements RegisterMtanCodeFragmentInjectorModule.RegisterMtanCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public RegisterMtanCodeFragmentInjectorModule.RegisterMtanCodeFragmentSubcomponent create(RegisterMtanCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterMtanCodeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private RegisterMtanCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class RegisterMtanResultFragmentSubcomponentFactory implements RegisterMtanResultFragmentInjectorModule.RegisterMtanResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public RegisterMtanResultFragmentInjectorModule.RegisterMtanResultFragmentSubcomponent create(RegisterMtanResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterMtanResultFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private RegisterMtanResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class RegisterMtanFragmentSubcomponentFactory implements RegisterMtanFragmentInjectorModule.RegisterMtanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public RegisterMtanFragmentInjectorModule.RegisterMtanFragmentSubcomponent create(RegisterMtanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterMtanFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private RegisterMtanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EditDataFragmentSubcomponentFactory implements EditDataFragmentInjectorModule.EditDataFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EditDataFragmentInjectorModule.EditDataFragmentSubcomponent create(EditDataFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditDataFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EditDataFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class PageFragmentSubcomponentFactory implements PageFragmentInjectorModule.PageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public PageFragmentInjectorModule.PageFragmentSubcomponent create(PageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PageFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private PageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class MtanChangeOtpFragmentSubcomponentFactory implements MtanChangeOtpFragmentInjectorModule.MtanChangeOtpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MtanChangeOtpFragmentInjectorModule.MtanChangeOtpFragmentSubcomponent create(MtanChangeOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MtanChangeOtpFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private MtanChangeOtpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class MtanChangeFragmentSubcomponentFactory implements MtanChangeFragmentInjectorModule.MtanChangeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MtanChangeFragmentInjectorModule.MtanChangeFragmentSubcomponent create(MtanChangeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MtanChangeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private MtanChangeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EmailChangeOtpFragmentSubcomponentFactory implements EmailChangeOtpFragmentInjectorModule.EmailChangeOtpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EmailChangeOtpFragmentInjectorModule.EmailChangeOtpFragmentSubcomponent create(EmailChangeOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailChangeOtpFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EmailChangeOtpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EmailChangeFragmentSubcomponentFactory implements EmailChangeFragmentInjectorModule.EmailChangeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EmailChangeFragmentInjectorModule.EmailChangeFragmentSubcomponent create(EmailChangeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmailChangeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EmailChangeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class PasswordChangeFragmentSubcomponentFactory implements PasswordChangeFragmentInjectorModule.PasswordChangeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public PasswordChangeFragmentInjectorModule.PasswordChangeFragmentSubcomponent create(PasswordChangeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordChangeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private PasswordChangeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class PanelFragmentSubcomponentFactory implements PanelFragmentInjectorModule.PanelFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public PanelFragmentInjectorModule.PanelFragmentSubcomponent create(PanelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PanelFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private PanelFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class ApproveAuthWebFragmentSubcomponentFactory implements ApproveAuthWebFragmentInjectorModule.ApproveAuthWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ApproveAuthWebFragmentInjectorModule.ApproveAuthWebFragmentSubcomponent create(ApproveAuthWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ApproveAuthWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private ApproveAuthWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EditDeviceFragmentSubcomponentFactory implements EditDeviceFragmentInjectorModule.EditDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EditDeviceFragmentInjectorModule.EditDeviceFragmentSubcomponent create(EditDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EditDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class EnrollResultFragmentSubcomponentFactory implements EnrollResultFragmentInjectorModule.EnrollResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public EnrollResultFragmentInjectorModule.EnrollResultFragmentSubcomponent create(EnrollResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EnrollResultFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private EnrollResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class QrScanFragmentSubcomponentFactory implements QrScanFragmentInjectorModule.QrScanFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public QrScanFragmentInjectorModule.QrScanFragmentSubcomponent create(QrScanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QrScanFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private QrScanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class TermsOfServiceFragmentSubcomponentFactory implements TermsOfServiceFragmentInjectorModule.TermsOfServiceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public TermsOfServiceFragmentInjectorModule.TermsOfServiceFragmentSubcomponent create(TermsOfServiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsOfServiceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private TermsOfServiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class CheckMtanOtpFragmentSubcomponentFactory implements CheckMtanOtpFragmentInjectorModule.CheckMtanOtpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public CheckMtanOtpFragmentInjectorModule.CheckMtanOtpFragmentSubcomponent create(CheckMtanOtpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckMtanOtpFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private CheckMtanOtpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
