/*
 * Keys the subcomponent factory for PaymentInfoWizardFragment by that class in the injector map,
 * so dagger.android can inject the fragment when asked with its class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment;

import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.class
)
public abstract class PaymentInfoWizardStepThreeModule {
  private PaymentInfoWizardStepThreeModule() {}

  /**
   * This binding covers only the exact class PaymentInfoWizardFragment; PaymentInfoWizardFragment2
   * has its own entry in PaymentInfoWizardStepTwoModule.
   */
  @dagger.Binds
  @dagger.multibindings.ClassKey(PaymentInfoWizardFragment.class)
  @dagger.multibindings.IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder builder);

  @dagger.Subcomponent
  public interface PaymentInfoWizardStepThreeSubcomponent extends AndroidInjector<PaymentInfoWizardFragment> {
    @dagger.Subcomponent.Factory
    interface PaymentInfoWizardStepThreeSubcomponentBuilder extends AndroidInjector.Factory<PaymentInfoWizardFragment> {
    }
  }
}
