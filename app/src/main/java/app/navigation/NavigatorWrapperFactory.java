/*
 * Builds NavigatorWrapper objects for Dagger around a Navigator fetched from the stored provider.
 * get forwards that value to newInstance, which calls the constructor. The Singleton scope is
 * metadata only, so keeping one shared wrapper depends on the code that holds this factory.
 */
package app.navigation;

import ch.kpt.kptapp.base.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NavigatorWrapperFactory implements Factory<NavigatorWrapper> {
  private final javax.inject.Provider<Navigator> firstProvider;

  public NavigatorWrapperFactory(javax.inject.Provider<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public NavigatorWrapper get() {
    return newInstance(firstProvider.get());
  }

  public static NavigatorWrapperFactory create(javax.inject.Provider<Navigator> firstProvider) {
    return new NavigatorWrapperFactory(firstProvider);
  }

  public static NavigatorWrapper newInstance(Navigator navigator) {
    return new NavigatorWrapper(navigator);
  }
}
