package ch.kpt.kptapp.di.modules;

import android.content.Context;

import ch.kpt.kptapp.data.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

import app.interceptors.StatusHeaderInterceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class LocalDatabaseFactory implements Factory<StatusHeaderInterceptor> {
  private final NetworkModule module;

  private final c_2<Context> context;

  private final c_2<AppPreferences> localDataStore;

  public LocalDatabaseFactory(NetworkModule module, c_2<Context> context,
      c_2<AppPreferences> localDataStore) {
    this.module = module;
    this.context = context;
    this.localDataStore = localDataStore;
  }

  public static LocalDatabaseFactory create(NetworkModule module, c_2<Context> context,
      c_2<AppPreferences> localDataStore) {
    return new LocalDatabaseFactory(module, context, localDataStore);
  }

  public static StatusHeaderInterceptor provideDatabase(NetworkModule instance, Context context,
      AppPreferences localDataStore) {
    return Preconditions.f(instance.provideStatusHeaderInterceptor(context, localDataStore));
  }

  @Override
  public StatusHeaderInterceptor get() {
    return provideDatabase(module, context.get(), localDataStore.get());
  }
}
