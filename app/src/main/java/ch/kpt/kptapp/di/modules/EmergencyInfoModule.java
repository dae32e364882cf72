/*
 * Provides the Dagger Android injector for EmergencyInfoActivity, an activity rather than a
 * fragment: the subcomponent injects it, and its factory is filed in the class-keyed map.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.home.emergencyinfo.EmergencyInfoActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = EmergencyInfoModule.EmergencyInfoSubcomponent.class)
public abstract class EmergencyInfoModule {
    private EmergencyInfoModule() {

    }

    @Subcomponent
    public interface EmergencyInfoSubcomponent extends AndroidInjector<EmergencyInfoActivity> {
        /**
         * Dagger generates this factory; its create method takes the activity instance and returns
         * the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<EmergencyInfoActivity> {
        }
    }

    @Binds
    @ClassKey(EmergencyInfoActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindEmergencyInfoInjector(
            EmergencyInfoSubcomponent.SubcomponentBuilder builder);
}
