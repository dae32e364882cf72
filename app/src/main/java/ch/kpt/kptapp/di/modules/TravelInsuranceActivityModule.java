/*
 * Makes TravelInsuranceActivity injectable through dagger.android. The @Binds method contributes
 * the nested subcomponent factory to the class-keyed injector map under
 * TravelInsuranceActivity.class. The subcomponent then injects each activity instance that asks
 * for it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.TravelInsuranceActivity;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = TravelInsuranceActivityModule.TravelInsuranceActivitySubcomponent.class)
public abstract class TravelInsuranceActivityModule {

    private TravelInsuranceActivityModule() {
    }

    @Binds
    @ClassKey(TravelInsuranceActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            TravelInsuranceActivitySubcomponent.TravelInsuranceActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface TravelInsuranceActivitySubcomponent extends AndroidInjector<TravelInsuranceActivity> {

        /**
         * The factory's type argument must be TravelInsuranceActivity to match the map key above.
         */
        @Subcomponent.Factory
        interface TravelInsuranceActivitySubcomponentBuilder extends
                AndroidInjector.Factory<TravelInsuranceActivity> {

        }
    }
}
