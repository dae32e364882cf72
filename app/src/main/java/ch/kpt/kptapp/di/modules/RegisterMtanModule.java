/*
 * Binds an injector factory for IakTokenFragment into Dagger Android's class-keyed map, so
 * injecting that fragment creates this subcomponent and fills its fields.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.register_mtan.IakTokenFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RegisterMtanModule.RegisterMtanSubcomponent.class)
public abstract class RegisterMtanModule {
    private RegisterMtanModule() {

    }

    @Subcomponent
    public interface RegisterMtanSubcomponent extends AndroidInjector<IakTokenFragment> {

        /**
         * This is the parameter type of the binding below, which tells Dagger which generated
         * factory to place in the map.
         */
        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<IakTokenFragment> {
        }
    }

    @Binds
    @ClassKey(IakTokenFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindRegisterMtanInjector(
            RegisterMtanSubcomponent.SubcomponentBuilder builder
    );
}
