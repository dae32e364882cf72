/*
 * Lets dagger.android inject BasicCoverageFragment. The nested subcomponent factory is bound into
 * the class-keyed injector map under BasicCoverageFragment.class, and that subcomponent injects
 * the fragment's members when a lookup by its class succeeds.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = CoverageActivityModule.CoverageActivitySubcomponent.class)
public abstract class CoverageActivityModule {

    private CoverageActivityModule() {
    }

    /**
     * This abstract method only declares the map entry; its body and the builder argument are
     * supplied by Dagger.
     */
    @Binds
    @ClassKey(BasicCoverageFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            CoverageActivitySubcomponent.CoverageActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface CoverageActivitySubcomponent extends AndroidInjector<BasicCoverageFragment> {

        @Subcomponent.Factory
        interface CoverageActivitySubcomponentBuilder extends
                AndroidInjector.Factory<BasicCoverageFragment> {

        }
    }
}
