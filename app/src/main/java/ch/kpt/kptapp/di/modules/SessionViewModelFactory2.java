/*
 * Supplies a ViewModel built by ViewModelModule.provideApproveAuthWebViewModel from one
 * AlrenixAuthRepository. get() resolves the repository on each call and delegates to the static
 * provideSessionViewModel, which rejects a null result, so no ViewModel is reused between calls
 * here.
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
public final class SessionViewModelFactory2 implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<AlrenixAuthRepository> provider;

  public SessionViewModelFactory2(ViewModelModule module,
      Provider<AlrenixAuthRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the repository anew.
    return provideSessionViewModel(module, provider.get());
  }

  public static SessionViewModelFactory2 create(ViewModelModule module,
      Provider<AlrenixAuthRepository> provider) {
    return new SessionViewModelFactory2(module, provider);
  }

  public static ViewModel provideSessionViewModel(ViewModelModule module,
      AlrenixAuthRepository alrenixAuthRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApproveAuthWebViewModel(alrenixAuthRepository));
  }
}
