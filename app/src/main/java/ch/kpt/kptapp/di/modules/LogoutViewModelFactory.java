/*
 * Supplies a ViewModel built by ViewModelModule.provideApproveAuthOfflineViewModel from a single
 * AlrenixAuthRepository. get() resolves the repository and delegates to the static
 * provideLogoutViewModel, which rejects a null result. Nothing is cached, so each get() asks the
 * module for a new ViewModel.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AlrenixAuthRepository> provider;

  public LogoutViewModelFactory(ViewModelModule module,
      Provider<AlrenixAuthRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The repository provider is consulted again on every call.
    return provideLogoutViewModel(module, provider.get());
  }

  public static LogoutViewModelFactory create(ViewModelModule module,
      Provider<AlrenixAuthRepository> provider) {
    return new LogoutViewModelFactory(module, provider);
  }

  public static ViewModel provideLogoutViewModel(ViewModelModule module,
      AlrenixAuthRepository alrenixAuthRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApproveAuthOfflineViewModel(alrenixAuthRepository));
  }
}
