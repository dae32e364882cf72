/*
 * Produces a PageFactory by passing a PageFactory2 from its provider to
 * SdkModule.provideStorageProcessor. get() runs through the static provideSolteNix, which resolves
 * the provider, and then through proxySolteNix, which calls the module and checks the result.
 */
package io.gallero.sdk.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.persistence.PageFactory;
import io.gallero.sdk.persistence.PageFactory2;
import javax.inject.Provider;

public final class SolteNixFactory2 implements Factory<PageFactory> {
  private final SdkModule module;

  private final Provider<PageFactory2> solteNixProcessorProvider;

  public SolteNixFactory2(SdkModule module, Provider<PageFactory2> solteNixProcessorProvider) {
    this.module = module;
    this.solteNixProcessorProvider = solteNixProcessorProvider;
  }

  public static PageFactory proxySolteNix(SdkModule instance,
      PageFactory2 solteNixProcessor) {
    // The module's result must be non-null; otherwise a NullPointerException with this message is
    // thrown and no PageFactory is returned.
    return Preconditions.checkNotNull(instance.provideStorageProcessor(solteNixProcessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolteNixFactory2 create(SdkModule module,
      Provider<PageFactory2> solteNixProcessorProvider) {
    return new SolteNixFactory2(module, solteNixProcessorProvider);
  }

  public static PageFactory provideSolteNix(SdkModule module,
      Provider<PageFactory2> solteNixProcessorProvider) {
    // The PageFactory2 is fetched anew on each call, before the module runs.
    return proxySolteNix(module, solteNixProcessorProvider.get());
  }

  @Override
  public PageFactory get() {
    return provideSolteNix(module, solteNixProcessorProvider);
  }
}
