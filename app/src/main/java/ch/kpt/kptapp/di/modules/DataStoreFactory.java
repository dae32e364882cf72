/*
 * Supplies AppPreferences by calling DataModule.provideStatusRepository$app with
 * SharedPreferences, a lazily resolved AgbService and a Context. get() resolves the preferences
 * and context eagerly but wraps the service provider so it is resolved only when first used. The
 * static provideDataStore is the shared entry point and rejects a null module result.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import api.AgbService;

import ch.kpt.kptapp.data.AppPreferences;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class DataStoreFactory implements dagger.internal.Factory<AppPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AgbService> serviceProvider;

  private final Provider<Context> contextProvider;

  public DataStoreFactory(DataModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<AgbService> serviceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // DoubleCheck.lazy defers serviceProvider.get() until the Lazy's own get() is first called,
    // then keeps that instance for this Lazy; each call to this method builds a fresh Lazy
    // wrapper.
    return provideDataStore(module, preferencesProvider.get(), dagger.internal.DoubleCheck.lazy(serviceProvider), contextProvider.get());
  }

  public static DataStoreFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<AgbService> serviceProvider,
      Provider<Context> contextProvider) {
    return new DataStoreFactory(module, preferencesProvider, serviceProvider, contextProvider);
  }

  public static AppPreferences provideDataStore(DataModule instance,
      SharedPreferences preferences, dagger.Lazy<AgbService> service, Context context) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of handing null to AppPreferences consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStatusRepository$app(preferences, service, context));
  }
}
