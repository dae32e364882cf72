/*
 * Creates a ViewModel through ViewModelModule.provideChatViewModel from five dependencies: a
 * MainRouter, a MessageNavigationHelper, an InsuranceRepository, a MessageRepository and a
 * FileRepository. The binding has no scope. Each get() resolves all five providers in that order
 * and calls the module again. The static provideViewModel runs the same module call and null check
 * on values the caller already holds.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.MessageRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory2
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<MainRouter> userProvider;

  /**
   * Holds the MessageNavigationHelper, the second module argument, even though the field is named
   * for settings.
   */
  private final Provider<MessageNavigationHelper> settingsProvider;

  private final Provider<InsuranceRepository> sessionProvider;

  /**
   * Holds the MessageRepository, the fourth module argument.
   */
  private final Provider<MessageRepository> cacheProvider;

  /**
   * Holds the FileRepository, the last module argument.
   */
  private final Provider<FileRepository> storageProvider;

  public ViewModelProviderFactory2(ViewModelModule module, Provider<MainRouter> userProvider,
      Provider<MessageNavigationHelper> settingsProvider,
      Provider<InsuranceRepository> sessionProvider,
      Provider<MessageRepository> cacheProvider, Provider<FileRepository> storageProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
  }

  public static ViewModelProviderFactory2 create(ViewModelModule module,
      Provider<MainRouter> userProvider, Provider<MessageNavigationHelper> settingsProvider,
      Provider<InsuranceRepository> sessionProvider,
      Provider<MessageRepository> cacheProvider, Provider<FileRepository> storageProvider) {
    return new ViewModelProviderFactory2(module, userProvider, settingsProvider, sessionProvider, cacheProvider, storageProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      MainRouter user, MessageNavigationHelper settings, InsuranceRepository session,
      MessageRepository cache, FileRepository storage) {
    // A null result from provideChatViewModel throws NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideChatViewModel(user, settings, session, cache, storage));
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order. A
    // provider that fails stops the later ones from being queried.
    return provideViewModel(module, userProvider.get(), settingsProvider.get(), sessionProvider.get(), cacheProvider.get(), storageProvider.get());
  }
}
