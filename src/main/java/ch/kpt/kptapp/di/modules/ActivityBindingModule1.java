package ch.kpt.kptapp.di.modules;

import app.credentials.CredentialsOverviewFragment;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = ActivityBindingModule1.ActivityBindingModule1Subcomponent.class
)
public abstract class ActivityBindingModule1 {
  private ActivityBindingModule1() {}

  @w5.a_2
  @z5.a_2(CredentialsOverviewFragment.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder builder);

  @w5.k_2
  public interface ActivityBindingModule1Subcomponent extends AndroidInjector<CredentialsOverviewFragment> {
    @w5.k_2.b_2
    interface ActivityBindingModule1SubcomponentBuilder extends AndroidInjector.Factory<CredentialsOverviewFragment> {
    }
  }
}
