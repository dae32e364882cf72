/*
 * Declares a Dagger subcomponent that injects the members of ApproveAuthWebFragment. It places
 * that subcomponent's factory into a map keyed by the fragment class, where a dispatching injector
 * finds it when asked to inject such a fragment.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.approve_auth_web.ApproveAuthWebFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the injector factory for {@link ApproveAuthWebFragment}
 */
@Module(subcomponents = ApproveAuthWebModule.ApproveAuthWebSubcomponent.class)
public abstract class ApproveAuthWebModule {

    private ApproveAuthWebModule() {}

    @Subcomponent
    public interface ApproveAuthWebSubcomponent extends AndroidInjector<ApproveAuthWebFragment> {
        @Subcomponent.Factory
        interface ApproveAuthWebSubcomponentBuilder extends AndroidInjector.Factory<ApproveAuthWebFragment> {
        }
    }

    /**
     * The key is the exact class, so a subclass of the fragment would find no entry.
     */
    @Binds
    @ClassKey(ApproveAuthWebFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindApproveAuthWebInjectorFactory(ApproveAuthWebSubcomponent.ApproveAuthWebSubcomponentBuilder builder);

}
