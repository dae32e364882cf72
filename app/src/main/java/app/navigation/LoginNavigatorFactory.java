/*
 * Builds LoginNavigator objects for Dagger around a Navigator from the stored provider. The type
 * is unscoped, so each get constructs a new LoginNavigator. AuthStepRouterFactory takes this type
 * as the only dependency of its router.
 */
package app.navigation;

import ch.kpt.kptapp.base.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginNavigatorFactory implements Factory<LoginNavigator> {
  private final javax.inject.Provider<Navigator> firstProvider;

  public LoginNavigatorFactory(javax.inject.Provider<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public LoginNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static LoginNavigatorFactory create(javax.inject.Provider<Navigator> firstProvider) {
    return new LoginNavigatorFactory(firstProvider);
  }

  public static LoginNavigator newInstance(Navigator navigator) {
    return new LoginNavigator(navigator);
  }
}
