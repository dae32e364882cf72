/*
 * Fills three fields of a BaseActivity from providers. create wraps the providers, and
 * injectMembers asks each provider for a value and passes it to a static setter that assigns the
 * field directly. The static setters can also be called on their own to set a single field.
 */
package ch.kpt.kptapp.base;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.common.UserActivityListener;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches afresh; whether that
   * gives a new or a shared instance depends on the scope of the binding.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<UserActivityListener> userActivityWatcherProvider;

  public BaseActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserActivityListener> userActivityWatcherProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.userActivityWatcherProvider = userActivityWatcherProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<UserActivityListener> userActivityWatcherProvider) {
    return new BaseActivityInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider, userActivityWatcherProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in a fixed order: view model factory, then dispatching injector, then user
    // activity listener. A provider that throws leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectUserActivityWatcher(instance, userActivityWatcherProvider.get());
  }

  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseActivity.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Each setter writes the field directly, so that field cannot be private in BaseActivity, which
   * shares this package.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.base.BaseActivity.userActivityWatcher")
  public static void injectUserActivityWatcher(BaseActivity instance,
      UserActivityListener userActivityWatcher) {
    instance.userActivityWatcher = userActivityWatcher;
  }
}
