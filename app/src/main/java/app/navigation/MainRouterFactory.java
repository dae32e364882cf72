/*
 * Builds MainRouter objects for Dagger from an AppNavigator taken from the stored provider on each
 * get and passed to newInstance. The Singleton scope is listed only as metadata, so whether one
 * router is reused depends on how the factory is wrapped.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MainRouterFactory implements Factory<MainRouter> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public MainRouterFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(firstProvider.get());
  }

  public static MainRouterFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new MainRouterFactory(firstProvider);
  }

  public static MainRouter newInstance(AppNavigator appNavigator) {
    return new MainRouter(appNavigator);
  }
}
