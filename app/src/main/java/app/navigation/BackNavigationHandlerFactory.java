/*
 * Builds BackNavigationHandler objects for Dagger, each from an AppNavigator taken from the stored
 * provider and passed to newInstance. The scope metadata is empty, so the type is unscoped and
 * every get yields a new handler. The AppNavigator it receives is whatever that provider returns.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackNavigationHandlerFactory implements Factory<BackNavigationHandler> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public BackNavigationHandlerFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public BackNavigationHandler get() {
    return newInstance(firstProvider.get());
  }

  public static BackNavigationHandlerFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new BackNavigationHandlerFactory(firstProvider);
  }

  public static BackNavigationHandler newInstance(AppNavigator appNavigator) {
    return new BackNavigationHandler(appNavigator);
  }
}
