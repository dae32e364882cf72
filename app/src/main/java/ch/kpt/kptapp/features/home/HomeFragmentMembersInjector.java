/*
 * Fills the injectable fields of a HomeFragment from six Providers that are stored when create or
 * the constructor runs. injectMembers takes one value from each Provider in turn. Three values go
 * to BaseFragmentInjector for inherited fields, and the BiometricHelper goes through the setter of
 * BiometricHelperFragmentMembersInjector. The AlrenixAuthRepository and the Picasso are written by
 * the two static setters here. Because another injector's setter is reused, HomeFragment must be
 * assignable to the parameter type that setter takes.
 */
package ch.kpt.kptapp.features.home;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseFragmentInjector;
import ch.kpt.kptapp.common.security.BiometricHelper;
import ch.kpt.kptapp.common.security.BiometricHelperFragmentMembersInjector;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import com.squareup.picasso.Picasso;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the LoginInteractor passed to BaseFragmentInjector.injectLoginService.
   */
  private final Provider<LoginInteractor> userRepositoryProvider;

  /**
   * Supplies the MainRouter that goes to the fragment through injectRootCoordinator.
   */
  private final Provider<MainRouter> apiServiceProvider;

  private final Provider<BiometricHelper> biometricsRepoProvider;

  private final Provider<AlrenixAuthRepository> alrenixSdkProvider;

  private final Provider<Picasso> picassoProvider;

  public HomeFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider, Provider<BiometricHelper> biometricsRepoProvider,
      Provider<AlrenixAuthRepository> alrenixSdkProvider, Provider<Picasso> picassoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.biometricsRepoProvider = biometricsRepoProvider;
    this.alrenixSdkProvider = alrenixSdkProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragmentInjector.injectLoginService(instance, userRepositoryProvider.get());
    BaseFragmentInjector.injectRootCoordinator(instance, apiServiceProvider.get());
    // The biometrics field is set by a setter in another injector, not one in this class. A change
    // to that field's name or type therefore has to be made there.
    BiometricHelperFragmentMembersInjector.injectBiometricsRepo(instance, biometricsRepoProvider.get());
    injectAlrenixSdk(instance, alrenixSdkProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginInteractor> userRepositoryProvider,
      Provider<MainRouter> apiServiceProvider,
      Provider<BiometricHelper> biometricsRepoProvider,
      Provider<AlrenixAuthRepository> alrenixSdkProvider, Provider<Picasso> picassoProvider) {
    return new HomeFragmentMembersInjector(viewModelFactoryProvider, userRepositoryProvider, apiServiceProvider, biometricsRepoProvider, alrenixSdkProvider, picassoProvider);
  }

  /**
   * Writes the fragment's alrenixSDK field directly; a null argument is stored unchanged.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.home.HomeFragment.alrenixSDK")
  public static void injectAlrenixSdk(HomeFragment instance, AlrenixAuthRepository alrenixSDK) {
    instance.alrenixSDK = alrenixSDK;
  }

  /**
   * Assigns picasso the same way; injectMembers calls this setter last, so picasso is the final
   * field filled.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.home.HomeFragment.picasso")
  public static void injectPicasso(HomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
