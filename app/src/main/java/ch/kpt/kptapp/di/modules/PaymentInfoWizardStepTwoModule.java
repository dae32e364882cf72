/*
 * Adds PaymentInfoWizardFragment2 to the class-keyed injector map, bound to the factory of its own
 * injecting subcomponent.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.class
)
public abstract class PaymentInfoWizardStepTwoModule {
  private PaymentInfoWizardStepTwoModule() {}

  @dagger.Binds
  @dagger.multibindings.ClassKey(PaymentInfoWizardFragment2.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder builder);

  /**
   * Its injector fills members of PaymentInfoWizardFragment2 only, and the class key must match
   * this type for the lookup to find it.
   */
  @dagger.Subcomponent
  public interface PaymentInfoWizardStepTwoSubcomponent extends AndroidInjector<PaymentInfoWizardFragment2> {
    @dagger.Subcomponent.Factory
    interface PaymentInfoWizardStepTwoSubcomponentBuilder extends AndroidInjector.Factory<PaymentInfoWizardFragment2> {
    }
  }
}
