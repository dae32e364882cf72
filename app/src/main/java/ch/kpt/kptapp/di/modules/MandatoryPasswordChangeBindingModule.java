/*
 * Declares a subcomponent that injects PasswordChangeAcknowledgeFragment and adds its factory to a
 * map keyed by that fragment's class, so dagger.android injection can find the right injector for
 * the fragment type.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.mandatory_password_change.PasswordChangeAcknowledgeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { MandatoryPasswordChangeBindingModule.MandatoryPasswordChangeSubcomponent.class })
public abstract class MandatoryPasswordChangeBindingModule {
    private MandatoryPasswordChangeBindingModule() {}

    @Subcomponent
    public interface MandatoryPasswordChangeSubcomponent extends AndroidInjector<PasswordChangeAcknowledgeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PasswordChangeAcknowledgeFragment> {}
    }

    // @Binds maps the ClassKey entry to the subcomponent factory; another binding with the same
    // class key would clash as a duplicate map key.
    @Binds
    @ClassKey(PasswordChangeAcknowledgeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MandatoryPasswordChangeSubcomponent.Factory builder);
}
