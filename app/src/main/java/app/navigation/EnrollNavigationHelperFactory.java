/*
 * Builds EnrollNavigationHelper objects for Dagger from an AppNavigator, the type
 * AppNavigatorFactory creates. get takes that navigator from the stored provider and forwards it
 * to newInstance. Although a Singleton scope is recorded in the metadata, this class constructs a
 * new helper every time get runs.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EnrollNavigationHelperFactory implements Factory<EnrollNavigationHelper> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public EnrollNavigationHelperFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public EnrollNavigationHelper get() {
    return newInstance(firstProvider.get());
  }

  public static EnrollNavigationHelperFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new EnrollNavigationHelperFactory(firstProvider);
  }

  public static EnrollNavigationHelper newInstance(AppNavigator appNavigator) {
    return new EnrollNavigationHelper(appNavigator);
  }
}
