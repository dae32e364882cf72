/*
 * Builds the LoginInteractor by calling DomainModule.provideLoginUseCase$app with nine
 * dependencies: seven repository types, a Base64Queue and SharedPreferences. The constructor
 * stores the module and one provider per dependency. Each get() resolves every provider and passes
 * the values through the static proxy, which performs the module call and the null check. With
 * nine inputs, this is the widest wiring point in the document, so any change to the module
 * method's signature must be mirrored here in the same positions.
 */
package ch.kpt.kptapp.di.modules;

import android.content.SharedPreferences;
import app.cache.Base64Queue;
import ch.kpt.kptapp.data.BenefitsRepository;
import ch.kpt.kptapp.data.CoverageRepository;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.LoginRepositoryImpl;
import ch.kpt.kptapp.data.MessageRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LoginUseCaseFactory implements Factory<LoginInteractor> {
  private final DomainModule module;

  private final Provider<BenefitsRepository> localSourceProvider;

  private final Provider<CoverageRepository> remoteSourceProvider;

  private final Provider<DocumentRepository> storeProvider;

  private final Provider<FileRepository> userDataProvider;

  private final Provider<LoginRepositoryImpl> stateProvider;

  private final Provider<MessageRepository> sessionProvider;

  private final Provider<InsuranceRepository> cacheProvider;

  private final Provider<Base64Queue> configProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Providers pair with dependencies by type rather than by name: localSourceProvider supplies
   * BenefitsRepository, remoteSourceProvider supplies CoverageRepository, stateProvider supplies
   * LoginRepositoryImpl, sessionProvider supplies MessageRepository, and configProvider supplies
   * Base64Queue.
   */
  public LoginUseCaseFactory(DomainModule module,
      Provider<BenefitsRepository> localSourceProvider,
      Provider<CoverageRepository> remoteSourceProvider, Provider<DocumentRepository> storeProvider,
      Provider<FileRepository> userDataProvider, Provider<LoginRepositoryImpl> stateProvider,
      Provider<MessageRepository> sessionProvider, Provider<InsuranceRepository> cacheProvider,
      Provider<Base64Queue> configProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.storeProvider = storeProvider;
    this.userDataProvider = userDataProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Stores the ten arguments without calling get() on any provider, so building the graph creates
   * none of the repositories.
   */
  public static LoginUseCaseFactory create(DomainModule module,
      Provider<BenefitsRepository> localSourceProvider,
      Provider<CoverageRepository> remoteSourceProvider, Provider<DocumentRepository> storeProvider,
      Provider<FileRepository> userDataProvider, Provider<LoginRepositoryImpl> stateProvider,
      Provider<MessageRepository> sessionProvider, Provider<InsuranceRepository> cacheProvider,
      Provider<Base64Queue> configProvider, Provider<SharedPreferences> preferencesProvider) {
    return new LoginUseCaseFactory(module, localSourceProvider, remoteSourceProvider, storeProvider, userDataProvider, stateProvider, sessionProvider, cacheProvider, configProvider, preferencesProvider);
  }

  /**
   * All nine dependency parameters have distinct types, so swapping two of them fails compilation
   * rather than miswiring. A null return from the module raises a NullPointerException.
   */
  public static LoginInteractor proxyProvideLoginUseCase(DomainModule instance,
      BenefitsRepository localSource, CoverageRepository remoteSource, DocumentRepository store,
      FileRepository userData, LoginRepositoryImpl state, MessageRepository session,
      InsuranceRepository cache, Base64Queue config, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase$app(localSource, remoteSource, store, userData, state, session, cache, config, preferences));
  }

  @Override
  public LoginInteractor get() {
    // All nine dependencies are requested before the module method runs. An exception from any
    // provider propagates out of get(), and no LoginInteractor is built.
    return proxyProvideLoginUseCase(module, localSourceProvider.get(), remoteSourceProvider.get(), storeProvider.get(), userDataProvider.get(), stateProvider.get(), sessionProvider.get(), cacheProvider.get(), configProvider.get(), preferencesProvider.get());
  }
}
