/*
 * Fills the injectable members of an ImportCertificateFragment. injectMembers sets three
 * base-fragment members through BaseFragmentInjector, then the fragment's own
 * certificateRepository field. The MainRouter provider, despite its field name, feeds the
 * root-coordinator member. Providers are read once per injectMembers call, and create plus the
 * static field setter let callers use the injector or set the field directly.
 */
package ch.kpt.kptapp.features.certificateauth;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.data.CertificateStore;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import app.navigation.MainRouter;

import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ImportCertificateFragment_MembersInjector implements dagger.MembersInjector<ImportCertificateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  /**
   * Holds a MainRouter; the value is passed to injectRootCoordinator.
   */
  private final Provider<MainRouter> sessionProvider;

  private final Provider<CertificateStore> repositoryProvider;

  public ImportCertificateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<MainRouter> sessionProvider,
      Provider<CertificateStore> repositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ImportCertificateFragment instance) {
    // Base-fragment members are set before the subclass field, matching the class hierarchy.
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, loginUseCaseProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, sessionProvider.get());
    injectCertificateRepository(instance, repositoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class, keeping callers independent of
   * the concrete injector.
   */
  public static dagger.MembersInjector<ImportCertificateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> loginUseCaseProvider, Provider<MainRouter> sessionProvider,
      Provider<CertificateStore> repositoryProvider) {
    return new ImportCertificateFragment_MembersInjector(viewModelFactoryProvider, loginUseCaseProvider, sessionProvider, repositoryProvider
    );
  }

  /**
   * The annotation ties this setter to the certificateRepository field. The direct assignment
   * requires that field to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment.certificateRepository")
  public static void injectCertificateRepository(ImportCertificateFragment instance,
      CertificateStore certificateRepository) {
    instance.certificateRepository = certificateRepository;
  }
}
