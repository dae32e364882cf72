/*
 * Supplies a MessageDraftStore by handing SharedPreferences, an Encryptor and a Moshi instance to
 * AppModule.provideSecurePreferences$app. get() resolves all three providers in turn and calls the
 * static provideSecurity, which rejects a null result. The Singleton scope metadata marks the
 * binding as scoped, so whether one store is shared depends on the component that wraps this
 * factory.
 */
package ch.kpt.kptapp.di.modules;

import android.content.SharedPreferences;

import ch.kpt.kptapp.common.security.Encryptor;
import ch.kpt.kptapp.common.security.MessageDraftStore;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class SecurityProviderFactory2 implements dagger.internal.Factory<MessageDraftStore> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Encryptor> encryptorProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public SecurityProviderFactory2(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Encryptor> encryptorProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.encryptorProvider = encryptorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MessageDraftStore get() {
    // Each call resolves the three providers afresh. Whether the same Encryptor or Moshi comes
    // back each time depends on how those bindings are scoped in the component.
    return provideSecurity(module, preferencesProvider.get(), encryptorProvider.get(), moshiProvider.get());
  }

  public static SecurityProviderFactory2 create(AppModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Encryptor> encryptorProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new SecurityProviderFactory2(module, preferencesProvider, encryptorProvider, moshiProvider);
  }

  public static MessageDraftStore provideSecurity(AppModule instance,
      SharedPreferences preferences, Encryptor encryptor, com.squareup.moshi.Moshi moshi) {
    // A null store from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences$app(preferences, encryptor, moshi));
  }
}
