/*
 * Makes ImportCertificateFragment injectable through dagger.android. The @Binds method places the
 * nested subcomponent factory into the class-keyed injector map under
 * ImportCertificateFragment.class, so the dispatching injector can create that subcomponent when
 * the fragment requests injection.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = CertificateAuthActivityModule.CertificateAuthActivitySubcomponent.class)
public abstract class CertificateAuthActivityModule {

    /**
     * Private: Dagger uses only the abstract declarations, never an instance.
     */
    private CertificateAuthActivityModule() {
    }

    @Binds
    @ClassKey(ImportCertificateFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            CertificateAuthActivitySubcomponent.CertificateAuthActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface CertificateAuthActivitySubcomponent extends AndroidInjector<ImportCertificateFragment> {

        @Subcomponent.Factory
        interface CertificateAuthActivitySubcomponentBuilder extends
                AndroidInjector.Factory<ImportCertificateFragment> {

        }
    }
}
