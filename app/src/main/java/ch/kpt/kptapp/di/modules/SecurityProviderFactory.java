/*
 * Supplies the KeyStoreManager by calling AppModule.provideKeyStoreManager$app. That method takes
 * no arguments, so the factory holds only the module. Each get() calls the module again, and
 * checkNotNullFromProvides throws a NullPointerException on a null result; the singleton scope is
 * recorded but not enforced here.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.common.security.KeyStoreManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecurityProviderFactory implements Factory<KeyStoreManager> {
  private final AppModule module;

  public SecurityProviderFactory(AppModule module) {
    this.module = module;
  }

  public static SecurityProviderFactory create(AppModule module) {
    return new SecurityProviderFactory(module);
  }

  public static KeyStoreManager proxyProvideSecurity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKeyStoreManager$app());
  }

  @Override
  public KeyStoreManager get() {
    return proxyProvideSecurity(module);
  }
}
