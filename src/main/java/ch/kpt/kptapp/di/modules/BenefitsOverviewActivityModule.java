package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment;
import dagger.android.AndroidInjector;
import multibindings.ClassKey;
import multibindings.IntoMap;
import wiring.Binds;
import wiring.Module;
import wiring.Subcomponent;

@Module(subcomponents = BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.class)
public abstract class BenefitsOverviewActivityModule {

    private BenefitsOverviewActivityModule() {
    }

    @Binds
    @ClassKey(BenefitsOverviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            BenefitsOverviewActivitySubcomponent.BenefitsOverviewActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface BenefitsOverviewActivitySubcomponent extends AndroidInjector<BenefitsOverviewFragment> {

        @Subcomponent.Factory
        interface BenefitsOverviewActivitySubcomponentBuilder extends
                AndroidInjector.Factory<BenefitsOverviewFragment> {

        }
    }
}
