/*
 * Creates a SnappingDocumentStore through SdkModule.provideDocumentStoreStrategy from a Context
 * and SharedPreferences supplied by two providers. get() forwards the held module and providers to
 * the static provideDocumentStoreStrategy. That method resolves the Context first and the
 * preferences second, then calls proxyDocumentStoreStrategy.
 */
package io.gallero.sdk.injection;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.persistence.SnappingDocumentStore;
import javax.inject.Provider;

public final class DocumentStoreStrategyFactory implements Factory<SnappingDocumentStore> {
  private final SdkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DocumentStoreStrategyFactory(SdkModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SnappingDocumentStore proxyDocumentStoreStrategy(SdkModule instance,
      Context context, SharedPreferences preferences) {
    // The module's result goes through a non-null check, so a null becomes a NullPointerException
    // with this message rather than being handed on.
    return Preconditions.checkNotNull(instance.provideDocumentStoreStrategy(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SnappingDocumentStore provideDocumentStoreStrategy(SdkModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return proxyDocumentStoreStrategy(module, contextProvider.get(), preferencesProvider.get());
  }

  public static DocumentStoreStrategyFactory create(SdkModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new DocumentStoreStrategyFactory(module, contextProvider, preferencesProvider);
  }

  @Override
  public SnappingDocumentStore get() {
    // No built instance is kept, so each get() yields whatever a new module call returns.
    return provideDocumentStoreStrategy(module, contextProvider, preferencesProvider);
  }
}
