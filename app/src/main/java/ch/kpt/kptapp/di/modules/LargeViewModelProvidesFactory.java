/*
 * Supplies a ViewModel by calling ViewModelModule.provideHomeViewModel with eleven dependencies,
 * each pulled from its own Provider. The object graph builds this factory through create or the
 * constructor, which keeps the module and the providers. Each get call resolves every provider at
 * that moment and passes the values, in a fixed order, to the static provideLargeViewModel. That
 * method invokes the module method and rejects a null result. Nothing is cached here, so two get
 * calls lead to two separate module calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.CertificateStore;
import ch.kpt.kptapp.data.AppPreferences;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.MessageRepository;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.AuthStepRouter;
import app.navigation.DocumentRouter;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.ProfileNavigator;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LargeViewModelProvidesFactory implements Factory<ViewModel> {
    /**
     * The module instance is the receiver whose provideHomeViewModel does the construction; it is
     * used directly rather than through a Provider.
     */
    private final ViewModelModule module;

    /**
     * Providers are stored instead of values, so no dependency is created when the factory is
     * built; each one is fetched afresh on every get call.
     */
    private final Provider<MainRouter> mainRouterProvider;

    private final Provider<DocumentRouter> documentRouterProvider;

    private final Provider<MessageNavigationHelper> messageNavigationHelperProvider;

    private final Provider<AuthStepRouter> authStepRouterProvider;

    private final Provider<ProfileNavigator> profileNavigatorProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<InsuranceRepository> insuranceRepositoryProvider;

    private final Provider<LoginInteractor> loginInteractorProvider;

    private final Provider<AlrenixAuthRepository> alrenixAuthRepositoryProvider;

    private final Provider<CertificateStore> certificateStoreProvider;

    private final Provider<MessageRepository> messageRepositoryProvider;

    /**
     * Only stores its arguments; a null provider is not checked here and would only show up as a
     * NullPointerException when get dereferences it.
     */
    public LargeViewModelProvidesFactory(
            ViewModelModule module,
            Provider<MainRouter> mainRouterProvider,
            Provider<DocumentRouter> documentRouterProvider,
            Provider<MessageNavigationHelper> messageNavigationHelperProvider,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<ProfileNavigator> profileNavigatorProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<InsuranceRepository> insuranceRepositoryProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<AlrenixAuthRepository> alrenixAuthRepositoryProvider,
            Provider<CertificateStore> certificateStoreProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        this.module = module;
        this.mainRouterProvider = mainRouterProvider;
        this.documentRouterProvider = documentRouterProvider;
        this.messageNavigationHelperProvider = messageNavigationHelperProvider;
        this.authStepRouterProvider = authStepRouterProvider;
        this.profileNavigatorProvider = profileNavigatorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.insuranceRepositoryProvider = insuranceRepositoryProvider;
        this.loginInteractorProvider = loginInteractorProvider;
        this.alrenixAuthRepositoryProvider = alrenixAuthRepositoryProvider;
        this.certificateStoreProvider = certificateStoreProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    @Override
    public ViewModel get() {
        return provideLargeViewModel(
                module,
                mainRouterProvider.get(),
                documentRouterProvider.get(),
                messageNavigationHelperProvider.get(),
                authStepRouterProvider.get(),
                profileNavigatorProvider.get(),
                appPreferencesProvider.get(),
                insuranceRepositoryProvider.get(),
                loginInteractorProvider.get(),
                alrenixAuthRepositoryProvider.get(),
                certificateStoreProvider.get(),
                messageRepositoryProvider.get());
    }

    /**
     * Static equivalent of the constructor. Because every provider parameter has a distinct type,
     * a mismatched argument order fails to compile rather than miswiring a dependency.
     */
    public static LargeViewModelProvidesFactory create(
            ViewModelModule module,
            Provider<MainRouter> mainRouterProvider,
            Provider<DocumentRouter> documentRouterProvider,
            Provider<MessageNavigationHelper> messageNavigationHelperProvider,
            Provider<AuthStepRouter> authStepRouterProvider,
            Provider<ProfileNavigator> profileNavigatorProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<InsuranceRepository> insuranceRepositoryProvider,
            Provider<LoginInteractor> loginInteractorProvider,
            Provider<AlrenixAuthRepository> alrenixAuthRepositoryProvider,
            Provider<CertificateStore> certificateStoreProvider,
            Provider<MessageRepository> messageRepositoryProvider) {
        return new LargeViewModelProvidesFactory(
                module,
                mainRouterProvider,
                documentRouterProvider,
                messageNavigationHelperProvider,
                authStepRouterProvider,
                profileNavigatorProvider,
                appPreferencesProvider,
                insuranceRepositoryProvider,
                loginInteractorProvider,
                alrenixAuthRepositoryProvider,
                certificateStoreProvider,
                messageRepositoryProvider);
    }

    /** Proxies {@link ViewModelModule#provideHomeViewModel(MainRouter, DocumentRouter, MessageNavigationHelper, AuthStepRouter, ProfileNavigator, AppPreferences, InsuranceRepository, LoginInteractor, AlrenixAuthRepository, CertificateStore, MessageRepository)}. */
    public static ViewModel provideLargeViewModel(
            ViewModelModule instance,
            MainRouter mainRouter,
            DocumentRouter documentRouter,
            MessageNavigationHelper messageNavigationHelper,
            AuthStepRouter authStepRouter,
            ProfileNavigator profileNavigator,
            AppPreferences appPreferences,
            InsuranceRepository insuranceRepository,
            LoginInteractor loginInteractor,
            AlrenixAuthRepository alrenixAuthRepository,
            CertificateStore certificateStore,
            MessageRepository messageRepository) {
        // checkNotNullFromProvides throws a NullPointerException if provideHomeViewModel returns
        // null, so get never hands back null. Being static, this method also lets a caller that
        // already holds the eleven values build the ViewModel without wrapping them in providers.
        return Preconditions.checkNotNullFromProvides(instance.provideHomeViewModel(
                mainRouter,
                documentRouter,
                messageNavigationHelper,
                authStepRouter,
                profileNavigator,
                appPreferences,
                insuranceRepository,
                loginInteractor,
                alrenixAuthRepository,
                certificateStore,
                messageRepository));
    }
}
