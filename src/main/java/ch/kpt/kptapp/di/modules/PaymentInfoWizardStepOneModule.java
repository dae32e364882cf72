package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.DebitAccountFragment;

import dagger.android.AndroidInjector;

@w5.h_2(
    subcomponents = PaymentInfoWizardStepOneModule.PaymentInfoWizardStepOneSubcomponent.class
)
public abstract class PaymentInfoWizardStepOneModule {
  private PaymentInfoWizardStepOneModule() {}

  @w5.a_2
  @z5.a_2(DebitAccountFragment.class)
  @z5.d_2
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      PaymentInfoWizardStepOneSubcomponent.PaymentInfoWizardStepOneSubcomponentBuilder builder);

  @w5.k_2
  public interface PaymentInfoWizardStepOneSubcomponent extends AndroidInjector<DebitAccountFragment> {
    @w5.k_2.b_2
    interface PaymentInfoWizardStepOneSubcomponentBuilder extends AndroidInjector.Factory<DebitAccountFragment> {
    }
  }
}
