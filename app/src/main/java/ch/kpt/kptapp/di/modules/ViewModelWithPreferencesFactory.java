/*
 * Creates a ViewModel through ViewModelModule.providePremiumCitiesViewModel from an
 * OfferNavigationHelper and a PelleNorService. Both providers are resolved on every get(), the
 * helper first, and the module's result is null-checked before it is returned. No scope is set, so
 * nothing here prevents a new ViewModel from being built on each call.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.OfferNavigationHelper;
import app.pellenor.PelleNorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithPreferencesFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OfferNavigationHelper> storeProvider;

  /**
   * Supplies the PelleNorService passed to the module as cache.
   */
  private final Provider<PelleNorService> cacheProvider;

  public ViewModelWithPreferencesFactory(ViewModelModule module,
      Provider<OfferNavigationHelper> storeProvider, Provider<PelleNorService> cacheProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, storeProvider.get(), cacheProvider.get());
  }

  public static ViewModelWithPreferencesFactory create(ViewModelModule module,
      Provider<OfferNavigationHelper> storeProvider, Provider<PelleNorService> cacheProvider) {
    return new ViewModelWithPreferencesFactory(module, storeProvider, cacheProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, OfferNavigationHelper store,
      PelleNorService cache) {
    return Preconditions.checkNotNullFromProvides(module.providePremiumCitiesViewModel(store, cache));
  }
}
