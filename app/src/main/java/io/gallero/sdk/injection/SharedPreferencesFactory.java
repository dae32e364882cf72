/*
 * Exposes the module's SharedPreferences through the Factory interface. get,
 * provideSharedPreferences and proxyProvideSharedPreferences form one chain that ends in a
 * null-checked call on the stored module.
 */
package io.gallero.sdk.injection;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The constructor does not check this for null, so a null module only fails later, when get
   * calls provideSharedPreferences on it.
   */
  private final ApplicationModule module;

  public SharedPreferencesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferencesFactory create(ApplicationModule module) {
    return new SharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
