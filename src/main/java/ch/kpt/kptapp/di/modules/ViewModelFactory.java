package ch.kpt.kptapp.di.modules;

import app.cache.Base64Queue;

import app.navigation.FlagNavigator;

import ch.kpt.kptapp.data.DocumentRepository;

import h8.c_2;

@dagger.internal.e_2
@dagger.internal.r_2
@dagger.internal.s_2
public final class ViewModelFactory implements dagger.internal.h_2<androidx.lifecycle.a1_2> {
  private final ViewModelModule module;

  private final c_2<Base64Queue> dependencyProvider;

  private final c_2<DocumentRepository> repositoryProvider;

  private final c_2<FlagNavigator> dispatcherProvider;

  public ViewModelFactory(ViewModelModule module, c_2<Base64Queue> dependencyProvider,
      c_2<DocumentRepository> repositoryProvider,
      c_2<FlagNavigator> dispatcherProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public androidx.lifecycle.a1_2 get() {
    return provideViewModel(module, dependencyProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelFactory create(ViewModelModule module,
      c_2<Base64Queue> dependencyProvider,
      c_2<DocumentRepository> repositoryProvider,
      c_2<FlagNavigator> dispatcherProvider) {
    return new ViewModelFactory(module, dependencyProvider, repositoryProvider, dispatcherProvider);
  }

  public static androidx.lifecycle.a1_2 provideViewModel(ViewModelModule instance,
      Base64Queue dependency, DocumentRepository repository, FlagNavigator dispatcher) {
    return dagger.internal.p_2.f(instance.provideDirectScanViewModel(dependency, repository, dispatcher));
  }
}
