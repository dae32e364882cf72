package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.message.chat.ChatFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ChatModule.ChatSubcomponent.class)
public abstract class ChatModule {
    private ChatModule(){

    }

    @Subcomponent
    public interface ChatSubcomponent extends AndroidInjector<ChatFragment> {
        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<ChatFragment> {}
    }

    @Binds
    @ClassValue(ChatFragment.class)
    @MethodTag
    abstract AndroidInjector.Factory<?> bindChatInjector(
            ChatSubcomponent.SubcomponentBuilder builder);

}
