/*
 * Builds a BiometricHelper from SharedPreferences and a LoginInteractor, each fetched from its own
 * Provider when get() runs.
 */
package ch.kpt.kptapp.common.security;

import android.content.SharedPreferences;

import ch.kpt.kptapp.features.login.domain.LoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometricsRepoFactory implements Factory<BiometricHelper> {
  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<LoginInteractor> loginSession;

  public BiometricsRepoFactory(Provider<SharedPreferences> sharedPreferences,
      Provider<LoginInteractor> loginSession) {
    this.sharedPreferences = sharedPreferences;
    this.loginSession = loginSession;
  }

  public static BiometricsRepoFactory create(Provider<SharedPreferences> sharedPreferences,
					Provider<LoginInteractor> loginSession) {
    return new BiometricsRepoFactory(sharedPreferences, loginSession);
  }

  /**
   * This can be called without providers: it just calls the BiometricHelper constructor with the
   * two values in this order.
   */
  public static BiometricHelper newInstance(SharedPreferences sharedPreferences,
				  LoginInteractor loginSession) {
    return new BiometricHelper(sharedPreferences, loginSession);
  }

  /**
   * The scope metadata is empty and nothing is cached, so every get() creates a fresh
   * BiometricHelper and asks both providers again.
   */
  @Override
  public BiometricHelper get() {
    return newInstance(sharedPreferences.get(), loginSession.get());
  }
}
