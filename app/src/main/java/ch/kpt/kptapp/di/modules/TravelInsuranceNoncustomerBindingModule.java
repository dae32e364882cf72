/*
 * Makes TravelInsuranceNonCustomerDataFragment injectable through dagger.android. The module
 * declares a subcomponent that injects that fragment. It binds the subcomponent's factory into the
 * class-keyed map, from which the matching injector is picked when the fragment is injected.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.step_04_noncustomer.TravelInsuranceNonCustomerDataFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { TravelInsuranceNoncustomerBindingModule.TravelInsuranceNoncustomerSubcomponent.class })
public abstract class TravelInsuranceNoncustomerBindingModule {
    // Private and abstract: the class is never instantiated, and only its annotations and abstract
    // binding are used.
    private TravelInsuranceNoncustomerBindingModule() {}

    @Subcomponent
    public interface TravelInsuranceNoncustomerSubcomponent extends AndroidInjector<TravelInsuranceNonCustomerDataFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<TravelInsuranceNonCustomerDataFragment> {}
    }

    @Binds
    @ClassKey(TravelInsuranceNonCustomerDataFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TravelInsuranceNoncustomerSubcomponent.Builder builder);
}
