/*
 * Supplies the Encryptor by passing a KeyStoreManager to AppModule.provideEncryptor$app, so the
 * key store must be resolvable before any Encryptor can be built; the binding is marked
 * Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.common.security.Encryptor;
import ch.kpt.kptapp.common.security.KeyStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class CryptoManagerFactory implements Factory<Encryptor> {
  private final AppModule module;

  private final Provider<KeyStoreManager> keyStoreProvider;

  public CryptoManagerFactory(AppModule module,
      Provider<KeyStoreManager> keyStoreProvider) {
    this.module = module;
    this.keyStoreProvider = keyStoreProvider;
  }

  public static CryptoManagerFactory create(AppModule module,
      Provider<KeyStoreManager> keyStoreProvider) {
    return new CryptoManagerFactory(module, keyStoreProvider);
  }

  /**
   * A null from the module method raises NullPointerException instead of reaching injection
   * targets.
   */
  public static Encryptor provideCryptoManager(AppModule instance,
      KeyStoreManager keyStoreProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptor$app(keyStoreProvider));
  }

  /**
   * Each call reads the KeyStoreManager provider and calls the module; this class holds no built
   * Encryptor.
   */
  @Override
  public Encryptor get() {
    return provideCryptoManager(module, keyStoreProvider.get());
  }
}
