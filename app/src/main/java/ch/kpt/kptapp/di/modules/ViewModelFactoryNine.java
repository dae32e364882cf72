/*
 * Supplies a ViewModel from ViewModelModule.provideProfileOverviewViewModel, which takes eight
 * dependencies: a ProfileNavigator, a MainRouter, a LoginInteractor, the insurance, document,
 * coverage and self-service repositories, and an AlrenixAuthRepository. The constructor and create
 * only store the module and the eight providers. Each get() resolves all eight, left to right in
 * field order, and calls the module method again, caching nothing. Because every provider has a
 * distinct type, swapping two arguments in create or the constructor fails to compile.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.CoverageRepository;
import ch.kpt.kptapp.data.DocumentRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.SelfServiceRepository;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.ProfileNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactoryNine implements Factory<ViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the ProfileNavigator passed first to the module method.
   */
  private final Provider<ProfileNavigator> sessionProvider;

  /**
   * Supplies the MainRouter passed second.
   */
  private final Provider<MainRouter> settingsProvider;

  private final Provider<LoginInteractor> loginUseCaseProvider;

  /**
   * Supplies the InsuranceRepository passed fourth.
   */
  private final Provider<InsuranceRepository> userProvider;

  /**
   * Supplies the DocumentRepository; in AppViewModelFactory the field with this name instead holds
   * the CoverageRepository provider.
   */
  private final Provider<DocumentRepository> dataProvider;

  /**
   * Supplies the CoverageRepository; in AppViewModelFactory the field with this name instead holds
   * the DocumentRepository provider.
   */
  private final Provider<CoverageRepository> pinProvider;

  /**
   * Supplies the SelfServiceRepository passed seventh.
   */
  private final Provider<SelfServiceRepository> tokenProvider;

  /**
   * Supplies the AlrenixAuthRepository passed last.
   */
  private final Provider<AlrenixAuthRepository> authUseCaseProvider;

  public ViewModelFactoryNine(ViewModelModule module,
      Provider<ProfileNavigator> sessionProvider, Provider<MainRouter> settingsProvider,
      Provider<LoginInteractor> loginUseCaseProvider,
      Provider<InsuranceRepository> userProvider, Provider<DocumentRepository> dataProvider,
      Provider<CoverageRepository> pinProvider, Provider<SelfServiceRepository> tokenProvider,
      Provider<AlrenixAuthRepository> authUseCaseProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userProvider = userProvider;
    this.dataProvider = dataProvider;
    this.pinProvider = pinProvider;
    this.tokenProvider = tokenProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public ViewModel get() {
    // If any provider throws, the providers after it are not asked and the module method does not
    // run.
    return provideViewModel(module, sessionProvider.get(), settingsProvider.get(), loginUseCaseProvider.get(), userProvider.get(), dataProvider.get(), pinProvider.get(), tokenProvider.get(), authUseCaseProvider.get());
  }

  public static ViewModelFactoryNine create(ViewModelModule module,
      Provider<ProfileNavigator> sessionProvider, Provider<MainRouter> settingsProvider,
      Provider<LoginInteractor> loginUseCaseProvider,
      Provider<InsuranceRepository> userProvider, Provider<DocumentRepository> dataProvider,
      Provider<CoverageRepository> pinProvider, Provider<SelfServiceRepository> tokenProvider,
      Provider<AlrenixAuthRepository> authUseCaseProvider) {
    return new ViewModelFactoryNine(module, sessionProvider, settingsProvider, loginUseCaseProvider, userProvider, dataProvider, pinProvider, tokenProvider, authUseCaseProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule instance,
      ProfileNavigator session, MainRouter settings, LoginInteractor loginUseCase,
      InsuranceRepository user, DocumentRepository data, CoverageRepository pin,
      SelfServiceRepository token, AlrenixAuthRepository authUseCase) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOverviewViewModel(session, settings, loginUseCase, user, data, pin, token, authUseCase));
  }
}
