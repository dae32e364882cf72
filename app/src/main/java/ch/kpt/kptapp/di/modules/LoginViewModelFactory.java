/*
 * Supplies a ViewModel from ViewModelModule.provideDocumentFilterViewModel, given a DocumentRouter
 * and a DocumentRepository. get() resolves both providers, router first, and passes them through
 * the static proxy, which rejects a null result. Nothing is cached, so each get() returns whatever
 * the module produces on that call.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.DocumentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.DocumentRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<DocumentRouter> repositoryProvider;

  private final Provider<DocumentRepository> storeProvider;

  public LoginViewModelFactory(ViewModelModule module, Provider<DocumentRouter> repositoryProvider,
      Provider<DocumentRepository> storeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  public static LoginViewModelFactory create(ViewModelModule module,
      Provider<DocumentRouter> repositoryProvider, Provider<DocumentRepository> storeProvider) {
    return new LoginViewModelFactory(module, repositoryProvider, storeProvider);
  }

  /**
   * The module method takes the router first and the repository second, so callers of this proxy
   * must keep that order. A null result throws a NullPointerException.
   */
  public static ViewModel proxyProvideViewModel(ViewModelModule instance, DocumentRouter repository,
      DocumentRepository store) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentFilterViewModel(repository, store));
  }

  @Override
  public ViewModel get() {
    // Both providers are queried anew on every call.
    return proxyProvideViewModel(module, repositoryProvider.get(), storeProvider.get());
  }
}
