package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MessageNavigationHelperFactory implements Factory<MessageNavigationHelper> {
  private final h8.c_2<AppNavigator> firstProvider;

  public MessageNavigationHelperFactory(h8.c_2<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public MessageNavigationHelper get() {
    return newInstance(firstProvider.get());
  }

  public static MessageNavigationHelperFactory create(h8.c_2<AppNavigator> firstProvider) {
    return new MessageNavigationHelperFactory(firstProvider);
  }

  public static MessageNavigationHelper newInstance(AppNavigator appNavigator) {
    return new MessageNavigationHelper(appNavigator);
  }
}
