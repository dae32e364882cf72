/*
 * Dagger factory for the default SharedPreferences of the injected Context, looked up on each get
 * call.
 */
package io.gallero.sdk.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSettings(contextProvider.get());
  }

  public static SettingsFactory create(Provider<Context> contextProvider) {
    return new SettingsFactory(contextProvider);
  }

  /**
   * Android caches SharedPreferences per file name, so repeated get calls for the same context
   * hand back the same preferences object.
   */
  public static SharedPreferences provideSettings(Context context) {
    return Preconditions.checkNotNull(PreferenceManager.getDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
