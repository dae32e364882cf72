/*
 * Makes ChangePasswordFragment injectable through Dagger Android; the module is named differently
 * from the fragment, but the ClassKey below uses the fragment class, which is what the lookup
 * matches.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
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
    @ClassKey(ChangePasswordFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindPasswordChangeInjector(
            PasswordChangeSubcomponent.SubcomponentBuilder builder);
}
