/*
 * Lets TravelInsuranceActions be injected by class lookup: the subcomponent's factory is bound
 * into the injector-factory map keyed by that class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.extend.TravelInsuranceActions;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TravelInsuranceExtendBindingModule.Subcomponent.class)
public abstract class TravelInsuranceExtendBindingModule {
  private TravelInsuranceExtendBindingModule() {
  }

  /**
   * Takes the nested Subcomponent's Builder, the factory that creates an injector for each
   * TravelInsuranceActions instance.
   */
  @dagger.Binds
  @ClassKey(TravelInsuranceActions.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTravelInsuranceExtendInjectorFactory(
      Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<TravelInsuranceActions> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceActions> {}
  }
}
