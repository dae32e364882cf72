/*
 * Registers injection support for EmailOtpFragment: its class keys an AndroidInjector.Factory in
 * the multibound map, and that factory creates a subcomponent whose inject call fills the
 * fragment's fields.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.email.EmailOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditEmailVerificationFragmentInjectorModule.EditEmailVerificationFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EditEmailVerificationFragmentInjectorModule {
  private EditEmailVerificationFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmailOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditEmailVerificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditEmailVerificationFragmentSubcomponent extends AndroidInjector<EmailOtpFragment> {
    /**
     * AndroidInjector.Factory takes the fragment in create, so the instance itself is bound inside
     * the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailOtpFragment> {
    }
  }
}
