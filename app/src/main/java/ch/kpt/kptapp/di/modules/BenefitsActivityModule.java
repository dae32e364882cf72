/*
 * Lets dagger.android inject BenefitsActivity. It binds the nested subcomponent factory into the
 * class-keyed injector map under BenefitsActivity.class, and the subcomponent then performs the
 * member injection for each activity instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.benefits.BenefitsActivity;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = BenefitsActivityModule.BenefitsActivitySubcomponent.class)
public abstract class BenefitsActivityModule {

    /**
     * No instances: the class exists only to carry the binding declarations.
     */
    private BenefitsActivityModule() {
    }

    @Binds
    @ClassKey(BenefitsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(BenefitsActivitySubcomponent.BenefitsActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface BenefitsActivitySubcomponent extends AndroidInjector<BenefitsActivity> {

        @Subcomponent.Factory
        interface BenefitsActivitySubcomponentBuilder extends AndroidInjector.Factory<BenefitsActivity> {

        }
    }
}
