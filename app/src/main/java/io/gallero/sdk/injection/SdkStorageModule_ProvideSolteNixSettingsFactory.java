/*
 * Dagger factory for SolteNixSettings, which needs no dependencies. Each get asks
 * SolteNixProvider.getSolteNixSettings again.
 */
package io.gallero.sdk.injection;

import app.soltenix.SolteNixProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.persistence.SolteNixSettings;

public final class SdkStorageModule_ProvideSolteNixSettingsFactory implements Factory<SolteNixSettings> {
  private final SolteNixProvider module;

  public SdkStorageModule_ProvideSolteNixSettingsFactory(SolteNixProvider module) {
    this.module = module;
  }

  @Override
  public SolteNixSettings get() {
    // Nothing is cached, so the module is asked on every call.
    return provideSolteNixSettings(module);
  }

  public static SdkStorageModule_ProvideSolteNixSettingsFactory create(SolteNixProvider module) {
    return new SdkStorageModule_ProvideSolteNixSettingsFactory(module);
  }

  /**
   * If the module getter returns null, this fails with a NullPointerException and this message
   * rather than handing null to whatever injects the settings.
   */
  public static SolteNixSettings provideSolteNixSettings(SolteNixProvider instance) {
    return Preconditions.checkNotNull(instance.getSolteNixSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
