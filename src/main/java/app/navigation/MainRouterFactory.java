package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MainRouterFactory implements Factory<MainRouter> {
  private final h8.c_2<AppNavigator> firstProvider;

  public MainRouterFactory(h8.c_2<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(firstProvider.get());
  }

  public static MainRouterFactory create(h8.c_2<AppNavigator> firstProvider) {
    return new MainRouterFactory(firstProvider);
  }

  public static MainRouter newInstance(AppNavigator appNavigator) {
    return new MainRouter(appNavigator);
  }
}
