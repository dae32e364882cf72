/*
 * Produces the PageFileStore binding by passing an Application and a SharedPreferences to
 * SdkModule.providePageStoreStrategy; both are types that ApplicationModule provides. get()
 * resolves the two providers on each call and does not keep the resulting store, so any sharing
 * comes from how this factory's providers are scoped.
 */
package io.gallero.sdk.injection;

import android.app.Application;
import android.content.SharedPreferences;

import io.gallero.sdk.persistence.PageFileStore;

public final class PageStoreStrategyFactory implements dagger.internal.Factory<PageFileStore> {
  private final SdkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PageStoreStrategyFactory(SdkModule module, javax.inject.Provider<Application> applicationProvider,
                                  javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PageFileStore providePageStoreStrategy(SdkModule instance, Application application, SharedPreferences preferences) {
    // A null store from the module becomes a NullPointerException with this message rather than
    // reaching the injection site.
    return dagger.internal.Preconditions.checkNotNull(instance.providePageStoreStrategy(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFileStore providePageStoreStrategyFromProviders(SdkModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
    // The Application is fetched before the preferences, and both are read again on every call.
    return providePageStoreStrategy(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static PageStoreStrategyFactory create(SdkModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PageStoreStrategyFactory(module, applicationProvider, preferencesProvider);
  }

  @Override
  public PageFileStore get() {
    return providePageStoreStrategyFromProviders(module, applicationProvider, preferencesProvider);
  }
}
