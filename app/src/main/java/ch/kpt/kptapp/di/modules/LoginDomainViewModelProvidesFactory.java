/*
 * Produces a ViewModel from ViewModelModule.provideLoginViewModel, whose only dependency is a
 * LoginInteractor. create or the constructor stores the module and the interactor provider. get
 * fetches the interactor on every call and hands both to the static proxy, which forwards them and
 * refuses a null result.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoginDomainViewModelProvidesFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    private final Provider<LoginInteractor> loginUseCaseProvider;

    public LoginDomainViewModelProvidesFactory(
            ViewModelModule module, Provider<LoginInteractor> loginUseCaseProvider) {
        this.module = module;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }

    @Override
    public ViewModel get() {
        // Nothing is cached here, so every get invokes provideLoginViewModel again and may return
        // a new ViewModel each time.
        return provideLoginDomainViewModel(module, loginUseCaseProvider.get());
    }

    public static LoginDomainViewModelProvidesFactory create(
            ViewModelModule module, Provider<LoginInteractor> loginUseCaseProvider) {
        return new LoginDomainViewModelProvidesFactory(module, loginUseCaseProvider);
    }

    /** Proxies {@link ViewModelModule#provideLoginViewModel(LoginInteractor)}. */
    public static ViewModel provideLoginDomainViewModel(
            ViewModelModule instance, LoginInteractor loginUseCase) {
        // A null return from provideLoginViewModel becomes a NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(loginUseCase));
    }
}
