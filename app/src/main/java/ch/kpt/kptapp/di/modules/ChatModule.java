/*
 * Lets Dagger Android inject ChatFragment: the nested subcomponent does the injecting, and the
 * binding below files its factory under the fragment's class in the injector map.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.message.chat.ChatFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ChatModule.ChatSubcomponent.class)
public abstract class ChatModule {
    private ChatModule(){

    }

    /**
     * Has no modules, so the fragment's dependencies must all be bound in the parent component.
     */
    @Subcomponent
    public interface ChatSubcomponent extends AndroidInjector<ChatFragment> {
        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<ChatFragment> {}
    }

    @Binds
    @ClassKey(ChatFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindChatInjector(
            ChatSubcomponent.SubcomponentBuilder builder);

}
