/*
 * Builds DocumentRouter objects for Dagger on top of a DocumentManagementNavigator, the type
 * DocumentManagementNavigatorFactory produces. Each get pulls that navigator from the stored
 * provider and passes it to newInstance. The Singleton scope is metadata only, and get does no
 * caching of its own.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DocumentRouterFactory implements Factory<DocumentRouter> {
  private final javax.inject.Provider<DocumentManagementNavigator> firstProvider;

  public DocumentRouterFactory(javax.inject.Provider<DocumentManagementNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public DocumentRouter get() {
    return newInstance(firstProvider.get());
  }

  public static DocumentRouterFactory create(javax.inject.Provider<DocumentManagementNavigator> firstProvider) {
    return new DocumentRouterFactory(firstProvider);
  }

  public static DocumentRouter newInstance(DocumentManagementNavigator documentManagementNavigator) {
    return new DocumentRouter(documentManagementNavigator);
  }
}
