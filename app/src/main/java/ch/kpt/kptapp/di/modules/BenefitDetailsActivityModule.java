/*
 * Registers a subcomponent that injects CostParticipationFragment through dagger.android. The
 * @Binds method puts that subcomponent's factory into the class-keyed injector map under
 * CostParticipationFragment.class. A dispatching injector then finds it when that fragment asks to
 * be injected, and builds one subcomponent per injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.benefits.benefitdetails.CostParticipationFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = BenefitDetailsActivityModule.BenefitDetailsActivitySubcomponent.class)
public abstract class BenefitDetailsActivityModule {

    /**
     * Private, so the module is never instantiated; Dagger only reads its abstract binding
     * declaration.
     */
    private BenefitDetailsActivityModule() {
    }

    @Binds
    @ClassKey(CostParticipationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            BenefitDetailsActivitySubcomponent.BenefitDetailsActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface BenefitDetailsActivitySubcomponent extends AndroidInjector<CostParticipationFragment> {

        @Subcomponent.Factory
        interface BenefitDetailsActivitySubcomponentBuilder extends
                AndroidInjector.Factory<CostParticipationFragment> {

        }
    }
}
