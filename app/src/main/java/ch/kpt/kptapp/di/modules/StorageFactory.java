/*
 * Supplies a LoginRepositoryImpl built by DataModule.provideAlrenixRepository$app from an
 * IamPublicApi, an AirlockApi, a Context and an AlrenixAuthRepository. The four providers are
 * stored at construction and resolved in that order each time get runs. The module result is
 * null-checked before it is returned. The Singleton scope is metadata only, since this class keeps
 * no instance.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import api.AirlockApi;
import api.IamPublicApi;
import ch.kpt.kptapp.data.LoginRepositoryImpl;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class StorageFactory implements Factory<LoginRepositoryImpl> {
  private final DataModule module;

  /**
   * This provider yields the IamPublicApi, passed first to the module. The next field yields the
   * AirlockApi, passed second.
   */
  private final Provider<IamPublicApi> localDataSource;

  private final Provider<AirlockApi> remoteDataSource;

  private final Provider<Context> context;

  private final Provider<AlrenixAuthRepository> tokenStore;

  public StorageFactory(
      DataModule module,
      Provider<IamPublicApi> localDataSource,
      Provider<AirlockApi> remoteDataSource,
      Provider<Context> context,
      Provider<AlrenixAuthRepository> tokenStore) {
    this.module = module;
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
    this.context = context;
    this.tokenStore = tokenStore;
  }

  @Override
  public LoginRepositoryImpl get() {
    // If any provider throws, those after it in the argument list are not resolved and the module
    // is never called.
    return provideStorage(module, localDataSource.get(), remoteDataSource.get(), context.get(), tokenStore.get());
  }

  public static StorageFactory create(DataModule module,
      Provider<IamPublicApi> localDataSource, Provider<AirlockApi> remoteDataSource,
      Provider<Context> context, Provider<AlrenixAuthRepository> tokenStore) {
    return new StorageFactory(module, localDataSource, remoteDataSource, context, tokenStore);
  }

  public static LoginRepositoryImpl provideStorage(DataModule module,
      IamPublicApi localDataSource, AirlockApi remoteDataSource, Context context,
      AlrenixAuthRepository tokenStore) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideAlrenixRepository$app(localDataSource, remoteDataSource, context, tokenStore));
  }
}
