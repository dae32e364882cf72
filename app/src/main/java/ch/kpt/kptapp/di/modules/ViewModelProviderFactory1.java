/*
 * Creates a ViewModel through ViewModelModule.provideHelpAndSupportViewModel from a MainRouter and
 * an InsuranceRepository. The binding has no scope, and each get() resolves both providers and
 * calls the module again.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import app.navigation.MainRouter;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelProviderFactory1
    implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the MainRouter, the first module argument.
   */
  private final Provider<MainRouter> userProvider;

  /**
   * Supplies the InsuranceRepository, the second module argument.
   */
  private final Provider<InsuranceRepository> sessionProvider;

  public ViewModelProviderFactory1(ViewModelModule module, Provider<MainRouter> userProvider,
      Provider<InsuranceRepository> sessionProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ViewModelProviderFactory1 create(ViewModelModule module,
      Provider<MainRouter> userProvider, Provider<InsuranceRepository> sessionProvider) {
    return new ViewModelProviderFactory1(module, userProvider, sessionProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule module,
      MainRouter user, InsuranceRepository session) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of both provideViewModel and get() never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideHelpAndSupportViewModel(user, session));
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, userProvider.get(), sessionProvider.get());
  }
}
