/*
 * Lets dagger.android inject TravelInsuranceFinalOverviewFragment. The subcomponent is declared on
 * the module annotation, and its factory is bound into the parent component's class-keyed map,
 * which the dispatching injector consults when the fragment asks to be injected.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.travelinsurance.step_05_finaloverview.TravelInsuranceFinalOverviewFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = FinalOverviewModule.FinalOverviewSubcomponent.class)
public abstract class FinalOverviewModule {
  private FinalOverviewModule() {}

  @Binds
  @ClassKey(TravelInsuranceFinalOverviewFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindFinalOverviewInjectorFactory(FinalOverviewSubcomponent.Builder builder);

  /**
   * The type argument must match the map key class, since the dispatcher casts the factory to the
   * injected instance's type.
   */
  @Subcomponent
  public interface FinalOverviewSubcomponent extends AndroidInjector<TravelInsuranceFinalOverviewFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceFinalOverviewFragment> {}
  }
}
