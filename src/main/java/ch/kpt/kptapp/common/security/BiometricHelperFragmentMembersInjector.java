package ch.kpt.kptapp.common.security;

import androidx.lifecycle.d1_2;

import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import h8.c_2;

import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class BiometricHelperFragmentMembersInjector implements w5.g_2<BiometricHelperFragment> {
  private final c_2<d1_2.b_2> viewModelFactory;

  private final c_2<LoginInteractor> loginRepository;

  private final c_2<MainRouter> mainRouter;

  private final c_2<BiometricHelper> biometricsRepo;

  public BiometricHelperFragmentMembersInjector(c_2<d1_2.b_2> viewModelFactory,
      c_2<LoginInteractor> loginRepository, c_2<MainRouter> mainRouter,
      c_2<BiometricHelper> biometricsRepo) {
    this.viewModelFactory = viewModelFactory;
    this.loginRepository = loginRepository;
    this.mainRouter = mainRouter;
    this.biometricsRepo = biometricsRepo;
  }

  @Override
  public void d(BiometricHelperFragment instance) {
    ch.kpt.kptapp.base.BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectLoginInteractor(instance, loginRepository.get());
    ch.kpt.kptapp.base.BaseFragmentInjector.injectMainRouter(instance, mainRouter.get());
    injectBiometricsRepo(instance, biometricsRepo.get());
  }

  public static w5.g_2<BiometricHelperFragment> create(
      c_2<d1_2.b_2> viewModelFactory,
      c_2<LoginInteractor> loginRepository, c_2<MainRouter> mainRouter,
      c_2<BiometricHelper> biometricsRepo) {
    return new BiometricHelperFragmentMembersInjector(viewModelFactory, loginRepository, mainRouter, biometricsRepo);
  }

  @InjectedFieldSignature("ch.kpt.kptapp.common.security.BiometricHelperFragment.biometricsRepo")
  public static void injectBiometricsRepo(BiometricHelperFragment instance,
      BiometricHelper biometricsRepo) {
    instance.biometricsRepo = biometricsRepo;
  }
}
