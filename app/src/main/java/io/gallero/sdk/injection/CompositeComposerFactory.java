/*
 * Supplies a BaseComposerFactory to Dagger by combining a SimpleComposer and a JpegComposer
 * through SdkModule.provideBaseComposerFactory. Both composers arrive as providers and are
 * resolved only when get() runs. ComposerFactory2 produces the same SimpleComposer type that this
 * factory consumes.
 */
package io.gallero.sdk.injection;

import composer.BaseComposerFactory;
import composer.JpegComposer;
import composer.SimpleComposer;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class CompositeComposerFactory implements dagger.internal.Factory<BaseComposerFactory> {
  private final SdkModule module;

  private final Provider<SimpleComposer> simpleComposerProvider;

  private final Provider<JpegComposer> jpegComposerProvider;

  public CompositeComposerFactory(SdkModule module,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    this.module = module;
    this.simpleComposerProvider = simpleComposerProvider;
    this.jpegComposerProvider = jpegComposerProvider;
  }

  @Override
  public BaseComposerFactory get() {
    return provideComposerFromProviders(module, simpleComposerProvider, jpegComposerProvider);
  }

  public static BaseComposerFactory provideComposer(SdkModule instance,
      SimpleComposer simpleComposer, JpegComposer jpegComposer) {
    // This method has the same name as provideComposer in ComposerFactory2 but returns a
    // BaseComposerFactory. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBaseComposerFactory(simpleComposer, jpegComposer), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseComposerFactory provideComposerFromProviders(SdkModule instance,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    // Both composers are resolved on each call before the module is invoked, the simple one first
    // and then the JPEG one.
    return provideComposer(instance, simpleComposerProvider.get(), jpegComposerProvider.get());
  }

  public static CompositeComposerFactory create(SdkModule instance,
      Provider<SimpleComposer> simpleComposerProvider,
      Provider<JpegComposer> jpegComposerProvider) {
    return new CompositeComposerFactory(instance, simpleComposerProvider, jpegComposerProvider);
  }
}
