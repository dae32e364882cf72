package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DocumentRouterFactory implements Factory<DocumentRouter> {
  private final h8.c_2<DocumentManagementNavigator> firstProvider;

  public DocumentRouterFactory(h8.c_2<DocumentManagementNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public DocumentRouter get() {
    return newInstance(firstProvider.get());
  }

  public static DocumentRouterFactory create(h8.c_2<DocumentManagementNavigator> firstProvider) {
    return new DocumentRouterFactory(firstProvider);
  }

  public static DocumentRouter newInstance(DocumentManagementNavigator documentManagementNavigator) {
    return new DocumentRouter(documentManagementNavigator);
  }
}
