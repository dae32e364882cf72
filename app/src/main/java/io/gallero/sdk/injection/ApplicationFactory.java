/*
 * Hands out the Application held by an ApplicationModule through Dagger's Factory interface; get()
 * and the static entry point both pass through one null check.
 */
package io.gallero.sdk.injection;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Static, so a caller holding only the module can get the value without building a factory.
   */
  public static Application provideApplication(ApplicationModule instance) {
    return provideApplicationChecked(instance);
  }

  public static Application provideApplicationChecked(ApplicationModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }
}
