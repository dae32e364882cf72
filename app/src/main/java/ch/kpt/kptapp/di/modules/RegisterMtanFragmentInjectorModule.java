/*
 * Registers RegisterMtanFragment with the class-keyed AndroidInjector.Factory map, so dispatching
 * injection creates a subcomponent from the fragment and injects its marked members.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterMtanFragmentInjectorModule.RegisterMtanFragmentSubcomponent.class)
@DaggerGenerated
public abstract class RegisterMtanFragmentInjectorModule {
  private RegisterMtanFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegisterMtanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterMtanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterMtanFragmentSubcomponent extends AndroidInjector<RegisterMtanFragment> {
    /**
     * This nested Factory is the type bound into the map above; Dagger implements it when building
     * the including component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterMtanFragment> {
    }
  }
}
