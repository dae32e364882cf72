/*
 * Supplies the AssetManager from an ApplicationModule as a Dagger Factory; each get() asks the
 * module again and rejects a null result.
 */
package io.gallero.sdk.injection;

import android.content.res.AssetManager;

import dagger.internal.Preconditions;

public final class AssetManagerFactory implements dagger.internal.Factory<AssetManager> {
  private final ApplicationModule module;

  public AssetManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    // Nothing is cached, so each call reaches the module's provideAssets().
    return provideAssetManager(module);
  }

  public static AssetManager provideAssetManager(ApplicationModule instance) {
    return provideAssetManagerChecked(instance);
  }

  public static AssetManager provideAssetManagerChecked(ApplicationModule instance) {
    // A null from provideAssets() ends here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAssets(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetManagerFactory create(ApplicationModule module) {
    return new AssetManagerFactory(module);
  }
}
