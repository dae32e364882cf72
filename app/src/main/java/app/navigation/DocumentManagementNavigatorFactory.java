/*
 * Builds DocumentManagementNavigator objects for Dagger around a single Navigator. get reads the
 * provider and hands the value to newInstance, and the result is the type DocumentRouterFactory
 * asks for. The Singleton scope appears only as metadata, so get itself constructs a new object on
 * every call.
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
public final class DocumentManagementNavigatorFactory implements Factory<DocumentManagementNavigator> {
  private final javax.inject.Provider<Navigator> firstProvider;

  public DocumentManagementNavigatorFactory(javax.inject.Provider<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public DocumentManagementNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static DocumentManagementNavigatorFactory create(javax.inject.Provider<Navigator> firstProvider) {
    return new DocumentManagementNavigatorFactory(firstProvider);
  }

  public static DocumentManagementNavigator newInstance(Navigator navigator) {
    return new DocumentManagementNavigator(navigator);
  }
}
