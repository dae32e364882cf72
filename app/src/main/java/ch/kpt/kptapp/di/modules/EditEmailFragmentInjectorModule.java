/*
 * Adds EmailEntryFragment to the dagger.android injector map, keyed by its class, with a
 * subcomponent factory that builds an injector for one fragment instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.email.EmailEntryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditEmailFragmentInjectorModule.EditEmailFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EditEmailFragmentInjectorModule {
  private EditEmailFragmentInjectorModule() {
  }

  /**
   * The key is EmailEntryFragment, not a class matching the module name; the key alone decides
   * which fragment this injector serves.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailEntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditEmailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditEmailFragmentSubcomponent extends AndroidInjector<EmailEntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailEntryFragment> {
    }
  }
}
