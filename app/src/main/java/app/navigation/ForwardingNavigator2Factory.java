/*
 * Builds ForwardingNavigator2 objects for Dagger around a Navigator read from the stored provider.
 * The type is unscoped, so every get creates a new instance. These objects are the input
 * ChatStateFactory uses to build a FlagNavigator.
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
public final class ForwardingNavigator2Factory implements Factory<ForwardingNavigator2> {
  private final javax.inject.Provider<Navigator> firstProvider;

  public ForwardingNavigator2Factory(javax.inject.Provider<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ForwardingNavigator2 get() {
    return newInstance(firstProvider.get());
  }

  public static ForwardingNavigator2Factory create(javax.inject.Provider<Navigator> firstProvider) {
    return new ForwardingNavigator2Factory(firstProvider);
  }

  /**
   * Direct constructor call for callers that already have a Navigator.
   */
  public static ForwardingNavigator2 newInstance(Navigator navigator) {
    return new ForwardingNavigator2(navigator);
  }
}
