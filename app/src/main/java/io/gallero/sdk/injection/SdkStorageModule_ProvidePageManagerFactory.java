/*
 * Dagger factory for the PageManager that SolteNixProvider.createPageProcessor builds from a
 * PageFactory2 and a SolteNix. get resolves both providers, the PageFactory2 one first, and passes
 * the results to the module. A null result fails the null check instead of being injected.
 */
package io.gallero.sdk.injection;

import app.soltenix.SolteNixProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.gallero.sdk.persistence.PageFactory2;
import io.gallero.sdk.persistence.PageManager;
import io.gallero.sdk.persistence.SolteNix;

public final class SdkStorageModule_ProvidePageManagerFactory implements Factory<PageManager> {
  private final SolteNixProvider module;

  /**
   * Supplies a PageFactory2, despite "processor" in its name, and feeds the first argument of
   * createPageProcessor.
   */
  private final Provider<PageFactory2> solteNixProcessorProvider;

  private final Provider<SolteNix> solteNixProvider;

  public SdkStorageModule_ProvidePageManagerFactory(SolteNixProvider module,
      Provider<PageFactory2> solteNixProcessorProvider, Provider<SolteNix> solteNixProvider) {
    this.module = module;
    this.solteNixProcessorProvider = solteNixProcessorProvider;
    this.solteNixProvider = solteNixProvider;
  }

  @Override
  public PageManager get() {
    return providePageManager(module, solteNixProcessorProvider.get(), solteNixProvider.get());
  }

  public static SdkStorageModule_ProvidePageManagerFactory create(SolteNixProvider module,
      Provider<PageFactory2> solteNixProcessorProvider, Provider<SolteNix> solteNixProvider) {
    return new SdkStorageModule_ProvidePageManagerFactory(module, solteNixProcessorProvider, solteNixProvider);
  }

  public static PageManager providePageManager(SolteNixProvider instance, PageFactory2 solteNixProcessor,
      SolteNix solteNix) {
    // The module method is named createPageProcessor, but its result is returned as the
    // PageManager.
    return Preconditions.checkNotNull(instance.createPageProcessor(solteNixProcessor, solteNix), "Cannot return null from a non-@Nullable @Provides method");
  }
}
