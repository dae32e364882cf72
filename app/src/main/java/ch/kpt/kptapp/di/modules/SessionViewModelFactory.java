/*
 * Supplies a ViewModel from ViewModelModule.provideSessionViewModel, whose sole input is a
 * Base64Queue taken from configProvider. The static proxy makes the module call and throws a
 * NullPointerException if it returns null. No instance is kept, so every get() yields a newly
 * requested ViewModel.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.cache.Base64Queue;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<Base64Queue> configProvider;

  public SessionViewModelFactory(ViewModelModule module, Provider<Base64Queue> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static SessionViewModelFactory create(ViewModelModule module,
      Provider<Base64Queue> configProvider) {
    return new SessionViewModelFactory(module, configProvider);
  }

  public static ViewModel proxyProvideViewModel(ViewModelModule instance, Base64Queue config) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionViewModel(config));
  }

  @Override
  public ViewModel get() {
    // configProvider is queried on each call, so the ViewModel receives whatever Base64Queue the
    // provider hands out at that moment.
    return proxyProvideViewModel(module, configProvider.get());
  }
}
