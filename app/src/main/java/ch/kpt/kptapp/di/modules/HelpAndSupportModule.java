/*
 * Lets HelpAndSupportActivity receive its dependencies through a dedicated Dagger subcomponent
 * whose factory is bound into the class-keyed injector map under the activity's class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.helpandsupport.HelpAndSupportActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HelpAndSupportModule.HelpAndSupportSubcomponent.class)
public abstract class HelpAndSupportModule {

    private HelpAndSupportModule() {}

    @Subcomponent
    public interface HelpAndSupportSubcomponent extends AndroidInjector<HelpAndSupportActivity> {

        @Subcomponent.Factory
        interface HelpAndSupportSubcomponentBuilder extends AndroidInjector.Factory<HelpAndSupportActivity> {

        }
    }

    @Binds
    @ClassKey(HelpAndSupportActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindHelpAndSupportInjectorFactory(HelpAndSupportSubcomponent.HelpAndSupportSubcomponentBuilder builder);
}
