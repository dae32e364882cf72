/*
 * Supplies Dagger with an ActivityManager taken from ApplicationModule. get() passes through
 * provideActivityManagerChecked to provideActivityManager, which asks the module on every call and
 * stores nothing between calls.
 */
package io.gallero.sdk.injection;

import android.app.ActivityManager;

public final class ActivityManagerFactory implements dagger.internal.Factory<ActivityManager> {
  private final ApplicationModule module;

  public ActivityManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ActivityManager provideActivityManager(ApplicationModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityManagerFactory create(ApplicationModule module) {
    return new ActivityManagerFactory(module);
  }

  public static ActivityManager provideActivityManagerChecked(ApplicationModule module) {
    return provideActivityManager(module);
  }

  @Override
  public ActivityManager get() {
    return provideActivityManagerChecked(module);
  }
}
