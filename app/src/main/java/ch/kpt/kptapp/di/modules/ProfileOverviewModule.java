/*
 * Provides the Dagger wiring that injects ProfileOverviewFragment: a child subcomponent created
 * for each injection, plus a multibinding that maps the fragment class to the subcomponent's
 * factory.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.overview.ProfileOverviewFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link ProfileOverviewFragment}
 */
@Module(
        subcomponents = ProfileOverviewModule.ProfileOverviewSubcomponent.class
)
public abstract class ProfileOverviewModule {

    private ProfileOverviewModule(){}

    @Subcomponent
    public interface ProfileOverviewSubcomponent extends AndroidInjector<ProfileOverviewFragment> {
        @Subcomponent.Factory
        interface ProfileOverviewSubcomponentBuilder extends AndroidInjector.Factory<ProfileOverviewFragment> {
        }
    }

    @Binds
    @ClassKey(ProfileOverviewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindProfileOverviewInjectorFactory(ProfileOverviewSubcomponent.ProfileOverviewSubcomponentBuilder builder);
}
