/*
 * Wires EmailOtpFragment into dagger.android through a subcomponent for that fragment, whose
 * factory goes into the class-keyed map of injector factories.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = EditEmailModule.EditEmailSubcomponent.class)
public abstract class EditEmailModule {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger uses only
   * its declarations.
   */
  private EditEmailModule() {}

  @Binds
  @ClassKey(EmailOtpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindEditEmailInjectorFactory(EditEmailSubcomponent.Builder builder);

  @Subcomponent
  public interface EditEmailSubcomponent extends AndroidInjector<EmailOtpFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EmailOtpFragment> {}
  }
}
