package ch.kpt.kptapp.common.security;

import android.content.SharedPreferences;

import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometricsRepoFactory implements Factory<BiometricHelper> {
  private final c_2<SharedPreferences> sharedPreferences;

  private final c_2<LoginInteractor> loginSession;

  public BiometricsRepoFactory(c_2<SharedPreferences> sharedPreferences,
      c_2<LoginInteractor> loginSession) {
    this.sharedPreferences = sharedPreferences;
    this.loginSession = loginSession;
  }

  public static BiometricsRepoFactory create(c_2<SharedPreferences> sharedPreferences,
					c_2<LoginInteractor> loginSession) {
    return new BiometricsRepoFactory(sharedPreferences, loginSession);
  }

  public static BiometricHelper newInstance(SharedPreferences sharedPreferences,
				  LoginInteractor loginSession) {
    return new BiometricHelper(sharedPreferences, loginSession);
  }

  @Override
  public BiometricHelper get() {
    return newInstance(sharedPreferences.get(), loginSession.get());
  }
}
