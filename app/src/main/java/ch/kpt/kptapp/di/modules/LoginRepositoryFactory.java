/*
 * Supplies the AlrenixAuthRepository from AppModule.provideAlrenixSdk$app, which needs no injected
 * inputs; the binding is marked Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class LoginRepositoryFactory implements Factory<AlrenixAuthRepository> {
  private final AppModule module;

  public LoginRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static LoginRepositoryFactory create(AppModule module) {
    return new LoginRepositoryFactory(module);
  }

  /**
   * The module method is called on each invocation, and a null result becomes a
   * NullPointerException instead of an injected null.
   */
  public static AlrenixAuthRepository provideLoginRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlrenixSdk$app());
  }

  /**
   * This follows the same path as the static method, using the module passed in at construction.
   */
  @Override
  public AlrenixAuthRepository get() {
    return provideLoginRepository(module);
  }
}
