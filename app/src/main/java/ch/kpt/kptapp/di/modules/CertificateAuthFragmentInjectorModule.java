/*
 * The map entry is keyed by ImportCertificateFragment, so a DispatchingAndroidInjector picks this
 * subcomponent's factory to inject that fragment. The subcomponent lists no modules of its own, so
 * it relies only on bindings from its parent.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.certificateauth.ImportCertificateFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CertificateAuthFragmentInjectorModule.CertificateAuthFragmentSubcomponent.class)
@DaggerGenerated
public abstract class CertificateAuthFragmentInjectorModule {
  private CertificateAuthFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(ImportCertificateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CertificateAuthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CertificateAuthFragmentSubcomponent extends AndroidInjector<ImportCertificateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportCertificateFragment> {
    }
  }
}
