/*
 * Builds the MessageRepository binding from three inputs: a Moshi instance, the ConversationApi
 * and the MessageDraftStore. get() resolves the providers in that order,
 * DataModule.provideMessageRepository$app combines the three results, and that result is
 * null-checked. The factory keeps no repository, so each get() calls the module anew, and the
 * Singleton scope appears only as metadata on the class.
 */
package ch.kpt.kptapp.di.modules;

import api.ConversationApi;
import javax.inject.Provider;
import ch.kpt.kptapp.common.security.MessageDraftStore;
import ch.kpt.kptapp.data.MessageRepository;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata(
    
    value = "javax.inject.Singleton"
)
public final class DataRepositoryFactory2 implements Factory<MessageRepository> {
  private final DataModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ConversationApi> dependencyProvider;

  private final Provider<MessageDraftStore> securityProvider;

  public DataRepositoryFactory2(DataModule module, Provider<Moshi> moshiProvider,
      Provider<ConversationApi> dependencyProvider, Provider<MessageDraftStore> securityProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.dependencyProvider = dependencyProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public MessageRepository get() {
    // The arguments are passed by position: moshi, then the ConversationApi, then the
    // MessageDraftStore, which is the declaration order of the three provider fields and the
    // module's parameter order.
    return provideDataRepository(module, moshiProvider.get(), dependencyProvider.get(), securityProvider.get());
  }

  public static DataRepositoryFactory2 create(DataModule module, Provider<Moshi> moshiProvider,
      Provider<ConversationApi> dependencyProvider, Provider<MessageDraftStore> securityProvider) {
    return new DataRepositoryFactory2(module, moshiProvider, dependencyProvider, securityProvider);
  }

  /**
   * Takes instances that are already resolved and makes the same module call and null check that
   * get() makes.
   */
  public static MessageRepository provideDataRepository(DataModule module, Moshi moshi,
      ConversationApi dependency,
      MessageDraftStore security) {
    return Preconditions.checkNotNullFromProvides(module.provideMessageRepository$app(moshi, dependency, security));
  }
}
