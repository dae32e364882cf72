package ch.kpt.kptapp.di.modules;

import android.content.SharedPreferences;

import ch.kpt.kptapp.common.security.Encryptor;
import ch.kpt.kptapp.common.security.SecurePreferences;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2("javax.inject.Singleton")
public final class SecurityProviderFactory2 implements dagger.internal.h_2<SecurePreferences> {
  private final AppModule module;

  private final c_2<SharedPreferences> preferencesProvider;

  private final c_2<Encryptor> encryptorProvider;

  private final c_2<com.squareup.moshi.v_2> moshiProvider;

  public SecurityProviderFactory2(AppModule module,
      c_2<SharedPreferences> preferencesProvider, c_2<Encryptor> encryptorProvider,
      c_2<com.squareup.moshi.v_2> moshiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.encryptorProvider = encryptorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SecurePreferences get() {
    return provideSecurity(module, preferencesProvider.get(), encryptorProvider.get(), moshiProvider.get());
  }

  public static SecurityProviderFactory2 create(AppModule module,
      c_2<SharedPreferences> preferencesProvider, c_2<Encryptor> encryptorProvider,
      c_2<com.squareup.moshi.v_2> moshiProvider) {
    return new SecurityProviderFactory2(module, preferencesProvider, encryptorProvider, moshiProvider);
  }

  public static SecurePreferences provideSecurity(AppModule instance,
      SharedPreferences preferences, Encryptor encryptor, com.squareup.moshi.v_2 moshi) {
    return dagger.internal.p_2.f(instance.provideSecurePreferences(preferences, encryptor, moshi));
  }
}
