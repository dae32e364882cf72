/*
 * Supplies an IxriMexScanner through SdkModule.provideIxriMexScanner, which takes the same
 * SapManager and BlobInstaller inputs as the BarcodeDetector binding. get() forwards to the static
 * provideSapSession. That method resolves the SapManager provider and then the BlobInstaller
 * provider, and hands both to proxySapSession.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import io.gallero.sdk.blob.BlobInstaller;
import javax.inject.Provider;
import ixrimex.IxriMexScanner;

public final class SapSessionFactory implements Factory<IxriMexScanner> {
  private final SdkModule module;

  private final Provider<SapManager> sapManagerProvider;

  private final Provider<BlobInstaller> blobManagerProvider;

  public SapSessionFactory(SdkModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobInstaller> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  public static IxriMexScanner proxySapSession(SdkModule instance,
      SapManager sapManager, BlobInstaller blobManager) {
    // A null IxriMexScanner from the module is rejected with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(instance.provideIxriMexScanner(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SapSessionFactory create(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return new SapSessionFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static IxriMexScanner provideSapSession(SdkModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobInstaller> blobManagerProvider) {
    return proxySapSession(module, sapManagerProvider.get(), blobManagerProvider.get());
  }

  @Override
  public IxriMexScanner get() {
    // Every call repeats both provider lookups and the module call.
    return provideSapSession(module, sapManagerProvider, blobManagerProvider);
  }
}
