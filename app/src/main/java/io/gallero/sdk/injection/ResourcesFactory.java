/*
 * Wraps ApplicationModule.provideResources as an injectable Factory. Each get call asks the module
 * again and keeps no copy, so whether instances are shared depends on the module's own method.
 */
package io.gallero.sdk.injection;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ResourcesFactory create(ApplicationModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideResources(ApplicationModule module) {
    return proxyProvideResources(module);
  }

  public static Resources proxyProvideResources(ApplicationModule instance) {
    // Preconditions.checkNotNull rejects a null Resources with this message, so callers of get
    // never receive null.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
