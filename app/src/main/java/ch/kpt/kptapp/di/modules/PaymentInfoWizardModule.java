/*
 * Registers a dagger-android injector for PaymentInfoWizardCreditFragment. The nested subcomponent
 * does the member injection, and the @Binds @IntoMap method puts its factory into the class-keyed
 * injector map, so dispatching injection for that fragment class finds this subcomponent.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.paymentinformation.payment_info_wizard.PaymentInfoWizardCreditFragment;

@dagger.Module(subcomponents = PaymentInfoWizardModule.PaymentInfoWizardSubcomponent.class)
public abstract class PaymentInfoWizardModule {
    /**
     * The private constructor blocks instantiation, since the module only declares bindings.
     */
    private PaymentInfoWizardModule() {}

    @dagger.Subcomponent
    public interface PaymentInfoWizardSubcomponent extends dagger.android.AndroidInjector<PaymentInfoWizardCreditFragment> {
        @dagger.Subcomponent.Factory
        public interface PaymentInfoWizardSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<PaymentInfoWizardCreditFragment> {}
    }

    /**
     * The ClassKey must match the fragment class exactly, because the injector map is looked up by
     * the runtime class of the instance being injected.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.ClassKey(PaymentInfoWizardCreditFragment.class)
    abstract dagger.android.AndroidInjector.Factory<?> bindPaymentInfoWizardInjectorFactory(PaymentInfoWizardSubcomponent.PaymentInfoWizardSubcomponentBuilder builder);
}
