/*
 * Makes MtanChangeFragment injectable through dagger.android. It declares an injecting
 * subcomponent for that fragment and puts the subcomponent's factory into the class-keyed injector
 * map.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.mtanchange.MtanChangeFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { MtanChangeBindingModule.MtanChangeSubcomponent.class })
public abstract class MtanChangeBindingModule {
    private MtanChangeBindingModule() {}

    @Subcomponent
    public interface MtanChangeSubcomponent extends AndroidInjector<MtanChangeFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MtanChangeFragment> {}
    }

    // The map key must be the concrete fragment class, because lookups are made by the runtime
    // class of the instance being injected.
    @Binds
    @ClassKey(MtanChangeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MtanChangeSubcomponent.Builder builder);
}
