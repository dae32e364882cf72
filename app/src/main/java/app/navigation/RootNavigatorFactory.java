/*
 * Builds RootNavigator objects for Dagger around an AppNavigator fetched from the stored provider
 * and passed to newInstance. The Singleton scope is only metadata, and this factory constructs a
 * new RootNavigator on each get without keeping a reference to it.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RootNavigatorFactory implements Factory<RootNavigator> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public RootNavigatorFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public RootNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static RootNavigatorFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new RootNavigatorFactory(firstProvider);
  }

  public static RootNavigator newInstance(AppNavigator appNavigator) {
    return new RootNavigator(appNavigator);
  }
}
