/*
 * Supplies a PackageManager for dependency injection from ApplicationModule. get, the static
 * provide method and the proxy each pass the same module down to a single null-checked call.
 */
package io.gallero.sdk.injection;

import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;

  public PackageManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module);
  }

  public static PackageManagerFactory create(ApplicationModule module) {
    return new PackageManagerFactory(module);
  }

  public static PackageManager providePackageManager(ApplicationModule module) {
    return proxyProvidePackageManager(module);
  }

  public static PackageManager proxyProvidePackageManager(ApplicationModule instance) {
    // A null from the module throws a NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.providePackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
