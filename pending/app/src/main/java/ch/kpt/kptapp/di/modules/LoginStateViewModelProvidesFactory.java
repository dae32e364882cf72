/*
 * Builds a ViewModel via ViewModelModule.provideLoginStateViewModel from a LoginInteractor, an
 * AuthStepRouter and a MainRouter. The constructor or create only records the module and the three
 * providers. Each get then fetches the three values and calls the static
 * provideLoginStateViewModel, which invokes the module method and refuses a null result.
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
import app.navigation.AuthStepRouter;
import app.navigation.MainRouter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoginStateViewModelProvidesFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    private final Provider<LoginInteractor> loginUseCaseProvider;

    private final Provider<AuthStepRouter> authStepRouterProvider;

    private final Provider<MainRouter> mainRouterProvider;

    /**
     * No provider is called and none is checked for null here; problems appear only when get runs.
     */
    public LoginStateViewModelProvidesFactory(
            ViewModelModule module,
            Provider<LoginInteractor> loginUseCaseProvider,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<MainRouter> mainRouterProvider) {
        this.module = module;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.authStepRouterProvider = authStepRouterProvider;
        this.mainRouterProvider = mainRouterProvider;
    }

    @Override
    public ViewModel get() {
        // The providers are asked left to right: interactor, then AuthStepRouter, then MainRouter.
        // Every call repeats this, so nothing is reused between two get calls.
        return provideLoginStateViewModel(
                module, loginUseCaseProvider.get(), authStepRouterProvider.get(), mainRouterProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking identical parameters in identical order.
     */
    public static LoginStateViewModelProvidesFactory create(
            ViewModelModule module,
            Provider<LoginInteractor> loginUseCaseProvider,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<MainRouter> mainRouterProvider) {
        return new LoginStateViewModelProvidesFactory(
                module, loginUseCaseProvider, authStepRouterProvider, mainRouterProvider);
    }

    /** Proxies {@link ViewModelModule#provideLoginStateViewModel(LoginInteractor, AuthStepRouter, MainRouter)}. */
    public static ViewModel provideLoginStateViewModel(
            ViewModelModule instance,
            LoginInteractor loginUseCase,
            AuthStepRouter authStepRouter,
            MainRouter mainRouter) {
        // checkNotNullFromProvides throws a NullPointerException if provideLoginStateViewModel
        // returns null. Otherwise the returned ViewModel goes back to the caller unchanged.
        return Preconditions.checkNotNullFromProvides(
                instance.provideLoginStateViewModel(loginUseCase, authStepRouter, mainRouter));
    }
}
