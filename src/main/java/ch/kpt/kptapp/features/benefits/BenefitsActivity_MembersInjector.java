package ch.kpt.kptapp.features.benefits;

import androidx.lifecycle.d1_2;

import ch.kpt.kptapp.base.BaseActivityInjector;
import ch.kpt.kptapp.common.UserActivityListener;
import ch.kpt.kptapp.data.InsuranceRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.e_2;
import dagger.internal.r_2;

import h8.c_2;

@e_2
@r_2
public final class BenefitsActivity_MembersInjector implements w5.g_2<BenefitsActivity> {
  private final c_2<d1_2.b_2> viewModelFactoryProvider;

  private final c_2<DispatchingAndroidInjector<Object>> injectorProvider;

  private final c_2<UserActivityListener> sessionProvider;

  private final c_2<InsuranceRepository> userRepositoryProvider;

  public BenefitsActivity_MembersInjector(c_2<d1_2.b_2> viewModelFactoryProvider,
      c_2<DispatchingAndroidInjector<Object>> injectorProvider,
      c_2<UserActivityListener> sessionProvider,
      c_2<InsuranceRepository> userRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.injectorProvider = injectorProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void d(BenefitsActivity instance) {
    BaseActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityInjector.injectDispatchingAndroidInjector(instance, injectorProvider.get());
    BaseActivityInjector.injectUserActivityWatcher(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static w5.g_2<BenefitsActivity> create(
      c_2<d1_2.b_2> viewModelFactoryProvider,
      c_2<DispatchingAndroidInjector<Object>> injectorProvider,
      c_2<UserActivityListener> sessionProvider,
      c_2<InsuranceRepository> userRepositoryProvider) {
    return new BenefitsActivity_MembersInjector(viewModelFactoryProvider, injectorProvider, sessionProvider, userRepositoryProvider);
  }

  @dagger.internal.j_2("ch.kpt.kptapp.features.benefits.BenefitsActivity.userRepository")
  public static void injectUserRepository(BenefitsActivity instance,
      InsuranceRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
