package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment2;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = PaymentInfoWizardStepTwoModule.PaymentInfoWizardStepTwoSubcomponent.class
)
public abstract class PaymentInfoWizardStepTwoModule {
  private PaymentInfoWizardStepTwoModule() {}

  @w5.a_2
  @z5.a_2(PaymentInfoWizardFragment2.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepTwoSubcomponent.PaymentInfoWizardStepTwoSubcomponentBuilder builder);

  @w5.k_2
  public interface PaymentInfoWizardStepTwoSubcomponent extends AndroidInjector<PaymentInfoWizardFragment2> {
    @w5.k_2.b_2
    interface PaymentInfoWizardStepTwoSubcomponentBuilder extends AndroidInjector.Factory<PaymentInfoWizardFragment2> {
    }
  }
}
