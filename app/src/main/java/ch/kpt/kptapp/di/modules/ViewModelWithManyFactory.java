/*
 * Builds a ViewModel through ViewModelModule.provideMessageOverviewViewModel from four
 * dependencies: a MainRouter, a MessageNavigationHelper, an InsuranceRepository and a
 * MessageRepository. On every call, get() resolves all four providers in field order and passes
 * them by position, so the argument order of the constructor and create must match the module's
 * parameter order. The binding is unscoped and the factory caches nothing, so each get() asks the
 * module again. A null from the module becomes a NullPointerException.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.MessageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ViewModelWithManyFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> sessionProvider;

  /**
   * Supplies the MessageNavigationHelper passed as settings.
   */
  private final Provider<MessageNavigationHelper> settingsProvider;

  private final Provider<InsuranceRepository> cacheProvider;

  /**
   * This is the same MessageRepository type that DataRepositoryFactory2 supplies.
   */
  private final Provider<MessageRepository> repositoryProvider;

  public ViewModelWithManyFactory(ViewModelModule module,
      Provider<MainRouter> sessionProvider,
      Provider<MessageNavigationHelper> settingsProvider,
      Provider<InsuranceRepository> cacheProvider,
      Provider<MessageRepository> repositoryProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, sessionProvider.get(), settingsProvider.get(), cacheProvider.get(), repositoryProvider.get());
  }

  public static ViewModelWithManyFactory create(ViewModelModule module,
      Provider<MainRouter> sessionProvider,
      Provider<MessageNavigationHelper> settingsProvider,
      Provider<InsuranceRepository> cacheProvider,
      Provider<MessageRepository> repositoryProvider) {
    return new ViewModelWithManyFactory(module, sessionProvider, settingsProvider, cacheProvider, repositoryProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module, MainRouter session,
      MessageNavigationHelper settings, InsuranceRepository cache,
      MessageRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideMessageOverviewViewModel(session, settings, cache, repository));
  }
}
