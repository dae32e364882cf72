/*
 * Hands out the Context returned by ApplicationModule.provideContext and needs no other
 * dependency; get(), provideContext and proxyContext each delegate one step further until the
 * module is called.
 */
package io.gallero.sdk.injection;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static Context proxyContext(ApplicationModule instance) {
    // A null Context from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextFactory create(ApplicationModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(ApplicationModule module) {
    return proxyContext(module);
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
