/*
 * Builds FlagNavigator objects for Dagger from a ForwardingNavigator2 fetched through the stored
 * provider on each get. The type is unscoped, so each call constructs a fresh FlagNavigator
 * through newInstance.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatStateFactory implements Factory<FlagNavigator> {
  private final javax.inject.Provider<ForwardingNavigator2> firstProvider;

  public ChatStateFactory(javax.inject.Provider<ForwardingNavigator2> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public FlagNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static ChatStateFactory create(javax.inject.Provider<ForwardingNavigator2> firstProvider) {
    return new ChatStateFactory(firstProvider);
  }

  /**
   * Static path for callers that already hold a ForwardingNavigator2 and need no provider.
   */
  public static FlagNavigator newInstance(ForwardingNavigator2 forwardingNavigator2) {
    return new FlagNavigator(forwardingNavigator2);
  }
}
