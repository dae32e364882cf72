/*
 * Produces a ViewModel via ViewModelModule.provideAuthenticatedLoginViewModel from five inputs: a
 * LoginInteractor, an AuthStepRouter, a MainRouter, a SelfServiceRepository and an
 * AlrenixAuthRepository. Each dependency is held as a provider and resolved only inside get, so
 * constructing the factory builds none of them. The binding is unscoped, and the result is
 * null-checked before it leaves the factory.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.SelfServiceRepository;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  private final Provider<LoginInteractor> loginUseCase;

  /**
   * This provider yields an AuthStepRouter, which fills the second parameter of the module method.
   */
  private final Provider<AuthStepRouter> userRepository;

  private final Provider<MainRouter> sessionRepository;

  private final Provider<SelfServiceRepository> contactStore;

  private final Provider<AlrenixAuthRepository> tokenStore;

  public ContactViewModelFactory(
      ViewModelModule module,
      Provider<LoginInteractor> loginUseCase,
      Provider<AuthStepRouter> userRepository,
      Provider<MainRouter> sessionRepository,
      Provider<SelfServiceRepository> contactStore,
      Provider<AlrenixAuthRepository> tokenStore) {
    this.module = module;
    this.loginUseCase = loginUseCase;
    this.userRepository = userRepository;
    this.sessionRepository = sessionRepository;
    this.contactStore = contactStore;
    this.tokenStore = tokenStore;
  }

  @Override
  public ViewModel get() {
    // Worked order: the providers resolve left to right as LoginInteractor, AuthStepRouter,
    // MainRouter, SelfServiceRepository, then AlrenixAuthRepository. If the third one throws, the
    // last two are never requested and the module is not called.
    return provideContactViewModel(module, loginUseCase.get(), userRepository.get(), sessionRepository.get(), contactStore.get(), tokenStore.get());
  }

  public static ContactViewModelFactory create(ViewModelModule module,
      Provider<LoginInteractor> loginUseCase, Provider<AuthStepRouter> userRepository,
      Provider<MainRouter> sessionRepository, Provider<SelfServiceRepository> contactStore,
      Provider<AlrenixAuthRepository> tokenStore) {
    return new ContactViewModelFactory(module, loginUseCase, userRepository, sessionRepository, contactStore, tokenStore);
  }

  public static ViewModel provideContactViewModel(ViewModelModule module,
      LoginInteractor loginUseCase, AuthStepRouter userRepository, MainRouter sessionRepository,
      SelfServiceRepository contactStore, AlrenixAuthRepository tokenStore) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthenticatedLoginViewModel(loginUseCase, userRepository, sessionRepository, contactStore, tokenStore));
  }
}
