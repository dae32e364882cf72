/*
 * Supplies the Navigator binding by passing the LoginInteractor Provider itself to the module's
 * provideNavigator$app, not a resolved instance, so the module decides when, or whether, to call
 * it. The factory keeps no Navigator: each get() calls the module again, and the Singleton scope
 * is only recorded as metadata on the class.
 */
package ch.kpt.kptapp.di.modules;

import javax.inject.Provider;
import ch.kpt.kptapp.base.Navigator;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class BaseFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  public BaseFactory(AppModule module, Provider<LoginInteractor> loginUseCaseProvider) {
    this.module = module;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public Navigator get() {
    return provideBase(module, loginUseCaseProvider);
  }

  public static BaseFactory create(AppModule module, Provider<LoginInteractor> loginUseCaseProvider) {
    return new BaseFactory(module, loginUseCaseProvider);
  }

  public static Navigator provideBase(AppModule module, Provider<LoginInteractor> loginUseCaseProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so get() never returns a null Navigator.
    return Preconditions.checkNotNullFromProvides(module.provideNavigator$app(loginUseCaseProvider));
  }
}
