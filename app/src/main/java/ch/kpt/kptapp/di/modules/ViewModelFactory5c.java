/*
 * Produces the ViewModel returned by ViewModelModule.provideMtanChangeViewModel from a MainRouter,
 * a ProfileNavigator, a SelfServiceRepository and an InsuranceRepository. The constructor or
 * create() keeps the providers in fields, and they are resolved only when get() runs. get() then
 * hands the values to the static proxy, which invokes the module and throws NullPointerException
 * if it returns null. The class records no scope or qualifier and caches nothing, so each get()
 * makes a new module call.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import app.navigation.ProfileNavigator;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.SelfServiceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory5c implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<SelfServiceRepository> selfServiceRepositoryProvider;

  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public ViewModelFactory5c(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SelfServiceRepository> selfServiceRepositoryProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.selfServiceRepositoryProvider = selfServiceRepositoryProvider;
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // A provider that throws here stops get() before the module method is reached.
    return proxyProvideMtanChangeViewModel(
        module,
        mainRouterProvider.get(),
        profileNavigatorProvider.get(),
        selfServiceRepositoryProvider.get(),
        insuranceRepositoryProvider.get());
  }

  public static ViewModelFactory5c create(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SelfServiceRepository> selfServiceRepositoryProvider,
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new ViewModelFactory5c(
        module,
        mainRouterProvider,
        profileNavigatorProvider,
        selfServiceRepositoryProvider,
        insuranceRepositoryProvider);
  }

  public static ViewModel proxyProvideMtanChangeViewModel(
      ViewModelModule instance,
      MainRouter mainRouter,
      ProfileNavigator profileNavigator,
      SelfServiceRepository selfServiceRepository,
      InsuranceRepository insuranceRepository) {
    // A null from the module surfaces here as an exception rather than as a null ViewModel.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMtanChangeViewModel(
            mainRouter, profileNavigator, selfServiceRepository, insuranceRepository));
  }
}
