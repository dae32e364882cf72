/*
 * Registers the factory of a subcomponent that injects CredentialsOverviewFragment, under that
 * fragment's class key, so dagger.android can look the factory up by the fragment's class.
 */
package ch.kpt.kptapp.di.modules;

import app.credentials.CredentialsOverviewFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ActivityBindingModule1.ActivityBindingModule1Subcomponent.class
)
public abstract class ActivityBindingModule1 {
  /**
   * The constructor is private because the module is only read for its abstract bindings and is
   * never instantiated.
   */
  private ActivityBindingModule1() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(CredentialsOverviewFragment.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      ActivityBindingModule1Subcomponent.ActivityBindingModule1SubcomponentBuilder builder);

  @dagger.Subcomponent
  public interface ActivityBindingModule1Subcomponent extends AndroidInjector<CredentialsOverviewFragment> {
    @dagger.Subcomponent.Factory
    interface ActivityBindingModule1SubcomponentBuilder extends AndroidInjector.Factory<CredentialsOverviewFragment> {
    }
  }
}
