/*
 * Exposes SdkModule's TIFFWriter as a Dagger Factory; every request, through get() or the static
 * methods, calls the module and checks the result for null.
 */
package io.gallero.sdk.injection;

import dagger.internal.Preconditions;
import io.gallero.tiffwriter.TIFFWriter;

public final class TiffWriterFactory implements dagger.internal.Factory<TIFFWriter> {
  private final SdkModule module;

  public TiffWriterFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public TIFFWriter get() {
    // No instance is stored here, so whether writers are shared depends on the module.
    return provideTiffWriter(module);
  }

  public static TIFFWriter provideTiffWriter(SdkModule instance) {
    return provideTiffWriterChecked(instance);
  }

  public static TIFFWriter provideTiffWriterChecked(SdkModule instance) {
    // A null writer raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTiffWriter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TiffWriterFactory create(SdkModule module) {
    return new TiffWriterFactory(module);
  }
}
