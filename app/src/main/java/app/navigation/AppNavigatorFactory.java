/*
 * Builds AppNavigator objects for Dagger from a Navigator and a PackageManager. Each get pulls one
 * value from each provider and passes both to newInstance, which calls the constructor. The
 * Singleton scope is recorded only as metadata, so keeping a single shared instance is handled
 * outside this class.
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
public final class AppNavigatorFactory implements Factory<AppNavigator> {
  private final javax.inject.Provider<Navigator> firstProvider;

  private final javax.inject.Provider<PackageManager> secondProvider;

  public AppNavigatorFactory(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<PackageManager> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AppNavigator get() {
    // Java evaluates arguments left to right, so the Navigator is fetched before the
    // PackageManager.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static AppNavigatorFactory create(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<PackageManager> secondProvider) {
    return new AppNavigatorFactory(firstProvider, secondProvider);
  }

  public static AppNavigator newInstance(Navigator navigator, PackageManager packageManager) {
    return new AppNavigator(navigator, packageManager);
  }
}
