/*
 * Registers the subcomponent that injects TermsOfServiceFragment with dagger.android. Its factory
 * is placed into the class-keyed injector map under TermsOfServiceFragment.class, so the
 * dispatching injector can create the subcomponent and inject that fragment on request.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.terms_of_service.TermsOfServiceFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = TermsOfServiceActivityModule.TermsOfServiceActivitySubcomponent.class)
public abstract class TermsOfServiceActivityModule {

    private TermsOfServiceActivityModule() {
    }

    /**
     * Only a declaration: Dagger supplies the implementation that maps the key to the builder.
     */
    @Binds
    @ClassKey(TermsOfServiceFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            TermsOfServiceActivitySubcomponent.TermsOfServiceActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface TermsOfServiceActivitySubcomponent extends AndroidInjector<TermsOfServiceFragment> {

        @Subcomponent.Factory
        interface TermsOfServiceActivitySubcomponentBuilder extends
                AndroidInjector.Factory<TermsOfServiceFragment> {

        }
    }
}
