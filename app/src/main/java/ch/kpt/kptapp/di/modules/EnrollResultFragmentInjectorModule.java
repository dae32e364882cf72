/*
 * Registers EnrollResultFragment with dagger.android: the fragment class keys a subcomponent
 * factory in the injector map, and that factory builds one subcomponent per injected fragment.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.enroll_with_qr.enroll_result.EnrollResultFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EnrollResultFragmentInjectorModule.EnrollResultFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EnrollResultFragmentInjectorModule {
  private EnrollResultFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnrollResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EnrollResultFragmentSubcomponent extends AndroidInjector<EnrollResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnrollResultFragment> {
    }
  }
}
