package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EnrollNavigationHelperFactory implements Factory<EnrollNavigationHelper> {
  private final h8.c_2<AppNavigator> firstProvider;

  public EnrollNavigationHelperFactory(h8.c_2<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public EnrollNavigationHelper get() {
    return newInstance(firstProvider.get());
  }

  public static EnrollNavigationHelperFactory create(h8.c_2<AppNavigator> firstProvider) {
    return new EnrollNavigationHelperFactory(firstProvider);
  }

  public static EnrollNavigationHelper newInstance(AppNavigator appNavigator) {
    return new EnrollNavigationHelper(appNavigator);
  }
}
