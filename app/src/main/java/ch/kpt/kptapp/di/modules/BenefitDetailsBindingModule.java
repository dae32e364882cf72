/*
 * Lets BenefitsInvoiceFragment be injected by class lookup: its subcomponent factory goes into the
 * injector-factory map keyed by that class, and each injector it creates fills in one fragment
 * instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.benefits.benefitdetails.BenefitsInvoiceFragment;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BenefitDetailsBindingModule.Subcomponent.class)
public abstract class BenefitDetailsBindingModule {
  private BenefitDetailsBindingModule() {
  }

  /**
   * The class key must be unique across the whole map, or the graph fails to build.
   */
  @dagger.Binds
  @ClassKey(BenefitsInvoiceFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindBenefitDetailsInjectorFactory(
      BenefitDetailsBindingModule.Subcomponent.Builder builder);

  @dagger.Subcomponent
  public interface Subcomponent extends AndroidInjector<BenefitsInvoiceFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BenefitsInvoiceFragment> {}
  }
}
