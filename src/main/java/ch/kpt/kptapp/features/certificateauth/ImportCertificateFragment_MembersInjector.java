package ch.kpt.kptapp.features.certificateauth;

import androidx.lifecycle.d1_2;

import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.data.CertificateStore;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import app.navigation.MainRouter;

import dagger.internal.j_2;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
public final class ImportCertificateFragment_MembersInjector implements w5.g_2<ImportCertificateFragment> {
  private final c_2<d1_2.b_2> viewModelFactoryProvider;

  private final c_2<LoginInteractor> loginUseCaseProvider;

  private final c_2<MainRouter> sessionProvider;

  private final c_2<CertificateStore> repositoryProvider;

  public ImportCertificateFragment_MembersInjector(
      c_2<d1_2.b_2> viewModelFactoryProvider,
      c_2<LoginInteractor> loginUseCaseProvider, c_2<MainRouter> sessionProvider,
      c_2<CertificateStore> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void d(ImportCertificateFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, loginUseCaseProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, sessionProvider.get());
    injectCertificateRepository(instance, repositoryProvider.get());
  }

  public static w5.g_2<ImportCertificateFragment> create(
      c_2<d1_2.b_2> viewModelFactoryProvider,
      c_2<LoginInteractor> loginUseCaseProvider, c_2<MainRouter> sessionProvider,
      c_2<CertificateStore> repositoryProvider) {
    return new ImportCertificateFragment_MembersInjector(viewModelFactoryProvider, loginUseCaseProvider, sessionProvider, repositoryProvider
    );
  }

  @j_2("ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment.certificateRepository")
  public static void injectCertificateRepository(ImportCertificateFragment instance,
      CertificateStore certificateRepository) {
    instance.certificateRepository = certificateRepository;
  }
}
