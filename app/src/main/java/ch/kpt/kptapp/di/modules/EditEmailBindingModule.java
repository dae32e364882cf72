/*
 * Lets EmailEntryFragment be injected by class lookup through the injector-factory map, keyed by
 * its class, with the nested subcomponent supplying the injector.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditEmailBindingModule.Subcomponent.class)
public abstract class EditEmailBindingModule {
  private EditEmailBindingModule() {
  }

  @dagger.Binds
  @ClassKey(EmailEntryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindEditEmailInjectorFactory(
      EditEmailBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<EmailEntryFragment> {
    /**
     * Takes the fragment instance and returns an injector that fills in its dependencies.
     */
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EmailEntryFragment> {}
  }
}
