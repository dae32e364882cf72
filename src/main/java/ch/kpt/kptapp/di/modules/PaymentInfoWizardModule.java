package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment;

@w5.h_2(subcomponents = PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.class)
public abstract class PaymentInfoWizardModule {
    private PaymentInfoWizardModule() {}

    @w5.k_2
    public interface PaymentInfoWizardSubcomponent extends dagger.android.d_2<PaymentInfoWizardCreditFragment> {
        @w5.k_2.b_2
        public interface PaymentInfoWizardSubcomponentBuilder extends dagger.android.d_2.b_2<PaymentInfoWizardCreditFragment> {}
    }

    @w5.a_2
    @z5.d_2
    @z5.a_2(PaymentInfoWizardCreditFragment.class)
    abstract dagger.android.d_2.b_2<?> bindPaymentInfoWizardInjectorFactory(PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder builder);
}
