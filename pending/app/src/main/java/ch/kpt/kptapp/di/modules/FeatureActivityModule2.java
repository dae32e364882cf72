/*
 * Lets dagger.android inject otherfeature.FeatureActivity2. The nested subcomponent factory is
 * contributed to the class-keyed injector map under FeatureActivity2.class. The dispatching
 * injector builds one subcomponent per injection of that activity.
 */
package ch.kpt.kptapp.di.modules;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import otherfeature.FeatureActivity2;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = FeatureActivityModule2.FeatureActivitySubcomponent2.class)
public abstract class FeatureActivityModule2 {

    private FeatureActivityModule2() {
    }

    /**
     * The key and the builder type both point to FeatureActivity2, which keeps this map entry
     * apart from the one registered for FeatureActivity.
     */
    @Binds
    @ClassKey(FeatureActivity2.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(FeatureActivitySubcomponent2.FeatureActivitySubcomponentBuilder2 builder);

    @Subcomponent
    public interface FeatureActivitySubcomponent2 extends AndroidInjector<FeatureActivity2> {

        @Subcomponent.Factory
        interface FeatureActivitySubcomponentBuilder2
                extends AndroidInjector.Factory<FeatureActivity2> {

        }
    }
}
