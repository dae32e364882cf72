package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.a1_2;

import ch.kpt.kptapp.data.DocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import h8.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRepoViewModelFactory implements Factory<a1_2> {
  private final ViewModelModule module;

  private final c_2<DocumentRepository> userRepository;

  public UserRepoViewModelFactory(ViewModelModule module,
      c_2<DocumentRepository> userRepository) {
    this.module = module;
    this.userRepository = userRepository;
  }

  public static UserRepoViewModelFactory create(ViewModelModule module,
      c_2<DocumentRepository> userRepository) {
    return new UserRepoViewModelFactory(module, userRepository);
  }

  public static a1_2 provideViewModel(ViewModelModule instance,
      DocumentRepository userRepository) {
    return Preconditions.f(instance.provideDocumentMiscellaneousViewModel(userRepository));
  }

  @Override
  public a1_2 get() {
    return provideViewModel(module, userRepository.get());
  }
}
