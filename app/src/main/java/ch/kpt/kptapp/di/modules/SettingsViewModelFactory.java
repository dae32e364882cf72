/*
 * Supplies a ViewModel from ViewModelModule.provideSettingsViewModel, passing one
 * OfferNavigationHelper obtained from the stored provider at each get(). The static proxy does the
 * module call and rejects a null result with a NullPointerException.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.OfferNavigationHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<OfferNavigationHelper> provider;

  public SettingsViewModelFactory(ViewModelModule module,
      Provider<OfferNavigationHelper> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SettingsViewModelFactory create(ViewModelModule module,
      Provider<OfferNavigationHelper> provider) {
    return new SettingsViewModelFactory(module, provider);
  }

  /**
   * Here the parameter named provider is an already resolved OfferNavigationHelper, not a
   * javax.inject Provider like the field of the same name.
   */
  public static ViewModel proxyProvideViewModel(ViewModelModule instance,
      OfferNavigationHelper provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModel(provider));
  }

  @Override
  public ViewModel get() {
    // Resolves the helper on every call; nothing is cached.
    return proxyProvideViewModel(module, provider.get());
  }
}
