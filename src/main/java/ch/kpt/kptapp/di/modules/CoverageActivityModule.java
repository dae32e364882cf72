package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.coverage.BasicCoverageFragment;
import dagger.android.AndroidInjector;
import multibindings.ClassKey;
import multibindings.IntoMap;
import wiring.Binds;
import wiring.Module;
import wiring.Subcomponent;

@Module(subcomponents = CoverageActivityModule.CoverageActivitySubcomponent.class)
public abstract class CoverageActivityModule {

    private CoverageActivityModule() {
    }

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
