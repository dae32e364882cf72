package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.step_03_plans.TravelInsurancePlansFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes TravelInsurancePlansFragment injectable through dagger.android. A dedicated subcomponent
 * injects the fragment, and its factory is entered in the injector map under the fragment's class
 * so a dispatching injector can find it.
 */
@Module(subcomponents = { TravelInsurancePlansModule.TravelInsurancePlansSubcomponent.class })
public abstract class TravelInsurancePlansModule {
    private TravelInsurancePlansModule() {}

    @Subcomponent
    public interface TravelInsurancePlansSubcomponent extends AndroidInjector<TravelInsurancePlansFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<TravelInsurancePlansFragment> {}
    }

    // @Binds needs no body; it aliases the subcomponent factory as the map's
    // AndroidInjector.Factory value.
    @Binds
    @ClassKey(TravelInsurancePlansFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(TravelInsurancePlansSubcomponent.Builder builder);
}
