/*
 * Supplies the android.app.DownloadManager returned by ApplicationModule.provideDownloadManager;
 * get() reaches the module through provideDownloadManager and proxyDownloadManager, and no other
 * dependency is needed.
 */
package io.gallero.sdk.injection;

import android.app.DownloadManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final ApplicationModule module;

  public DownloadManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static DownloadManager proxyDownloadManager(ApplicationModule instance) {
    // A null from the module is turned into a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DownloadManagerFactory create(ApplicationModule module) {
    return new DownloadManagerFactory(module);
  }

  public static DownloadManager provideDownloadManager(ApplicationModule module) {
    return proxyDownloadManager(module);
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }
}
