/*
 * Lets EnrollQrScanFragment be member-injected: the fragment class maps to a factory, and the
 * factory builds a subcomponent seeded with the instance.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QrScanFragmentInjectorModule.QrScanFragmentSubcomponent.class)
@DaggerGenerated
public abstract class QrScanFragmentInjectorModule {
  private QrScanFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollQrScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrScanFragmentSubcomponent.Factory builder);

  /**
   * Everything the fragment injects resolves against this subcomponent and, since it adds no
   * modules, its parent component.
   */
  @Subcomponent
  public interface QrScanFragmentSubcomponent extends AndroidInjector<EnrollQrScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnrollQrScanFragment> {
    }
  }
}
