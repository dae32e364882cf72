/*
 * Registers the factory of a subcomponent that injects DebitAccountFragment, keyed by that
 * fragment's class in the injector map that dagger.android consults.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.class
)
public abstract class PaymentInfoWizardStepOneModule {
  /**
   * The constructor is private because this abstract module is never created; it is only read for
   * its binding and subcomponent.
   */
  private PaymentInfoWizardStepOneModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(DebitAccountFragment.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder builder);

  @dagger.Subcomponent
  public interface PaymentInfoWizardStepOneSubcomponent extends AndroidInjector<DebitAccountFragment> {
    /**
     * This empty interface inherits its create method from AndroidInjector.Factory.
     */
    @dagger.Subcomponent.Factory
    interface PaymentInfoWizardStepOneSubcomponentBuilder extends AndroidInjector.Factory<DebitAccountFragment> {
    }
  }
}
