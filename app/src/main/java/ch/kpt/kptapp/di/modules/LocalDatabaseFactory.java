/*
 * Supplies a StatusHeaderInterceptor built by NetworkModule.provideStatusHeaderInterceptor from an
 * Android Context and the AppPreferences held as localDataStore; the binding is marked
 * Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;

import ch.kpt.kptapp.data.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import app.interceptors.StatusHeaderInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class LocalDatabaseFactory implements Factory<StatusHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> context;

  private final Provider<AppPreferences> localDataStore;

  public LocalDatabaseFactory(NetworkModule module, Provider<Context> context,
      Provider<AppPreferences> localDataStore) {
    this.module = module;
    this.context = context;
    this.localDataStore = localDataStore;
  }

  public static LocalDatabaseFactory create(NetworkModule module, Provider<Context> context,
      Provider<AppPreferences> localDataStore) {
    return new LocalDatabaseFactory(module, context, localDataStore);
  }

  /**
   * provideDatabase returns the interceptor. Arguments go to the module in the order context then
   * preferences, and a null result throws NullPointerException.
   */
  public static StatusHeaderInterceptor provideDatabase(NetworkModule instance, Context context,
      AppPreferences localDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatusHeaderInterceptor(context, localDataStore));
  }

  /**
   * Both providers are read on each call and a new interceptor is requested from the module;
   * nothing is cached in this class.
   */
  @Override
  public StatusHeaderInterceptor get() {
    return provideDatabase(module, context.get(), localDataStore.get());
  }
}
