/*
 * Fills the injectable members of a BenefitsActivity. injectMembers first sets the members
 * declared on the base activity through BaseActivityInjector: the ViewModel factory, the
 * dispatching Android injector and the user activity listener. It then sets the activity's own
 * userRepository field. Each provider is read once per injectMembers call, and the static create
 * and injectUserRepository methods let callers build the injector or set the single field
 * directly.
 */
package ch.kpt.kptapp.features.benefits;

import androidx.lifecycle.ViewModelProvider;
import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.data.InsuranceRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class BenefitsActivity_MembersInjector implements dagger.MembersInjector<BenefitsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<UserActivityListener> sessionProvider;

  private final Provider<InsuranceRepository> userRepositoryProvider;

  public BenefitsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserActivityListener> sessionProvider,
      Provider<InsuranceRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.injectorProvider = injectorProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(BenefitsActivity instance) {
    // Base-class members are assigned before the subclass's own field, keeping the same order as
    // the class hierarchy.
    BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityInjector.injectDispatchingAndroidInjector(instance, injectorProvider.get());
    BaseActivityInjector.injectUserActivityWatcher(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static dagger.MembersInjector<BenefitsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<UserActivityListener> sessionProvider,
      Provider<InsuranceRepository> userRepositoryProvider) {
    return new BenefitsActivity_MembersInjector(viewModelFactoryProvider, injectorProvider, sessionProvider, userRepositoryProvider);
  }

  /**
   * The annotation records which field this method fills. The plain assignment below requires that
   * BenefitsActivity.userRepository is not private and is reachable from this package.
   */
  @dagger.internal.InjectedFieldSignature("ch.kpt.kptapp.features.benefits.BenefitsActivity.userRepository")
  public static void injectUserRepository(BenefitsActivity instance,
      InsuranceRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
