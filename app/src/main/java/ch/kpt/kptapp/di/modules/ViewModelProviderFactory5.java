/*
 * Creates a ViewModel through ViewModelModule.providePasswordChangeViewModel from a MainRouter and
 * a SelfServiceRepository. The binding has no scope. Each get() resolves both providers, router
 * first, and calls the module again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import ch.kpt.kptapp.data.SelfServiceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory5
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the MainRouter, the first module argument.
   */
  private final Provider<MainRouter> userProvider;

  /**
   * Supplies the SelfServiceRepository, the second module argument, despite the field's name.
   */
  private final Provider<SelfServiceRepository> storageProvider;

  public ViewModelProviderFactory5(ViewModelModule module, Provider<MainRouter> userProvider,
      Provider<SelfServiceRepository> storageProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.storageProvider = storageProvider;
  }

  public static ViewModelProviderFactory5 create(ViewModelModule module,
      Provider<MainRouter> userProvider, Provider<SelfServiceRepository> storageProvider) {
    return new ViewModelProviderFactory5(module, userProvider, storageProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      MainRouter user, SelfServiceRepository storage) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so neither
    // entry point ever yields null.
    return Preconditions.checkNotNullFromProvides(module.providePasswordChangeViewModel(user, storage));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, userProvider.get(), storageProvider.get());
  }
}
