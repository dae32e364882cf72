/*
 * Registers injection for BenefitsOverviewFragment with dagger.android. The nested factory is
 * contributed to the class-keyed injector map under BenefitsOverviewFragment.class. A lookup by
 * that fragment's class creates the subcomponent, which injects the fragment's members.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.benefits.overview.BenefitsOverviewFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = BenefitsOverviewActivityModule.BenefitsOverviewActivitySubcomponent.class)
public abstract class BenefitsOverviewActivityModule {

    private BenefitsOverviewActivityModule() {
    }

    /**
     * The key class and the subcomponent's type argument must match, or the map entry would hand
     * the wrong injector to the fragment.
     */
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
