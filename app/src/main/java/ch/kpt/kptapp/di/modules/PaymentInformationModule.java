/*
 * Connects PaymentInfoDetailFragment to Dagger's Android injection by declaring a subcomponent for
 * it and placing that subcomponent's factory in the map keyed by the fragment class.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {PaymentInformationModule.PaymentInformationSubcomponent.class}
)
public abstract class PaymentInformationModule {
  private PaymentInformationModule() {}

  @dagger.Subcomponent
  public interface PaymentInformationSubcomponent extends AndroidInjector<PaymentInfoDetailFragment> {
    /**
     * Adds nothing to AndroidInjector.Factory; Dagger generates the create method that takes the
     * fragment instance.
     */
    @dagger.Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentInfoDetailFragment> {

    }
  }

  @dagger.Binds
  @ClassKey(PaymentInfoDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(PaymentInformationSubcomponent.Factory builder);
}
