/*
 * Creates a ViewModel through ViewModelModule.provideStandardOfferteViewModel from a Base64Queue
 * and an OfferNavigationHelper. The binding has no scope. Each get() resolves both providers, the
 * queue first, and runs the module method again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.cache.Base64Queue;
import app.navigation.OfferNavigationHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory4
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the Base64Queue, the first module argument, despite the field's name.
   */
  private final Provider<Base64Queue> clientProvider;

  /**
   * Supplies the OfferNavigationHelper, the second module argument.
   */
  private final Provider<OfferNavigationHelper> repositoryProvider;

  public ViewModelProviderFactory4(ViewModelModule module, Provider<Base64Queue> clientProvider,
      Provider<OfferNavigationHelper> repositoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelProviderFactory4 create(ViewModelModule module,
      Provider<Base64Queue> clientProvider,
      Provider<OfferNavigationHelper> repositoryProvider) {
    return new ViewModelProviderFactory4(module, clientProvider, repositoryProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      Base64Queue client, OfferNavigationHelper repository) {
    // A null ViewModel from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideStandardOfferteViewModel(client, repository));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, clientProvider.get(), repositoryProvider.get());
  }
}
