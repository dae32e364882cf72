/*
 * Builds a BlobInstaller through SdkModule.provideBlobManager from an SdkFileDirectories, an
 * AssetManager and a BlobLocator, each taken from its own provider. get() forwards to the static
 * provideBlobManager, which calls get() on the three providers and passes the results to
 * proxyBlobManager. The static create and proxy methods let other code build the factory, or call
 * the module directly with instances it already holds. Every get() makes a new call into the
 * module, and nothing is cached here.
 */
package io.gallero.sdk.injection;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.blob.BlobInstaller;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.persistence.SdkFileDirectories;
import javax.inject.Provider;

public final class BlobManagerFactory implements Factory<BlobInstaller> {
  private final SdkModule module;

  private final Provider<SdkFileDirectories> blobStoreStrategyProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<BlobLocator> blobFactoryProvider;

  public BlobManagerFactory(SdkModule module,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<AssetManager> assetManagerProvider, Provider<BlobLocator> blobFactoryProvider) {
    this.module = module;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.blobFactoryProvider = blobFactoryProvider;
  }

  public static BlobInstaller proxyBlobManager(SdkModule instance, SdkFileDirectories blobStoreStrategy,
      AssetManager assetManager, BlobLocator blobFactory) {
    return Preconditions.checkNotNull(instance.provideBlobManager(blobStoreStrategy, assetManager, blobFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlobInstaller provideBlobManager(SdkModule module,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<AssetManager> assetManagerProvider, Provider<BlobLocator> blobFactoryProvider) {
    // Java evaluates these arguments left to right, so the directories provider is resolved first.
    // If any provider throws, the later ones are not resolved and the module is not called.
    return proxyBlobManager(module, blobStoreStrategyProvider.get(), assetManagerProvider.get(), blobFactoryProvider.get());
  }

  public static BlobManagerFactory create(SdkModule module,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<AssetManager> assetManagerProvider, Provider<BlobLocator> blobFactoryProvider) {
    return new BlobManagerFactory(module, blobStoreStrategyProvider, assetManagerProvider, blobFactoryProvider);
  }

  @Override
  public BlobInstaller get() {
    return provideBlobManager(module, blobStoreStrategyProvider, assetManagerProvider, blobFactoryProvider);
  }
}
