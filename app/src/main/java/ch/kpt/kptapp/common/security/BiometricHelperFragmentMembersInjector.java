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
public final class BiometricHelperFragmentMembersInjector implements dagger.MembersInjector<BiometricHelperFragment> {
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
  public void d(BiometricHelperFragment instance) {
    ch.kpt.kptapp.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectLoginService(instance, loginRepository.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectRootCoordinator(instance, mainRouter.get());
    injectBiometricsRepo(instance, biometricsRepo.get());
  }

  public static dagger.MembersInjector<BiometricHelperFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<LoginInteractor> loginRepository, Provider<MainRouter> mainRouter,
      Provider<BiometricHelper> biometricsRepo) {
    return new BiometricHelperFragmentMembersInjector(viewModelFactory, loginRepository, mainRouter, biometricsRepo);
  }

  @InjectedFieldSignature("ch.kpt.kptapp.common.security.BiometricHelperFragment.biometricsRepo")
  public static void injectBiometricsRepo(BiometricHelperFragment instance,
      BiometricHelper biometricsRepo) {
    instance.biometricsRepo = biometricsRepo;
  }
}
