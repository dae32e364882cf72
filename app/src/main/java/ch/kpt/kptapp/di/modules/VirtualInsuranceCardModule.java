/*
 * Supplies the Dagger Android injector for VirtualInsuranceCardSplashFragment: a subcomponent for
 * that one fragment, whose generated factory is bound into the injector map under the fragment's
 * class.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.virtualinsurancecard.VirtualInsuranceCardSplashFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = VirtualInsuranceCardModule.VirtualInsuranceCardSubcomponent.class)
public abstract class VirtualInsuranceCardModule {
    private VirtualInsuranceCardModule() {

    }

    /**
     * Each subcomponent instance is created for a single fragment instance and injects only that
     * instance's members.
     */
    @Subcomponent
    public interface VirtualInsuranceCardSubcomponent extends AndroidInjector<VirtualInsuranceCardSplashFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VirtualInsuranceCardSplashFragment> {
        }
    }

    @Binds
    @ClassKey(VirtualInsuranceCardSplashFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindVirtualInsuranceCardInjector(
            VirtualInsuranceCardSubcomponent.Factory builder);
}
