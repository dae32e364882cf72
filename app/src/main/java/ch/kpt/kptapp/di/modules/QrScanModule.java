/*
 * Makes EnrollQrScanFragment injectable through Dagger's Android support: a dedicated subcomponent
 * performs member injection, and its factory is bound into the class-keyed injector map.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {QrScanModule.QrScanSubcomponent.class}
)
public abstract class QrScanModule {
  private QrScanModule() {}

  @dagger.Subcomponent
  public interface QrScanSubcomponent extends AndroidInjector<EnrollQrScanFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EnrollQrScanFragment> {

    }
  }

  // Each class key may appear only once in the map, and Dagger rejects a duplicate binding at
  // compile time.
  @dagger.Binds
  @ClassKey(EnrollQrScanFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(QrScanSubcomponent.Builder builder);
}
