/*
 * Makes PasswordChangeFragment injectable through dagger.android. The module declares a
 * subcomponent for that fragment. It then registers the subcomponent's factory in the class-keyed
 * multibound map, which a dispatching injector consults when the fragment asks to be injected.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { MandatoryPasswordChangeStepModule.MandatoryPasswordChangeStepSubcomponent.class })
public abstract class MandatoryPasswordChangeStepModule {
    private MandatoryPasswordChangeStepModule() {}

    @Subcomponent
    public interface MandatoryPasswordChangeStepSubcomponent extends AndroidInjector<PasswordChangeFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<PasswordChangeFragment> {}
    }

    // @IntoMap with @ClassKey(PasswordChangeFragment.class) adds exactly one map entry; the
    // Builder supplied here creates a fresh subcomponent per injection.
    @Binds
    @ClassKey(PasswordChangeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MandatoryPasswordChangeStepSubcomponent.Builder builder);
}
