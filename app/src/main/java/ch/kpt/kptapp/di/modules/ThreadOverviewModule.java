/*
 * Enables Dagger Android to inject ThreadOverviewFragment: calling inject for the fragment looks
 * up its class in the map, gets this factory, creates the subcomponent and injects the fragment.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.message.threadoverview.ThreadOverviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ThreadOverviewModule.ThreadOverviewSubcomponent.class)
public abstract class ThreadOverviewModule {
    private ThreadOverviewModule() {

    }

    @Subcomponent
    public interface ThreadOverviewSubcomponent extends AndroidInjector<ThreadOverviewFragment> {
        /**
         * Named Factory here, which is the type the binding method below must reference.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThreadOverviewFragment> {}
    }

    @Binds
    @ClassKey(ThreadOverviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindThreadOverviewInjector(
            ThreadOverviewSubcomponent.Factory builder);
}
