/*
 * Lets TravelInsuranceKPTInsuredFragment be injected by class lookup: its subcomponent factory is
 * stored in the injector-factory map under that class and builds one injector per fragment
 * instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.step_01_kptinsured.TravelInsuranceKPTInsuredFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = KptInsuredBindingModule.Subcomponent.class)
public abstract class KptInsuredBindingModule {
  private KptInsuredBindingModule() {
  }

  @dagger.Binds
  @ClassKey(TravelInsuranceKPTInsuredFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindKptInsuredInjectorFactory(
      KptInsuredBindingModule.Subcomponent.Builder builder);

  /**
   * The subcomponent is declared on the module annotation, which is what makes its factory
   * bindable here.
   */
  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<TravelInsuranceKPTInsuredFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<TravelInsuranceKPTInsuredFragment> {}
  }
}
