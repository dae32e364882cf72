/*
 * Lets TravelInsuranceDetailFragment be injected by class lookup: the binding places the nested
 * subcomponent's factory in the injector-factory map under that class, and that factory makes an
 * injector for each fragment instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.detail.TravelInsuranceDetailFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TravelInsuranceDetailBindingModule.Subcomponent.class)
public abstract class TravelInsuranceDetailBindingModule {
  /**
   * The module holds only abstract bindings, so it needs no instance.
   */
  private TravelInsuranceDetailBindingModule() {
  }

  @dagger.Binds
  @ClassKey(TravelInsuranceDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindTravelInsuranceDetailInjectorFactory(
      TravelInsuranceDetailBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<TravelInsuranceDetailFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceDetailFragment> {}
  }
}
