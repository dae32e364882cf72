package ch.kpt.kptapp.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import api.AgbService;

import ch.kpt.kptapp.data.AppPreferences;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2("javax.inject.Singleton")
public final class DataStoreFactory implements dagger.internal.h_2<AppPreferences> {
  private final DataModule module;

  private final c_2<SharedPreferences> preferencesProvider;

  private final c_2<AgbService> serviceProvider;

  private final c_2<Context> contextProvider;

  public DataStoreFactory(DataModule module, c_2<SharedPreferences> preferencesProvider,
      c_2<AgbService> serviceProvider, c_2<Context> contextProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideDataStore(module, preferencesProvider.get(), dagger.internal.g_2.a(serviceProvider), contextProvider.get());
  }

  public static DataStoreFactory create(DataModule module,
      c_2<SharedPreferences> preferencesProvider, c_2<AgbService> serviceProvider,
      c_2<Context> contextProvider) {
    return new DataStoreFactory(module, preferencesProvider, serviceProvider, contextProvider);
  }

  public static AppPreferences provideDataStore(DataModule instance,
      SharedPreferences preferences, w5.e_2<AgbService> service, Context context) {
    return dagger.internal.p_2.f(instance.provideStatusRepository(preferences, service, context));
  }
}
