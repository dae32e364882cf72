/*
 * Lets dagger.android inject LoginActivity. The @Binds method binds the nested subcomponent
 * factory into the class-keyed injector map under LoginActivity.class, so each activity instance
 * gets its own subcomponent for member injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.LoginActivity;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {

    /**
     * Private: the module is only read for its declarations.
     */
    private LoginActivityModule() {
    }

    @Binds
    @ClassKey(LoginActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(LoginActivitySubcomponent.LoginActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Factory
        interface LoginActivitySubcomponentBuilder extends AndroidInjector.Factory<LoginActivity> {

        }
    }
}
