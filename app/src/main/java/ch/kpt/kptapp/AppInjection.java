/*
 * Static setters write a dispatching injector and the lifecycle callbacks straight into two
 * KPTApplication fields, so those fields must be visible to this package.
 */
package ch.kpt.kptapp;

import ch.kpt.kptapp.di.AppLifecycleCallbacks;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/** The field injection of KPTApplication that the component calls. */
@DaggerGenerated
public final class AppInjection {
  private AppInjection() {
  }

  /**
   * Nothing is checked here: a null argument is stored as is, and a second call overwrites the
   * earlier value.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.KPTApplication.dispatchingActivityInjector")
  public static void setDispatchingAndroidInjector(KPTApplication instance,
      DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.KPTApplication.activityCallbackInjector")
  public static void setLifecycleCallbacks(KPTApplication instance, AppLifecycleCallbacks activityCallbackInjector) {
    instance.activityCallbackInjector = activityCallbackInjector;
  }
}
