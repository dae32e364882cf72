/*
 * Fills the injectable members of a BiometricAuthFragment. The three members it shares with its
 * base fragment type are set through BaseFragmentInjector, and the biometricsRepo field is set
 * here directly. Each dependency comes from its own Provider and is read once per injectMembers
 * call, so the fragment must be injected before it uses any of them.
 */
package ch.kpt.kptapp.common.security;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class BiometricHelperFragmentMembersInjector implements dagger.MembersInjector<BiometricAuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<LoginInteractor> loginRepository;

  private final Provider<MainRouter> mainRouter;

  private final Provider<BiometricHelper> biometricsRepo;

  public BiometricHelperFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<LoginInteractor> loginRepository, Provider<MainRouter> mainRouter,
      Provider<BiometricHelper> biometricsRepo) {
    this.viewModelFactory = viewModelFactory;
    this.loginRepository = loginRepository;
    this.mainRouter = mainRouter;
    this.biometricsRepo = biometricsRepo;
  }

  @Override
  public void injectMembers(BiometricAuthFragment instance) {
    // Base-class members are set first and biometricsRepo last. Every Provider.get() here runs on
    // each injection, so injecting the same fragment twice replaces all four references with
    // whatever the providers return at that time.
    ch.kpt.kptapp.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectLoginService(instance, loginRepository.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectRootCoordinator(instance, mainRouter.get());
    injectBiometricsRepo(instance, biometricsRepo.get());
  }

  public static dagger.MembersInjector<BiometricAuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<LoginInteractor> loginRepository, Provider<MainRouter> mainRouter,
      Provider<BiometricHelper> biometricsRepo) {
    return new BiometricHelperFragmentMembersInjector(viewModelFactory, loginRepository, mainRouter, biometricsRepo);
  }

  /**
   * This is a direct field write, so biometricsRepo in BiometricAuthFragment must stay
   * non-private; the annotation records that field's full name.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.common.security.BiometricAuthFragment.biometricsRepo")
  public static void injectBiometricsRepo(BiometricAuthFragment instance,
      BiometricHelper biometricsRepo) {
    instance.biometricsRepo = biometricsRepo;
  }
}
