/*
 * Creates a SapManager from the Application via SdkModule.provideSapManager, fetching the
 * Application from its provider and calling the module on every get().
 */
package io.gallero.sdk.injection;

import android.app.Application;

import io.gallero.sap.SapManager;

public final class SapManagerFactory implements dagger.internal.Factory<SapManager> {
  private final SdkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public SapManagerFactory(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SapManager provideSapManager(SdkModule instance, Application application) {
    // A null SapManager is rejected here with a NullPointerException and this message rather than
    // passed on to the injection site.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSapManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SapManagerFactory create(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    return new SapManagerFactory(module, applicationProvider);
  }

  public static SapManager provideSapManagerFromProvider(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    // The Application is resolved before the module runs, each time.
    return provideSapManager(module, applicationProvider.get());
  }

  @Override
  public SapManager get() {
    return provideSapManagerFromProvider(module, applicationProvider);
  }
}
