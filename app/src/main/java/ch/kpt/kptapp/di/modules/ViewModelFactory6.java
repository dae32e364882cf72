/*
 * Produces the ViewModel returned by ViewModelModule.provideFileDocumentViewModel from a
 * MainRouter, a FileRepository and a DocumentRepository. get() resolves the three stored providers
 * in that order and passes them to the static proxy, which calls the module and throws
 * NullPointerException on a null result. No scope is recorded and nothing is kept between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.FileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory6 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  /**
   * Stores the providers without calling them, so resolution is deferred until get().
   */
  public ViewModelFactory6(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider) {
    this.module = module;
    this.mainRouterProvider = mainRouterProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves all three providers again, even if an earlier get() already did.
    return proxyProvideFileDocumentViewModel(
        module, mainRouterProvider.get(), fileRepositoryProvider.get(), documentRepositoryProvider.get());
  }

  public static ViewModelFactory6 create(
      ViewModelModule module,
      Provider<MainRouter> mainRouterProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider) {
    return new ViewModelFactory6(
        module, mainRouterProvider, fileRepositoryProvider, documentRepositoryProvider);
  }

  /**
   * Static, so callers holding already-resolved values can reach the module method without
   * building a factory; the null check still applies.
   */
  public static ViewModel proxyProvideFileDocumentViewModel(
      ViewModelModule instance,
      MainRouter mainRouter,
      FileRepository fileRepository,
      DocumentRepository documentRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideFileDocumentViewModel(mainRouter, fileRepository, documentRepository));
  }
}
