/*
 * Builds a ViewModel from five collaborators: a MainRouter, a MessageNavigationHelper, a
 * MessageRepository, an InsuranceRepository and a LoginInteractor. On every get() call, each
 * provider is resolved in that order and the instances are passed to
 * ViewModelModule.provideThreadOverviewViewModel. The static methods let a component either
 * construct the factory or call the module path directly. Nothing is cached, and a null from the
 * module is rejected.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import ch.kpt.kptapp.data.InsuranceRepository;
import ch.kpt.kptapp.data.MessageRepository;
import ch.kpt.kptapp.features.login.domain.LoginInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MainRouter;
import app.navigation.MessageNavigationHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<ViewModel> {
    /**
     * The ViewModelModule that does the construction, stored under the name component.
     */
    private final ViewModelModule component;

    /**
     * Despite its name, this field provides the MainRouter, and it is passed as the first argument
     * to the module.
     */
    private final Provider<MainRouter> activityProvider;

    private final Provider<MessageNavigationHelper> messageNavigationHelper;

    private final Provider<MessageRepository> messageRepository;

    private final Provider<InsuranceRepository> insuranceRepository;

    private final Provider<LoginInteractor> loginInteractor;

    public LoginViewModel_Factory(ViewModelModule component,
            Provider<MainRouter> activityProvider,
            Provider<MessageNavigationHelper> messageNavigationHelper,
            Provider<MessageRepository> messageRepository,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<LoginInteractor> loginInteractor) {
        this.component = component;
        this.activityProvider = activityProvider;
        this.messageNavigationHelper = messageNavigationHelper;
        this.messageRepository = messageRepository;
        this.insuranceRepository = insuranceRepository;
        this.loginInteractor = loginInteractor;
    }

    @Override
    public ViewModel get() {
        // Arguments are resolved left to right, so the router comes first and the login interactor
        // last; an exception part-way leaves the remaining providers unresolved.
        return provideLoginViewModel(component, activityProvider.get(), messageNavigationHelper.get(), messageRepository.get(), insuranceRepository.get(), loginInteractor.get());
    }

    public static LoginViewModel_Factory create(ViewModelModule component,
            Provider<MainRouter> activityProvider,
            Provider<MessageNavigationHelper> messageNavigationHelper,
            Provider<MessageRepository> messageRepository,
            Provider<InsuranceRepository> insuranceRepository,
            Provider<LoginInteractor> loginInteractor) {
        return new LoginViewModel_Factory(component, activityProvider, messageNavigationHelper, messageRepository, insuranceRepository, loginInteractor);
    }

    public static ViewModel provideLoginViewModel(ViewModelModule component,
            MainRouter activityProvider, MessageNavigationHelper messageNavigationHelper,
            MessageRepository messageRepository, InsuranceRepository insuranceRepository,
            LoginInteractor loginInteractor) {
        // Construction goes through provideThreadOverviewViewModel with the arguments in this
        // exact order; a null result raises a NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(component.provideThreadOverviewViewModel(activityProvider, messageNavigationHelper, messageRepository, insuranceRepository, loginInteractor));
    }
}
