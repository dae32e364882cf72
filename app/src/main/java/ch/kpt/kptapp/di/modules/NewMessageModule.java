/*
 * Hooks NewMessageFragment into Dagger Android injection by declaring a subcomponent for it and
 * binding that subcomponent's factory into the injector map under the fragment's class.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.message.newmessage.NewMessageFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = NewMessageModule.NewMessageSubcomponent.class)
public abstract class NewMessageModule {
    /**
     * The private constructor blocks instantiation; Dagger only reads the abstract binding and
     * never creates the module.
     */
    private NewMessageModule() {
    }

    @Subcomponent
    public interface NewMessageSubcomponent extends AndroidInjector<NewMessageFragment> {

        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<NewMessageFragment> {
        }
    }

    @Binds
    @ClassKey(NewMessageFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindNewMessageInjector(
            NewMessageModule.NewMessageSubcomponent.SubcomponentBuilder builder
    );
}
