package ch.kpt.kptapp.di.componentes;

import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.di.modules.ActivityBindingModule1;
import ch.kpt.kptapp.di.modules.ApproveAuthOfflineModule;
import ch.kpt.kptapp.di.modules.ApproveAuthWebModule;
import ch.kpt.kptapp.di.modules.ChangeEmailModule;
import ch.kpt.kptapp.di.modules.ChangeMtanModule;
import ch.kpt.kptapp.di.modules.CheckPasswordModule;
import ch.kpt.kptapp.di.modules.ChildFeatureModule;
import ch.kpt.kptapp.di.modules.CompleteOfferModule;
import ch.kpt.kptapp.di.modules.CoverageModule;
import ch.kpt.kptapp.di.modules.DocumentManagementActivityModule;
import ch.kpt.kptapp.di.modules.DocumentScanCheckModule;
import ch.kpt.kptapp.di.modules.EditDataActivityModule;
import ch.kpt.kptapp.di.modules.EditDeviceBindingModule;
import ch.kpt.kptapp.di.modules.EditEmailBindingModule;
import ch.kpt.kptapp.di.modules.EmailChangeBindingModule;
import ch.kpt.kptapp.di.modules.EnrollResultActivityModule;
import ch.kpt.kptapp.di.modules.MtanChangeBindingModule;
import ch.kpt.kptapp.di.modules.PasswordChangeModule;
import ch.kpt.kptapp.di.modules.RegisterMtanBindingModule;
import ch.kpt.kptapp.di.modules.RegisterMtanModule;
import ch.kpt.kptapp.di.modules.RegisterMtanStepModule;
import ch.kpt.kptapp.features.documentmanagement.DocumentManagementActivity;
import ch.kpt.kptapp.features.documentscan.step_02_check.DocumentScanCheckFragment;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment;
import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment;
import ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import ch.kpt.kptapp.features.profile.coverage.CoverageFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.ChangeEmailFragment;
import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment;
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment;
import ch.kpt.kptapp.features.profile.editdevice.EditDeviceFragment;
import childfeature.ChildFeatureFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.credentials.CredentialsOverviewFragment;

// Member injectors and subcomponent builders for individual screens and fragments.
@DaggerGenerated
public final class DaggerAppComponent {

  private static final class DocumentScanCheckFragmentInjector implements DocumentScanCheckModule.DocumentScanCheckSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DocumentScanCheckFragmentInjector documentScanCheckFragmentInjector = this;

    private DocumentScanCheckFragmentInjector(AppComponentImpl appComponentImpl,
        DocumentScanCheckFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(DocumentScanCheckFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private DocumentScanCheckFragment injectFields(DocumentScanCheckFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class CoverageInjector implements CoverageModule.CoverageSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CoverageInjector coverageInjector = this;

    private CoverageInjector(AppComponentImpl appComponentImpl, CoverageFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(CoverageFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CoverageFragment injectFields(CoverageFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class EditDataBuilder implements EditDataActivityModule.EditDataActivitySubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private EditDataBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EditDataActivityModule.EditDataActivitySubcomponent create(EditDataFragment arg0) {
      Preconditions.b(arg0);
      return new EditDataInjector(appComponentImpl, arg0);
    }
  }

  private static final class EditDeviceBuilder implements EditDeviceBindingModule.EditDeviceSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private EditDeviceBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EditDeviceBindingModule.EditDeviceSubcomponent create(EditDeviceFragment arg0) {
      Preconditions.b(arg0);
      return new EditDeviceInjector(appComponentImpl, arg0);
    }
  }

  private static final class CheckPasswordSubcomponentFactory implements CheckPasswordModule.CheckPasswordSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private CheckPasswordSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CheckPasswordModule.CheckPasswordSubcomponent create(PasswordLoginFragment arg0) {
      Preconditions.b(arg0);
      return new CheckPasswordInjector(appComponentImpl, arg0);
    }
  }

  private static final class ApproveAuthOfflineSubcomponentBuilder implements ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ApproveAuthOfflineSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent create(
        ApproveAuthOfflineFragment arg0) {
      Preconditions.b(arg0);
      return new ApproveAuthOfflineInjector(appComponentImpl, arg0);
    }
  }

  private static final class CompletePraemienofferteSubcomponentBuilder implements CompleteOfferModule.CompleteOfferSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private CompletePraemienofferteSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CompleteOfferModule.CompleteOfferSubcomponent create(
        CompletePraemienofferteFragment arg0) {
      Preconditions.b(arg0);
      return new CompletePraemienofferteInjector(appComponentImpl, arg0);
    }
  }

  private static final class DocumentManagementSubcomponentBuilder implements DocumentManagementActivityModule.DocumentManagementSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private DocumentManagementSubcomponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DocumentManagementActivityModule.DocumentManagementSubcomponent create(
        DocumentManagementActivity arg0) {
      Preconditions.b(arg0);
      return new DocumentManagementActivityInjector(appComponentImpl, arg0);
    }
  }

  private static final class EditEmailInjector implements EditEmailBindingModule.EditEmailSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditEmailInjector editEmailInjector = this;

    private EditEmailInjector(AppComponentImpl appComponentImpl,
        EmailEntryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(EmailEntryFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EmailEntryFragment injectFields(EmailEntryFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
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
    public void injectMembers(IakTokenFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private IakTokenFragment injectFields(IakTokenFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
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
    public void injectMembers(RegisterMtanOtpFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RegisterMtanOtpFragment injectFields(RegisterMtanOtpFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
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
    public void injectMembers(RegisterMtanFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RegisterMtanFragment injectFields(RegisterMtanFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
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
    public void injectMembers(EditDataFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EditDataFragment injectFields(EditDataFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
      return instance;
    }
  }

  private static final class ExternalViewInjector implements ChildFeatureModule.ChildFeatureSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ExternalViewInjector externalViewInjector = this;

    private ExternalViewInjector(AppComponentImpl appComponentImpl, ChildFeatureFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(ChildFeatureFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChildFeatureFragment injectFields(ChildFeatureFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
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
    public void injectMembers(MtanChangeFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MtanChangeFragment injectFields(MtanChangeFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class ChangeMtanInjector implements ChangeMtanModule.ChangeMtanSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangeMtanInjector changeMtanInjector = this;

    private ChangeMtanInjector(AppComponentImpl appComponentImpl,
        ChangeMtanFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(ChangeMtanFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangeMtanFragment injectFields(ChangeMtanFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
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
    public void injectMembers(EmailChangeOtpFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EmailChangeOtpFragment injectFields(EmailChangeOtpFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      return instance;
    }
  }

  private static final class ChangeEmailInjector implements EmailChangeBindingModule.EmailChangeSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChangeEmailInjector changeEmailInjector = this;

    private ChangeEmailInjector(AppComponentImpl appComponentImpl,
        ChangeEmailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(ChangeEmailFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangeEmailFragment injectFields(ChangeEmailFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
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
    public void injectMembers(ChangePasswordFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangePasswordFragment injectFields(ChangePasswordFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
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
    public void injectMembers(CredentialsOverviewFragment arg0) {
      inject(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CredentialsOverviewFragment inject(CredentialsOverviewFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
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
    public void injectMembers(ApproveAuthWebFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ApproveAuthWebFragment injectFields(ApproveAuthWebFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
      return instance;
    }
  }

  private static final class EditDeviceInjector implements EditDeviceBindingModule.EditDeviceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final EditDeviceInjector editDeviceInjector = this;

    private EditDeviceInjector(AppComponentImpl appComponentImpl,
        EditDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void injectMembers(EditDeviceFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EditDeviceFragment injectFields(EditDeviceFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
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
    public void injectMembers(EnrollResultFragment arg0) {
      injectFields(arg0);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnrollResultFragment injectFields(EnrollResultFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory.get());
      BaseFragmentInjector.injectLoginInteractor(instance, appComponentImpl.loginInteractor.get());
      BaseFragmentInjector.injectMainRouter(instance, appComponentImpl.mainRouter.get());
      BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, appComponentImpl.createSecurityHelper());
      return instance;
    }
  }
}
