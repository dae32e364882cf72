package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardFragment;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = PaymentInfoWizardStepThreeModule.PaymentInfoWizardStepThreeSubcomponent.class
)
public abstract class PaymentInfoWizardStepThreeModule {
  private PaymentInfoWizardStepThreeModule() {}

  @w5.a_2
  @z5.a_2(PaymentInfoWizardFragment.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepThreeSubcomponent.PaymentInfoWizardStepThreeSubcomponentBuilder builder);

  @w5.k_2
  public interface PaymentInfoWizardStepThreeSubcomponent extends AndroidInjector<PaymentInfoWizardFragment> {
    @w5.k_2.b_2
    interface PaymentInfoWizardStepThreeSubcomponentBuilder extends AndroidInjector.Factory<PaymentInfoWizardFragment> {
    }
  }
}
