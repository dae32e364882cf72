package ch.kpt.kptapp.di.modules;

import dagger.android.AndroidInjector;
import feature.FeatureActivity;
import multibindings.ClassKey;
import multibindings.IntoMap;
import wiring.Binds;
import wiring.Module;
import wiring.Subcomponent;

@Module(subcomponents = FeatureActivityModule.FeatureActivitySubcomponent.class)
public abstract class FeatureActivityModule {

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
