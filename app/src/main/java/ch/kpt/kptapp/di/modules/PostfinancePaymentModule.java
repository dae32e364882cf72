/*
 * Gives the fragment class imported here its own subcomponent and adds that subcomponent's
 * injector factory to the class-keyed map, so the fragment's fields are injected through it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.travelinsurance.step_06_postfinancepayment.PostfinancePaymentFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PostfinancePaymentModule.PostfinancePaymentSubcomponent.class)
public abstract class PostfinancePaymentModule {
    /**
     * Blocks instantiation, because the class carries only binding declarations.
     */
    private PostfinancePaymentModule() {
    }

    @Subcomponent
    public interface PostfinancePaymentSubcomponent extends AndroidInjector<PostfinancePaymentFragment> {
        @Subcomponent.Factory
        interface PostfinancePaymentSubcomponentBuilder extends AndroidInjector.Factory<PostfinancePaymentFragment> {
        }
    }

    /**
     * The ClassKey ties this factory to the fragment class, so a lookup for any other class will
     * not return it.
     */
    @Binds
    @ClassKey(PostfinancePaymentFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorBuilder(PostfinancePaymentSubcomponent.PostfinancePaymentSubcomponentBuilder builder);
}
