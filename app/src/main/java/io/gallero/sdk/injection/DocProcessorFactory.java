/*
 * Supplies Dagger with a DocumentDraftProvider taken from SdkModule. get() passes through
 * provideDocProcessorChecked to provideDocProcessor, which calls the module on every request and
 * stores no instance.
 */
package io.gallero.sdk.injection;

import io.gallero.sdk.docprocessing.DocumentDraftProvider;

public final class DocProcessorFactory implements dagger.internal.Factory<DocumentDraftProvider> {
  private final SdkModule module;

  public DocProcessorFactory(SdkModule module) {
    this.module = module;
  }

  public static DocumentDraftProvider provideDocProcessor(SdkModule instance) {
    // The value comes from the module's provideProcessingInfoProvider; a null result throws a
    // NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(instance.provideProcessingInfoProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocProcessorFactory create(SdkModule module) {
    return new DocProcessorFactory(module);
  }

  public static DocumentDraftProvider provideDocProcessorChecked(SdkModule module) {
    return provideDocProcessor(module);
  }

  @Override
  public DocumentDraftProvider get() {
    return provideDocProcessorChecked(module);
  }
}
