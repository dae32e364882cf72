/*
 * Gives HomeFragment a Dagger subcomponent for member injection and registers its factory in the
 * injector map under HomeFragment's class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.HomeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = HomeModule.HomeSubcomponent.class
)
public abstract class HomeModule {

    /**
     * The class holds only an abstract binding, so Dagger never needs an instance and construction
     * is blocked.
     */
    private HomeModule(){}

    @Subcomponent
    public interface HomeSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface HomeSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {
        }
    }

    @Binds
    @ClassKey(HomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindHomeInjectorFactory(HomeSubcomponent.HomeSubcomponentBuilder builder);
}
