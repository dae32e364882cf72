/*
 * Produces SdkFileDirectories by passing the Application and SharedPreferences from its two
 * providers to SdkModule.provideBlobStoreStrategy. get() goes through the static
 * provideBlobStoreStrategy, which resolves both providers. It then goes through
 * proxyBlobStoreStrategy, which turns a null module result into a NullPointerException. Nothing is
 * stored between calls apart from the module and the two providers.
 */
package io.gallero.sdk.injection;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.persistence.SdkFileDirectories;
import javax.inject.Provider;

public final class BlobStoreStrategyFactory implements Factory<SdkFileDirectories> {
  private final SdkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public BlobStoreStrategyFactory(SdkModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SdkFileDirectories proxyBlobStoreStrategy(SdkModule instance,
      Application application, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideBlobStoreStrategy(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SdkFileDirectories provideBlobStoreStrategy(SdkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    // The Application provider is resolved before the SharedPreferences provider. A failure in
    // either one stops the call before the module is reached.
    return proxyBlobStoreStrategy(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static BlobStoreStrategyFactory create(SdkModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BlobStoreStrategyFactory(module, applicationProvider, preferencesProvider);
  }

  @Override
  public SdkFileDirectories get() {
    // Each call repeats both provider lookups and the module call.
    return provideBlobStoreStrategy(module, applicationProvider, preferencesProvider);
  }
}
