/*
 * Wires PasswordLoginFragment into Dagger's Android injection: a subcomponent performs its member
 * injection, and a map entry keyed by the fragment class points to the subcomponent's factory.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {CheckPasswordModule.CheckPasswordSubcomponent.class}
)
public abstract class CheckPasswordModule {
  private CheckPasswordModule() {}

  @dagger.Subcomponent
  public interface CheckPasswordSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordLoginFragment> {

    }
  }

  // The lookup uses the injected object's runtime class, so a subclass of the fragment would not
  // match this key.
  @dagger.Binds
  @ClassKey(PasswordLoginFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CheckPasswordSubcomponent.Factory builder);
}
