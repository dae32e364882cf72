/*
 * Builds MessageNavigationHelper objects for Dagger, each wrapping an AppNavigator pulled from the
 * stored provider. get hands construction to newInstance, which callers holding an AppNavigator
 * can also call directly. The Singleton scope is recorded as metadata, and the factory itself
 * creates a new helper on every call.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MessageNavigationHelperFactory implements Factory<MessageNavigationHelper> {
  private final javax.inject.Provider<AppNavigator> firstProvider;

  public MessageNavigationHelperFactory(javax.inject.Provider<AppNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public MessageNavigationHelper get() {
    return newInstance(firstProvider.get());
  }

  public static MessageNavigationHelperFactory create(javax.inject.Provider<AppNavigator> firstProvider) {
    return new MessageNavigationHelperFactory(firstProvider);
  }

  public static MessageNavigationHelper newInstance(AppNavigator appNavigator) {
    return new MessageNavigationHelper(appNavigator);
  }
}
