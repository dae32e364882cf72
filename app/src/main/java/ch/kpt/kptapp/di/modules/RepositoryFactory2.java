/*
 * Supplies the CertificateStore from DataModule: get() resolves a SharedPreferences and a
 * KeyStoreManager from their providers, in that order, and hands both to the module's provide
 * method. The static create and proxy methods let callers build the factory or the store directly,
 * and the proxy rejects a null result.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.common.security.KeyStoreManager;
import android.content.SharedPreferences;
import ch.kpt.kptapp.data.CertificateStore;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The scope annotation is only metadata; this class keeps no cached store, so each get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory2 implements Factory<CertificateStore> {
  private final DataModule module;

  private final Provider<SharedPreferences> messageDraftStoreProvider;

  private final Provider<KeyStoreManager> keyStoreManagerProvider;

  public RepositoryFactory2(
      DataModule module,
      Provider<SharedPreferences> messageDraftStoreProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    this.module = module;
    this.messageDraftStoreProvider = messageDraftStoreProvider;
    this.keyStoreManagerProvider = keyStoreManagerProvider;
  }

  @Override
  public CertificateStore get() {
    // Both providers are asked on every call, so any scoping of the preferences or the key store
    // is up to those providers.
    return proxyProvideEncryptedRepository(
        module, messageDraftStoreProvider.get(), keyStoreManagerProvider.get());
  }

  public static RepositoryFactory2 create(
      DataModule module,
      Provider<SharedPreferences> messageDraftStoreProvider,
      Provider<KeyStoreManager> keyStoreManagerProvider) {
    return new RepositoryFactory2(module, messageDraftStoreProvider, keyStoreManagerProvider);
  }

  public static CertificateStore proxyProvideEncryptedRepository(
      DataModule instance,
      SharedPreferences messageDraftStore,
      KeyStoreManager keyStoreManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideEncryptedRepository$app(messageDraftStore, keyStoreManager));
  }
}
