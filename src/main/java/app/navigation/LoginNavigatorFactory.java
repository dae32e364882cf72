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
  private final h8.c_2<Navigator> firstProvider;

  public LoginNavigatorFactory(h8.c_2<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public LoginNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static LoginNavigatorFactory create(h8.c_2<Navigator> firstProvider) {
    return new LoginNavigatorFactory(firstProvider);
  }

  public static LoginNavigator newInstance(Navigator navigator) {
    return new LoginNavigator(navigator);
  }
}
