/*
 * Creates a ViewModel through ViewModelModule.provideVirtualInsuranceCardViewModel. It feeds that
 * method two routers, a back-navigation handler, a LoginInteractor, an InsuranceRepository and
 * AppPreferences. These six dependencies are kept as Providers from construction onward. Each get
 * resolves all of them in parameter order and passes the values to the static
 * provideRepositoriesViewModel, which invokes the module method and rejects null. No instance is
 * kept between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.AppPreferences;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.BackNavigationHandler;
import app.navigation.MainRouter;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RepositoriesViewModelProvidesFactory implements Factory<ViewModel> {
    private final ViewModelModule module;

    /**
     * The six provider fields match the module method's parameters one for one. Adding a parameter
     * there needs a new field, constructor and create parameter, and an argument in get.
     */
    private final Provider<AuthStepRouter> authStepRouterProvider;

    private final Provider<MainRouter> mainRouterProvider;

    private final Provider<BackNavigationHandler> backNavigationHandlerProvider;

    private final Provider<LoginInteractor> loginInteractorProvider;

    private final Provider<InsuranceRepository> insuranceRepositoryProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Stores references only; no provider is queried and nothing is checked for null until get
     * runs.
     */
    public RepositoriesViewModelProvidesFactory(
            ViewModelModule module,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<MainRouter> mainRouterProvider,
            Provider<BackNavigationHandler> backNavigationHandlerProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<InsuranceRepository> insuranceRepositoryProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        this.module = module;
        this.authStepRouterProvider = authStepRouterProvider;
        this.mainRouterProvider = mainRouterProvider;
        this.backNavigationHandlerProvider = backNavigationHandlerProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.insuranceRepositoryProvider = insuranceRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public ViewModel get() {
        // Arguments follow provideRepositoriesViewModel's parameter list. Because every type
        // differs, swapping two of them fails to compile. Evaluation runs left to right, so
        // authStepRouter is fetched first and appPreferences last.
        return provideRepositoriesViewModel(
                module,
                authStepRouterProvider.get(),
                mainRouterProvider.get(),
                backNavigationHandlerProvider.get(),
                loginInteractorProvider.get(),
                insuranceRepositoryProvider.get(),
                appPreferencesProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same parameters in the same order.
     */
    public static RepositoriesViewModelProvidesFactory create(
            ViewModelModule module,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<MainRouter> mainRouterProvider,
            Provider<BackNavigationHandler> backNavigationHandlerProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<InsuranceRepository> insuranceRepositoryProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new RepositoriesViewModelProvidesFactory(
                module,
                authStepRouterProvider,
                mainRouterProvider,
                backNavigationHandlerProvider,
                loginInteractorProvider,
                insuranceRepositoryProvider,
                appPreferencesProvider);
    }

    /**
     * Proxies {@link ViewModelModule#provideVirtualInsuranceCardViewModel(AuthStepRouter, MainRouter, BackNavigationHandler, LoginInteractor, InsuranceRepository, AppPreferences)}.
     */
    public static ViewModel provideRepositoriesViewModel(
            ViewModelModule instance,
            AuthStepRouter authStepRouter,
            MainRouter mainRouter,
            BackNavigationHandler backNavigationHandler,
            LoginInteractor loginInteractor,
            InsuranceRepository insuranceRepository,
            AppPreferences appPreferences) {
        // Throws a NullPointerException when provideVirtualInsuranceCardViewModel returns null, so
        // get never hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideVirtualInsuranceCardViewModel(
                authStepRouter,
                mainRouter,
                backNavigationHandler,
                loginInteractor,
                insuranceRepository,
                appPreferences));
    }
}
