/*
 * Supplies a KeepAliveHelper by passing a SelfServiceRepository and an Android Context to
 * AppModule.provideMessageScheduler$app. Both inputs come from Providers that are read when get()
 * runs, and the binding is marked Singleton-scoped.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;

import ch.kpt.kptapp.data.SelfServiceRepository;
import ch.kpt.kptapp.features.message.KeepAliveHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata(value = "javax.inject.Singleton")
public final class MessageRepositoryFactory implements Factory<KeepAliveHelper> {
  private final AppModule module;

  /**
   * The field messageStore holds a SelfServiceRepository, which is passed as the first argument of
   * the module method.
   */
  private final Provider<SelfServiceRepository> messageStore;

  private final Provider<Context> context;

  public MessageRepositoryFactory(AppModule module,
      Provider<SelfServiceRepository> messageStore, Provider<Context> context) {
    this.module = module;
    this.messageStore = messageStore;
    this.context = context;
  }

  public static MessageRepositoryFactory create(AppModule module,
      Provider<SelfServiceRepository> messageStore, Provider<Context> context) {
    return new MessageRepositoryFactory(module, messageStore, context);
  }

  /**
   * Arguments go into the module as repository then context; a null result throws
   * NullPointerException.
   */
  public static KeepAliveHelper provideMessageRepository(AppModule instance,
      SelfServiceRepository messageStore, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageScheduler$app(messageStore, context));
  }

  /**
   * Each call fetches both dependencies and builds a new helper through the module.
   */
  @Override
  public KeepAliveHelper get() {
    return provideMessageRepository(module, messageStore.get(), context.get());
  }
}
