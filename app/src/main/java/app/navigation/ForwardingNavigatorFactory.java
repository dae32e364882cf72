/*
 * Builds ForwardingNavigator objects for Dagger around a Navigator read from the stored provider
 * on each get. The scope metadata is empty, so the type is unscoped and each call yields a new
 * object. IllnessDocumentNavigatorFactory takes this type as its single input.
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
public final class ForwardingNavigatorFactory implements Factory<ForwardingNavigator> {
  private final javax.inject.Provider<Navigator> firstProvider;

  public ForwardingNavigatorFactory(javax.inject.Provider<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ForwardingNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static ForwardingNavigatorFactory create(javax.inject.Provider<Navigator> firstProvider) {
    return new ForwardingNavigatorFactory(firstProvider);
  }

  public static ForwardingNavigator newInstance(Navigator navigator) {
    return new ForwardingNavigator(navigator);
  }
}
