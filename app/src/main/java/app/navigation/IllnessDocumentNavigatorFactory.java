/*
 * Builds IllnessDocumentNavigator objects for Dagger from a ForwardingNavigator, which
 * ForwardingNavigatorFactory supplies. get pulls one ForwardingNavigator from the stored provider
 * and passes it to newInstance. The type is unscoped, so each call to get creates a new
 * IllnessDocumentNavigator.
 */
package app.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IllnessDocumentNavigatorFactory implements Factory<IllnessDocumentNavigator> {
  private final javax.inject.Provider<ForwardingNavigator> firstProvider;

  public IllnessDocumentNavigatorFactory(javax.inject.Provider<ForwardingNavigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public IllnessDocumentNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static IllnessDocumentNavigatorFactory create(javax.inject.Provider<ForwardingNavigator> firstProvider) {
    return new IllnessDocumentNavigatorFactory(firstProvider);
  }

  public static IllnessDocumentNavigator newInstance(ForwardingNavigator forwardingNavigator) {
    return new IllnessDocumentNavigator(forwardingNavigator);
  }
}
