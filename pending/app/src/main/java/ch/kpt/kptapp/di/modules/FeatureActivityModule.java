/*
 * Registers injection for feature.FeatureActivity through dagger.android. The @Binds method binds
 * the nested subcomponent factory into the class-keyed injector map under FeatureActivity.class,
 * and that subcomponent injects each FeatureActivity instance's members.
 */
package ch.kpt.kptapp.di.modules;

import dagger.android.AndroidInjector;
import feature.FeatureActivity;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = FeatureActivityModule.FeatureActivitySubcomponent.class)
public abstract class FeatureActivityModule {

    /**
     * Private: the module is used only for its declarations.
     */
    private FeatureActivityModule() {
    }

    @Binds
    @ClassKey(FeatureActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(FeatureActivitySubcomponent.FeatureActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface FeatureActivitySubcomponent extends AndroidInjector<FeatureActivity> {

        @Subcomponent.Factory
        interface FeatureActivitySubcomponentBuilder
                extends AndroidInjector.Factory<FeatureActivity> {

        }
    }
}
