/*
 * Makes MessageActivity injectable through dagger.android. The subcomponent below injects its
 * members, and its factory is contributed to the map of injector factories keyed by the activity
 * class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.message.MessageActivity;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { MessageActivityBindingModule.MessageActivitySubcomponent.class })
public abstract class MessageActivityBindingModule {
    private MessageActivityBindingModule() {}

    // Inherits the single inject method from AndroidInjector, so it adds no members of its own.
    @Subcomponent
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MessageActivity> {}
    }

    @Binds
    @ClassKey(MessageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MessageActivitySubcomponent.Builder builder);
}
