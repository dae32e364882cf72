/*
 * Supplies a BlobLocator to Dagger from three dependencies: SdkFileDirectories, OcrBlobLocation
 * and an AssetManager. get() passes the stored providers to provideBlobStoreFromProviders, which
 * resolves each one and calls provideBlobStore. provideBlobStore then asks
 * SdkModule.provideBlobFactory for the locator and rejects a null result. The static methods let
 * callers build the locator either from ready instances or from providers.
 */
package io.gallero.sdk.injection;

import android.content.res.AssetManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.blob.BlobLocator;
import io.gallero.sdk.persistence.SdkFileDirectories;
import ocr.OcrBlobLocation;

public final class BlobStoreFactory implements dagger.internal.Factory<BlobLocator> {
  private final SdkModule module;

  private final Provider<SdkFileDirectories> blobStoreStrategyProvider;

  private final Provider<OcrBlobLocation> blobsStorageProvider;

  private final Provider<AssetManager> assetManagerProvider;

  public BlobStoreFactory(SdkModule module,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<OcrBlobLocation> blobsStorageProvider,
      Provider<AssetManager> assetManagerProvider) {
    this.module = module;
    this.blobStoreStrategyProvider = blobStoreStrategyProvider;
    this.blobsStorageProvider = blobsStorageProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public BlobLocator get() {
    return provideBlobStoreFromProviders(module, blobStoreStrategyProvider, blobsStorageProvider, assetManagerProvider);
  }

  public static BlobLocator provideBlobStore(SdkModule instance,
      SdkFileDirectories blobStoreStrategy, OcrBlobLocation blobsStorage, AssetManager assetManager) {
    // The module method called here is provideBlobFactory, not a method named like this wrapper.
    // If it returns null, a NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(instance.provideBlobFactory(blobStoreStrategy, blobsStorage, assetManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BlobLocator provideBlobStoreFromProviders(SdkModule instance,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<OcrBlobLocation> blobsStorageProvider, Provider<AssetManager> assetManagerProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in argument order,
    // and an exception from the directories provider means the later two are never asked.
    return provideBlobStore(instance, blobStoreStrategyProvider.get(), blobsStorageProvider.get(), assetManagerProvider.get());
  }

  public static BlobStoreFactory create(SdkModule instance,
      Provider<SdkFileDirectories> blobStoreStrategyProvider,
      Provider<OcrBlobLocation> blobsStorageProvider,
      Provider<AssetManager> assetManagerProvider) {
    return new BlobStoreFactory(instance, blobStoreStrategyProvider, blobsStorageProvider, assetManagerProvider);
  }
}
