/*
 * Makes RegisterMtanFragment injectable through dagger.android. The nested subcomponent performs
 * the injection, and the abstract binding contributes its factory to the shared class-keyed map
 * used to find an injector per fragment type.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { RegisterMtanBindingModule.RegisterMtanSubcomponent.class })
public abstract class RegisterMtanBindingModule {
    private RegisterMtanBindingModule() {}

    @Subcomponent
    public interface RegisterMtanSubcomponent extends AndroidInjector<RegisterMtanFragment> {
        /**
         * Named Builder but declared as a Subcomponent.Factory, so it is obtained through
         * AndroidInjector.Factory's create method.
         */
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<RegisterMtanFragment> {}
    }

    @Binds
    @ClassKey(RegisterMtanFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(RegisterMtanSubcomponent.Builder builder);
}
