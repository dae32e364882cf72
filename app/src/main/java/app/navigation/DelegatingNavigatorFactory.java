/*
 * Builds DelegatingNavigator objects for Dagger from a Navigator and a PackageManager, the same
 * two inputs AppNavigatorFactory uses. Each get fetches both values from their providers and
 * forwards them to newInstance. The Singleton scope is recorded only as metadata, so sharing one
 * instance is left to the code that holds this factory.
 */
package app.navigation;

import android.content.pm.PackageManager;
import ch.kpt.kptapp.base.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DelegatingNavigatorFactory implements Factory<DelegatingNavigator> {
  private final javax.inject.Provider<Navigator> firstProvider;

  private final javax.inject.Provider<PackageManager> secondProvider;

  public DelegatingNavigatorFactory(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<PackageManager> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public DelegatingNavigator get() {
    // The Navigator is fetched first, then the PackageManager, matching the constructor's
    // parameter order.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DelegatingNavigatorFactory create(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<PackageManager> secondProvider) {
    return new DelegatingNavigatorFactory(firstProvider, secondProvider);
  }

  public static DelegatingNavigator newInstance(Navigator navigator, PackageManager packageManager) {
    return new DelegatingNavigator(navigator, packageManager);
  }
}
