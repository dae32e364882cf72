package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes VirtualInsuranceCardActivity injectable through dagger.android. The module declares an
 * injecting subcomponent for the activity. It publishes that subcomponent's factory in the
 * class-keyed multibound map used to dispatch injection by the activity type.
 */
@Module(subcomponents = { VirtualInsuranceCardBindingModule.VirtualInsuranceCardSubcomponent.class })
public abstract class VirtualInsuranceCardBindingModule {
    private VirtualInsuranceCardBindingModule() {}

    @Subcomponent
    public interface VirtualInsuranceCardSubcomponent extends AndroidInjector<VirtualInsuranceCardActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<VirtualInsuranceCardActivity> {}
    }

    // Contributes one map entry keyed by VirtualInsuranceCardActivity.class, whose value is the
    // subcomponent factory.
    @Binds
    @ClassKey(VirtualInsuranceCardActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(VirtualInsuranceCardSubcomponent.Builder builder);
}
