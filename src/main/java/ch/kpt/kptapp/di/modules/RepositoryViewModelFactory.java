package ch.kpt.kptapp.di.modules;

import app.navigation.MainRouter;
import app.navigation.ProfileNavigator;

import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class RepositoryViewModelFactory implements dagger.internal.h_2<androidx.lifecycle.a1_2> {
  private final ViewModelModule module;

  private final c_2<MainRouter> stateProvider;

  private final c_2<ProfileNavigator> eventProvider;

  private final c_2<InsuranceRepository> repositoryProvider;

  private final c_2<FileRepository> useCaseProvider;

  public RepositoryViewModelFactory(ViewModelModule module,
      c_2<MainRouter> stateProvider, c_2<ProfileNavigator> eventProvider,
      c_2<InsuranceRepository> repositoryProvider,
      c_2<FileRepository> useCaseProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.eventProvider = eventProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public androidx.lifecycle.a1_2 get() {
    return provideViewModel(module, stateProvider.get(), eventProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static RepositoryViewModelFactory create(ViewModelModule module,
      c_2<MainRouter> stateProvider, c_2<ProfileNavigator> eventProvider,
      c_2<InsuranceRepository> repositoryProvider,
      c_2<FileRepository> useCaseProvider) {
    return new RepositoryViewModelFactory(module, stateProvider, eventProvider, repositoryProvider, useCaseProvider);
  }

  public static androidx.lifecycle.a1_2 provideViewModel(ViewModelModule instance,
      MainRouter state, ProfileNavigator event, InsuranceRepository repository,
      FileRepository useCase) {
    return dagger.internal.p_2.f(instance.providePaymentInformationViewModel(state, event, repository, useCase));
  }
}
