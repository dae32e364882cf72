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
  private final h8.c_2<Navigator> firstProvider;

  public ForwardingNavigatorFactory(h8.c_2<Navigator> firstProvider) {
    this.firstProvider = firstProvider;
  }

  @Override
  public ForwardingNavigator get() {
    return newInstance(firstProvider.get());
  }

  public static ForwardingNavigatorFactory create(h8.c_2<Navigator> firstProvider) {
    return new ForwardingNavigatorFactory(firstProvider);
  }

  public static ForwardingNavigator newInstance(Navigator navigator) {
    return new ForwardingNavigator(navigator);
  }
}
