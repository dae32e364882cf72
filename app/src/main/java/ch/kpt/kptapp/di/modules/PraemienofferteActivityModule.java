/*
 * Adds an injector factory for PraemienofferteActivity to the map of AndroidInjector factories
 * keyed by class, backed by a subcomponent declared inside this module.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.praemienofferte.PraemienofferteActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PraemienofferteActivityModule.PraemienofferteSubcomponent.class)
public abstract class PraemienofferteActivityModule {
    /**
     * Private so the module serves only as a holder for declarations.
     */
    private PraemienofferteActivityModule() {
    }

    @Subcomponent
    public interface PraemienofferteSubcomponent extends AndroidInjector<PraemienofferteActivity> {
        @Subcomponent.Factory
        interface PraemienofferteSubcomponentBuilder extends AndroidInjector.Factory<PraemienofferteActivity> {
        }
    }

    /**
     * The abstract method's parameter is the subcomponent factory, which Dagger binds as the map
     * value for this activity's class key.
     */
    @Binds
    @ClassKey(PraemienofferteActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(PraemienofferteSubcomponent.PraemienofferteSubcomponentBuilder builder);
}
