/*
 * Registers CheckAccessFragment with Dagger Android's injector map, so a dispatching injector can
 * build this subcomponent from the fragment instance and inject its fields.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.check_access.CheckAccessFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CheckAccessModule.CheckAccessSubcomponent.class)
public abstract class CheckAccessModule {
    private CheckAccessModule() {
    }

    @Subcomponent
    public interface CheckAccessSubcomponent extends AndroidInjector<CheckAccessFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckAccessFragment> {
        }
    }

    /**
     * A second binding with the same ClassKey fails the Dagger build as a duplicate map key.
     */
    @Binds
    @ClassKey(CheckAccessFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindCheckAccessInjector(
            CheckAccessSubcomponent.Factory builder);

}
