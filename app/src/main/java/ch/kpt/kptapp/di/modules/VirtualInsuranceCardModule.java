package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.class)
public abstract class VirtualInsuranceCardModule {
    private VirtualInsuranceCardModule() {

    }

    @Subcomponent
    public interface VirtualInsuranceCardSubcomponent extends AndroidInjector<VirtualInsuranceCardSplashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VirtualInsuranceCardSplashFragment> {
        }
    }

    @Binds
    @ClassValue(VirtualInsuranceCardSplashFragment.class)
    @MethodTag
    abstract AndroidInjector.Factory<?> bindVirtualInsuranceCardInjector(
            VirtualInsuranceCardSubcomponent.Factory builder);
}
