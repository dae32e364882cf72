/*
 * Builds AuthStepRouter objects for Dagger by taking a LoginNavigator from the stored provider on
 * each get and passing it to newInstance. The Singleton scope is only metadata here, and this
 * factory makes a new router on every call.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AuthStepRouterFactory implements Factory<AuthStepRouter> {
  private final javax.inject.Provider<LoginNavigator> firstProvider;

  public AuthStepRouterFactory(javax.inject.Provider<LoginNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public AuthStepRouter get() {
    return newInstance(firstProvider.get());
  }

  public static AuthStepRouterFactory create(javax.inject.Provider<LoginNavigator> firstProvider) {
    return new AuthStepRouterFactory(firstProvider);
  }

  public static AuthStepRouter newInstance(LoginNavigator loginNavigator) {
    return new AuthStepRouter(loginNavigator);
  }
}
