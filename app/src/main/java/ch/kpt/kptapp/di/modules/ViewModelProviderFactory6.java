/*
 * Creates a ViewModel through ViewModelModule.provideDocumentUploadViewModel from a FlagNavigator,
 * a FileRepository and a DocumentRepository. The binding has no scope. get() resolves the three
 * providers left to right on every call and passes them to the module, while the static
 * provideViewModel does the same module call and null check on values already in hand.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.FlagNavigator;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.FileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory6
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the FlagNavigator, the first module argument, despite the field's name.
   */
  private final Provider<FlagNavigator> repositoryProvider;

  /**
   * Supplies the FileRepository, the second module argument.
   */
  private final Provider<FileRepository> dataSourceProvider;

  /**
   * Supplies the DocumentRepository, the third module argument.
   */
  private final Provider<DocumentRepository> sessionProvider;

  public ViewModelProviderFactory6(ViewModelModule module,
      Provider<FlagNavigator> repositoryProvider,
      Provider<FileRepository> dataSourceProvider,
      Provider<DocumentRepository> sessionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ViewModelProviderFactory6 create(ViewModelModule module,
      Provider<FlagNavigator> repositoryProvider,
      Provider<FileRepository> dataSourceProvider,
      Provider<DocumentRepository> sessionProvider) {
    return new ViewModelProviderFactory6(module, repositoryProvider, dataSourceProvider, sessionProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      FlagNavigator repository, FileRepository dataSource, DocumentRepository session) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideDocumentUploadViewModel(repository, dataSource, session));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, repositoryProvider.get(), dataSourceProvider.get(), sessionProvider.get());
  }
}
