/*
 * Wires TermsOfServiceFragment into dagger-android. The nested subcomponent injects the fragment,
 * and its factory is bound into the injector-factory map under the fragment class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TermsOfServiceFragmentInjectorModule.TermsOfServiceFragmentSubcomponent.class)
@DaggerGenerated
public abstract class TermsOfServiceFragmentInjectorModule {
  private TermsOfServiceFragmentInjectorModule() {
  }

  /**
   * The class key must name the fragment that gets injected; otherwise its injector factory would
   * not be found.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsOfServiceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfServiceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsOfServiceFragmentSubcomponent extends AndroidInjector<TermsOfServiceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsOfServiceFragment> {
    }
  }
}
