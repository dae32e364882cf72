/*
 * Supplies a ViewModel by passing the DocumentRepository held as userRepository to
 * ViewModelModule.provideDocumentMiscellaneousViewModel.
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
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRepoViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * This is a Provider rather than an instance, so the repository is resolved only when get()
   * runs, not when this factory is built.
   */
  private final Provider<DocumentRepository> userRepository;

  public UserRepoViewModelFactory(ViewModelModule module,
      Provider<DocumentRepository> userRepository) {
    this.module = module;
    this.userRepository = userRepository;
  }

  public static UserRepoViewModelFactory create(ViewModelModule module,
      Provider<DocumentRepository> userRepository) {
    return new UserRepoViewModelFactory(module, userRepository);
  }

  /**
   * A null from the module throws NullPointerException instead of being returned.
   */
  public static ViewModel provideViewModel(ViewModelModule instance,
      DocumentRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentMiscellaneousViewModel(userRepository));
  }

  /**
   * Each call fetches the repository and asks the module for a ViewModel again; nothing is cached.
   */
  @Override
  public ViewModel get() {
    return provideViewModel(module, userRepository.get());
  }
}
