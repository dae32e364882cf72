/*
 * Fills the injectable fields of a DirectScanActivity from five Providers that are stored when the
 * injector is built. The component gets the injector through create and then calls injectMembers.
 * Each injectMembers call asks every Provider for a value. It passes the first three to
 * BaseActivityInjector for inherited fields and stores the Base64Queue and FlagNavigator through
 * the two static setters in this class. Those setters write the activity's fields directly, so the
 * fields must stay non-private and visible from this package.
 */
package ch.kpt.kptapp.features.directscanning;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.common.UserActivityListener;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.navigation.FlagNavigator;

import app.cache.Base64Queue;

@DaggerGenerated
@QualifierMetadata
public final class DirectScanActivityMembersInjector implements MembersInjector<DirectScanActivity> {
  /**
   * Only Providers are held, so building the injector resolves nothing. Whether each get() returns
   * a new or a shared object depends on the binding behind that Provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the UserActivityListener that injectMembers hands to injectUserActivityWatcher.
   */
  private final Provider<UserActivityListener> appConfigProvider;

  private final Provider<Base64Queue> pictureScanCacheProvider;

  /**
   * Supplies the FlagNavigator that ends up in the activity's documentUploadCoordinator field.
   */
  private final Provider<FlagNavigator> documentUploadCoordinatorProvider;

  public DirectScanActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserActivityListener> appConfigProvider,
      Provider<Base64Queue> pictureScanCacheProvider,
      Provider<FlagNavigator> documentUploadCoordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.pictureScanCacheProvider = pictureScanCacheProvider;
    this.documentUploadCoordinatorProvider = documentUploadCoordinatorProvider;
  }

  @Override
  public void injectMembers(DirectScanActivity instance) {
    // Inherited fields are filled before the activity's own, and the get() calls run in this
    // order. If one throws, the fields set above it keep their values and those below stay
    // unassigned.
    BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityInjector.injectDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivityInjector.injectUserActivityWatcher(instance, appConfigProvider.get());
    injectPictureScanCache(instance, pictureScanCacheProvider.get());
    injectDocumentUploadCoordinator(instance, documentUploadCoordinatorProvider.get());
  }

  public static MembersInjector<DirectScanActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserActivityListener> appConfigProvider,
      Provider<Base64Queue> pictureScanCacheProvider,
      Provider<FlagNavigator> documentUploadCoordinatorProvider) {
    return new DirectScanActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider, appConfigProvider, pictureScanCacheProvider, documentUploadCoordinatorProvider);
  }

  /**
   * Stores the argument as given, with no null check. Because it is public and static, it can set
   * this one field without a full injectMembers pass.
   */
  @InjectedFieldSignature("ch.kpt.kptapp.features.directscanning.DirectScanActivity.documentUploadCoordinator")
  public static void injectDocumentUploadCoordinator(DirectScanActivity instance,
      FlagNavigator documentUploadCoordinator) {
    instance.documentUploadCoordinator = documentUploadCoordinator;
  }

  @InjectedFieldSignature("ch.kpt.kptapp.features.directscanning.DirectScanActivity.pictureScanCache")
  public static void injectPictureScanCache(DirectScanActivity instance,
      Base64Queue pictureScanCache) {
    instance.pictureScanCache = pictureScanCache;
  }
}
