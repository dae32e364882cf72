/*
 * Dagger factory for SolteNix. get resolves the SolteNixSettings provider and passes the settings
 * to SolteNixProvider.createSolteNix, whose result is checked for null.
 */
package io.gallero.sdk.injection;

import app.soltenix.SolteNixProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.persistence.SolteNix;
import io.gallero.sdk.persistence.SolteNixSettings;

public final class SdkStorageModule_ProvideSolteNixFactory implements Factory<SolteNix> {
  private final SolteNixProvider module;

  private final Provider<SolteNixSettings> solteNixSettingsProvider;

  public SdkStorageModule_ProvideSolteNixFactory(SolteNixProvider module,
      Provider<SolteNixSettings> solteNixSettingsProvider) {
    this.module = module;
    this.solteNixSettingsProvider = solteNixSettingsProvider;
  }

  @Override
  public SolteNix get() {
    // Settings are resolved on every call, so each get builds SolteNix from whatever the settings
    // provider returns at that moment.
    return provideSolteNix(module, solteNixSettingsProvider.get());
  }

  public static SdkStorageModule_ProvideSolteNixFactory create(SolteNixProvider module,
      Provider<SolteNixSettings> solteNixSettingsProvider) {
    return new SdkStorageModule_ProvideSolteNixFactory(module, solteNixSettingsProvider);
  }

  public static SolteNix provideSolteNix(SolteNixProvider instance, SolteNixSettings solteNixSettings) {
    // Throws a NullPointerException with this message if createSolteNix returns null.
    return Preconditions.checkNotNull(instance.createSolteNix(solteNixSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
