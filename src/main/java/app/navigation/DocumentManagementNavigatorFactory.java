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
  private final h8.c_2<Navigator> firstProvider;

  public DocumentManagementNavigatorFactory(h8.c_2<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public DocumentManagementNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static DocumentManagementNavigatorFactory create(h8.c_2<Navigator> firstProvider) {
    return new DocumentManagementNavigatorFactory(firstProvider);
  }

  public static DocumentManagementNavigator newInstance(Navigator navigator) {
    return new DocumentManagementNavigator(navigator);
  }
}
