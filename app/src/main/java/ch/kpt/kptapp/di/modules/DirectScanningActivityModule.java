/*
 * Registers a Dagger Android injector for DirectScanCheckFragment. The nested subcomponent is that
 * injector. The @Binds @IntoMap method puts its factory into the injector-factory map under the
 * fragment's class key, where a lookup by the fragment's class finds it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.directscanning.step_02_directscan_wrapper.DirectScanCheckFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DirectScanningActivityModule.DirectScanningSubcomponent.class)
public abstract class DirectScanningActivityModule {
    /**
     * Being private and abstract, the module is never instantiated; Dagger reads only its
     * annotations and abstract binding.
     */
    private DirectScanningActivityModule() {
    }

    @Subcomponent
    public interface DirectScanningSubcomponent extends AndroidInjector<DirectScanCheckFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DirectScanCheckFragment> {
        }
    }

    @Binds
    @ClassKey(DirectScanCheckFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(DirectScanningSubcomponent.Factory builder);
}
