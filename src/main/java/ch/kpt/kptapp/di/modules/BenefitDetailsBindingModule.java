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

  @dagger.Binds
  @ClassKey(BenefitsInvoiceFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindBenefitDetailsInjectorFactory(
      BenefitDetailsBindingModule.Subcomponent.Builder builder);

  @ch.kpt.kptapp.di.modules.Subcomponent
  public interface Subcomponent extends AndroidInjector<BenefitsInvoiceFragment> {
    @ch.kpt.kptapp.di.modules.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<BenefitsInvoiceFragment> {}
  }
}
