package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.profile.credentials.passwordchange.ChangePasswordFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = PasswordChangeModule.PasswordChangeSubcomponent.class)
public abstract class PasswordChangeModule {
    private PasswordChangeModule() {
    }

    @Subcomponent
    public interface PasswordChangeSubcomponent extends AndroidInjector<ChangePasswordFragment> {

        @Subcomponent.Factory
        interface SubcomponentBuilder extends AndroidInjector.Factory<ChangePasswordFragment> {
        }
    }

    @Binds
    @ClassValue(ChangePasswordFragment.class)
    @MethodTag
    abstract AndroidInjector.Factory<?> bindPasswordChangeInjector(
            PasswordChangeSubcomponent.SubcomponentBuilder builder);
}
