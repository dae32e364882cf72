/*
 * Creates a ViewModel from an EnrollNavigationHelper and an AlrenixAuthRepository. On every get()
 * call, both providers are resolved in that order and passed to
 * ViewModelModule.provideEnrollResultViewModel. A null result is rejected. No scope is recorded,
 * so the factory builds anew on each request.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.features.login.domain.AlrenixAuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.EnrollNavigationHelper;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class LoginFlowViewModel_Factory implements Factory<ViewModel> {
    private final ViewModelModule viewModelModule;

    /**
     * Held as a Provider so that resolution is deferred until get() runs rather than happening
     * when the factory is built.
     */
    private final Provider<EnrollNavigationHelper> enrollNavigationHelper;

    private final Provider<AlrenixAuthRepository> alrenixAuthRepository;

    public LoginFlowViewModel_Factory(ViewModelModule viewModelModule,
            Provider<EnrollNavigationHelper> enrollNavigationHelper,
            Provider<AlrenixAuthRepository> alrenixAuthRepository) {
        this.viewModelModule = viewModelModule;
        this.enrollNavigationHelper = enrollNavigationHelper;
        this.alrenixAuthRepository = alrenixAuthRepository;
    }

    @Override
    public ViewModel get() {
        // Provider order matters only for side effects: the navigation helper is resolved before
        // the repository, and a failure in the first skips the second.
        return provideLoginFlowViewModel(viewModelModule, enrollNavigationHelper.get(), alrenixAuthRepository.get());
    }

    public static LoginFlowViewModel_Factory create(ViewModelModule viewModelModule,
            Provider<EnrollNavigationHelper> enrollNavigationHelper,
            Provider<AlrenixAuthRepository> alrenixAuthRepository) {
        // Static entry point used to build the factory from providers; it adds no logic beyond the
        // constructor.
        return new LoginFlowViewModel_Factory(viewModelModule, enrollNavigationHelper, alrenixAuthRepository);
    }

    public static ViewModel provideLoginFlowViewModel(ViewModelModule viewModelModule,
            EnrollNavigationHelper enrollNavigationHelper,
            AlrenixAuthRepository alrenixAuthRepository) {
        // Delegates to provideEnrollResultViewModel; a null return becomes a NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideEnrollResultViewModel(enrollNavigationHelper, alrenixAuthRepository));
    }
}
