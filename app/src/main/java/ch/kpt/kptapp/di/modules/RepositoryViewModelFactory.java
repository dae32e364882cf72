/*
 * Supplies a ViewModel by passing a MainRouter, ProfileNavigator, InsuranceRepository and
 * FileRepository to ViewModelModule.providePaymentInformationViewModel. get() pulls one value from
 * each provider and forwards them to the static provideViewModel, which rejects a null result. The
 * scope metadata names no scope, so nothing in this factory keeps a ViewModel between calls.
 */
package ch.kpt.kptapp.di.modules;

import app.navigation.MainRouter;
import app.navigation.ProfileNavigator;

import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class RepositoryViewModelFactory implements dagger.internal.Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  /**
   * The provider field names do not describe their types. What matters is the argument position,
   * which maps this MainRouter to the module's first parameter.
   */
  private final Provider<MainRouter> stateProvider;

  private final Provider<ProfileNavigator> eventProvider;

  private final Provider<InsuranceRepository> repositoryProvider;

  private final Provider<FileRepository> useCaseProvider;

  public RepositoryViewModelFactory(ViewModelModule module,
      Provider<MainRouter> stateProvider, Provider<ProfileNavigator> eventProvider,
      Provider<InsuranceRepository> repositoryProvider,
      Provider<FileRepository> useCaseProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    // The providers are read in constructor order on every call. Reordering the arguments would
    // send values to the wrong module parameters, or fail to compile if their types differ.
    return provideViewModel(module, stateProvider.get(), eventProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static RepositoryViewModelFactory create(ViewModelModule module,
      Provider<MainRouter> stateProvider, Provider<ProfileNavigator> eventProvider,
      Provider<InsuranceRepository> repositoryProvider,
      Provider<FileRepository> useCaseProvider) {
    return new RepositoryViewModelFactory(module, stateProvider, eventProvider, repositoryProvider, useCaseProvider);
  }

  public static androidx.lifecycle.ViewModel provideViewModel(ViewModelModule instance,
      MainRouter state, ProfileNavigator event, InsuranceRepository repository,
      FileRepository useCase) {
    // checkNotNullFromProvides throws NullPointerException if providePaymentInformationViewModel
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePaymentInformationViewModel(state, event, repository, useCase));
  }
}
