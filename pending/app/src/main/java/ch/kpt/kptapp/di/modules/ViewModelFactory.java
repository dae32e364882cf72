/*
 * Supplies a ViewModel by calling ViewModelModule.provideDirectScanViewModel with a Base64Queue, a
 * DocumentRepository and a FlagNavigator. get() resolves each provider and forwards the values to
 * the static provideViewModel, which rejects a null result. No scope is recorded, so nothing in
 * this factory keeps a ViewModel between calls.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.Base64Queue;

import app.navigation.FlagNavigator;

import ch.kpt.kptapp.data.DocumentRepository;

import javax.inject.Provider;
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelFactory implements dagger.internal.Factory<androidx.lifecycle.ViewModel> {
  private final ViewModelModule module;

  private final Provider<Base64Queue> dependencyProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  private final Provider<FlagNavigator> dispatcherProvider;

  public ViewModelFactory(ViewModelModule module, Provider<Base64Queue> dependencyProvider,
      Provider<DocumentRepository> repositoryProvider,
      Provider<FlagNavigator> dispatcherProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    // Argument order must match provideDirectScanViewModel's parameters: dependency, repository,
    // dispatcher.
    return provideViewModel(module, dependencyProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ViewModelFactory create(ViewModelModule module,
      Provider<Base64Queue> dependencyProvider,
      Provider<DocumentRepository> repositoryProvider,
      Provider<FlagNavigator> dispatcherProvider) {
    return new ViewModelFactory(module, dependencyProvider, repositoryProvider, dispatcherProvider);
  }

  public static androidx.lifecycle.ViewModel provideViewModel(ViewModelModule instance,
      Base64Queue dependency, DocumentRepository repository, FlagNavigator dispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDirectScanViewModel(dependency, repository, dispatcher));
  }
}
