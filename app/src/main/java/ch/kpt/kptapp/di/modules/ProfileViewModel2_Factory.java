/*
 * Produces a ViewModel from two navigation helpers, a MainRouter and two repositories. On every
 * get() call, the five providers are resolved in the order messageNavigationHelper,
 * profileNavigator, mainRouter, insuranceRepository, coverageRepository. The resulting instances
 * go to ViewModelModule.provideCoverageDetailViewModel. There is no scope and no caching, and a
 * null module result is turned into an exception.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.CoverageRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;
import app.navigation.ProfileNavigator;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ProfileViewModel2_Factory implements Factory<ViewModel> {
    /**
     * The module whose provides method performs the construction, reused by every get().
     */
    private final ViewModelModule viewModelModule;

    private final Provider<MessageNavigationHelper> messageNavigationHelper;

    private final Provider<ProfileNavigator> profileNavigator;

    private final Provider<MainRouter> mainRouter;

    /**
     * The repositories are resolved last on each call, after all navigation objects are obtained.
     */
    private final Provider<InsuranceRepository> insuranceRepository;

    private final Provider<CoverageRepository> coverageRepository;

    public ProfileViewModel2_Factory(ViewModelModule viewModelModule,
            Provider<MessageNavigationHelper> messageNavigationHelper,
            Provider<ProfileNavigator> profileNavigator, Provider<MainRouter> mainRouter,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<CoverageRepository> coverageRepository) {
        this.viewModelModule = viewModelModule;
        this.messageNavigationHelper = messageNavigationHelper;
        this.profileNavigator = profileNavigator;
        this.mainRouter = mainRouter;
        this.insuranceRepository = insuranceRepository;
        this.coverageRepository = coverageRepository;
    }

    @Override
    public ViewModel get() {
        // Each call builds a fresh argument set, so two get() calls may yield different
        // ViewModels, depending on the module and on the providers' own scoping.
        return provideProfileViewModel2(viewModelModule, messageNavigationHelper.get(), profileNavigator.get(), mainRouter.get(), insuranceRepository.get(), coverageRepository.get());
    }

    public static ProfileViewModel2_Factory create(ViewModelModule viewModelModule,
            Provider<MessageNavigationHelper> messageNavigationHelper,
            Provider<ProfileNavigator> profileNavigator, Provider<MainRouter> mainRouter,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<CoverageRepository> coverageRepository) {
        // The argument order of create matches the constructor, which matches the order used in
        // get().
        return new ProfileViewModel2_Factory(viewModelModule, messageNavigationHelper, profileNavigator, mainRouter, insuranceRepository, coverageRepository);
    }

    public static ViewModel provideProfileViewModel2(ViewModelModule viewModelModule,
            MessageNavigationHelper messageNavigationHelper, ProfileNavigator profileNavigator,
            MainRouter mainRouter, InsuranceRepository insuranceRepository,
            CoverageRepository coverageRepository) {
        // Routes to provideCoverageDetailViewModel; a null return throws a NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideCoverageDetailViewModel(messageNavigationHelper, profileNavigator, mainRouter, insuranceRepository, coverageRepository));
    }
}
