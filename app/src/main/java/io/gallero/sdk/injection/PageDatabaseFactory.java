/*
 * Produces a BarcodeImageStore by handing the Application from its provider to
 * SdkModule.provideAppStorage. Despite the class and method names, that store is the only thing it
 * yields. Nothing is cached here, so each get() repeats the module call.
 */
package io.gallero.sdk.injection;

import android.app.Application;

import io.gallero.sdk.persistence.BarcodeImageStore;

public final class PageDatabaseFactory implements dagger.internal.Factory<BarcodeImageStore> {
  private final SdkModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public PageDatabaseFactory(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static BarcodeImageStore providePageDatabase(SdkModule instance, Application application) {
    // A null from provideAppStorage is turned into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageDatabaseFactory create(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    return new PageDatabaseFactory(module, applicationProvider);
  }

  public static BarcodeImageStore providePageDatabaseFromProvider(SdkModule module, javax.inject.Provider<Application> applicationProvider) {
    return providePageDatabase(module, applicationProvider.get());
  }

  @Override
  public BarcodeImageStore get() {
    return providePageDatabaseFromProvider(module, applicationProvider);
  }
}
