package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RootNavigatorFactory implements Factory<RootNavigator> {
  private final h8.c_2<AppNavigator> firstProvider;

  public RootNavigatorFactory(h8.c_2<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public RootNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static RootNavigatorFactory create(h8.c_2<AppNavigator> firstProvider) {
    return new RootNavigatorFactory(firstProvider);
  }

  public static RootNavigator newInstance(AppNavigator appNavigator) {
    return new RootNavigator(appNavigator);
  }
}
