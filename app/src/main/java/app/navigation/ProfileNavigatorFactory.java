/*
 * Builds ProfileNavigator objects for Dagger from an AppNavigator obtained from the stored
 * provider on each get. The type is unscoped, so each call creates a new ProfileNavigator. The
 * AppNavigator it wraps may still be shared if its own binding is scoped.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileNavigatorFactory implements Factory<ProfileNavigator> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public ProfileNavigatorFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ProfileNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static ProfileNavigatorFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new ProfileNavigatorFactory(firstProvider);
  }

  public static ProfileNavigator newInstance(AppNavigator appNavigator) {
    return new ProfileNavigator(appNavigator);
  }
}
