/*
 * Supplies a BitmapLruCache to Dagger by fetching the ActivityManager from its provider and
 * passing it to SdkModule.provideBitmapLruCache. get() delegates to the static FromProviders
 * helper, which resolves the manager and then calls the null-checked provide method.
 */
package io.gallero.sdk.injection;

import android.app.ActivityManager;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.util.bitmap.BitmapLruCache;

public final class BitmapLruCacheFactory implements dagger.internal.Factory<BitmapLruCache> {
  private final SdkModule module;

  private final Provider<ActivityManager> managerProvider;

  public BitmapLruCacheFactory(SdkModule module, Provider<ActivityManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BitmapLruCache get() {
    return provideBitmapLruCacheFromProviders(module, managerProvider);
  }

  public static BitmapLruCache provideBitmapLruCache(SdkModule instance, ActivityManager manager) {
    return Preconditions.checkNotNull(instance.provideBitmapLruCache(manager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BitmapLruCacheFactory create(SdkModule instance,
      Provider<ActivityManager> managerProvider) {
    return new BitmapLruCacheFactory(instance, managerProvider);
  }

  public static BitmapLruCache provideBitmapLruCacheFromProviders(SdkModule instance,
      Provider<ActivityManager> managerProvider) {
    // Each call resolves the manager again and has the module build again, because this factory
    // holds no cached instance.
    return provideBitmapLruCache(instance, managerProvider.get());
  }
}
