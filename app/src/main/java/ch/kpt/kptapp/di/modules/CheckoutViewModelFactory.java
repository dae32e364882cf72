/*
 * Supplies a ViewModel to Dagger by calling ViewModelModule.provideDocumentsOverviewViewModel with
 * a DocumentRouter, a MainRouter, an InsuranceRepository, a DocumentRepository and a
 * LoginInteractor. The constructor only stores the module and the five providers. Each get() pulls
 * one value from every provider and hands them, in that order, to the static proxy, which makes
 * the module call and rejects a null result. Nothing is cached here, so every get() asks the
 * module again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.DocumentRouter;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<DocumentRouter> repositoryProvider;

  private final Provider<MainRouter> secondRepositoryProvider;

  private final Provider<InsuranceRepository> cacheProvider;

  private final Provider<DocumentRepository> storeProvider;

  private final Provider<LoginInteractor> useCaseProvider;

  public CheckoutViewModelFactory(ViewModelModule module,
      Provider<DocumentRouter> repositoryProvider, Provider<MainRouter> secondRepositoryProvider,
      Provider<InsuranceRepository> cacheProvider, Provider<DocumentRepository> storeProvider,
      Provider<LoginInteractor> useCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Only builds the factory and resolves none of the providers, so no dependency is created until
   * get() runs.
   */
  public static CheckoutViewModelFactory create(ViewModelModule module,
      Provider<DocumentRouter> repositoryProvider, Provider<MainRouter> secondRepositoryProvider,
      Provider<InsuranceRepository> cacheProvider, Provider<DocumentRepository> storeProvider,
      Provider<LoginInteractor> useCaseProvider) {
    return new CheckoutViewModelFactory(module, repositoryProvider, secondRepositoryProvider, cacheProvider, storeProvider, useCaseProvider);
  }

  /**
   * Can be called without a factory instance when the five values are already at hand.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static ViewModel proxyProvideViewModel(ViewModelModule instance, DocumentRouter repository,
      MainRouter secondRepository, InsuranceRepository cache, DocumentRepository store,
      LoginInteractor useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsOverviewViewModel(repository, secondRepository, cache, store, useCase));
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order on every
    // call, and their positions must match the proxy's parameter list.
    return proxyProvideViewModel(module, repositoryProvider.get(), secondRepositoryProvider.get(), cacheProvider.get(), storeProvider.get(), useCaseProvider.get());
  }
}
