package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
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
        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<EmergencyInfoActivity> {
        }
    }

    @Binds
    @ClassValue(EmergencyInfoActivity.class)
    @MethodTag
    abstract AndroidInjector.Factory<?> bindEmergencyInfoInjector(
            EmergencyInfoSubcomponent.SubcomponentBuilder builder);
}
