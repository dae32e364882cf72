/*
 * Supplies Dagger with an ObjectProcessor for PageEntity taken from SdkModule. get() passes
 * through providePageSourceChecked to providePageSource, which calls the module on every request
 * and keeps no instance between calls.
 */
package io.gallero.sdk.injection;

import io.gallero.sdk.docprocessing.ObjectProcessor;
import io.gallero.sdk.entity.PageEntity;

public final class PageSourceFactory implements dagger.internal.Factory<ObjectProcessor<PageEntity>> {
  private final SdkModule module;

  public PageSourceFactory(SdkModule module) {
    this.module = module;
  }

  public static ObjectProcessor<PageEntity> providePageSource(SdkModule instance) {
    // The value comes from the module's providePageProcessingMonitor; checkNotNull throws a
    // NullPointerException rather than return null.
    return dagger.internal.Preconditions.checkNotNull(instance.providePageProcessingMonitor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageSourceFactory create(SdkModule module) {
    return new PageSourceFactory(module);
  }

  public static ObjectProcessor<PageEntity> providePageSourceChecked(SdkModule module) {
    return providePageSource(module);
  }

  @Override
  public ObjectProcessor<PageEntity> get() {
    return providePageSourceChecked(module);
  }
}
