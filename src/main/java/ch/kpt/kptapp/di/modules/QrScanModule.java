package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.home.enroll_with_qr.qr_scan.EnrollQrScanFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {QrScanModule.QrScanSubcomponent.class}
)
public abstract class QrScanModule {
  private QrScanModule() {}

  @app.binding.ChildComponent
  public interface QrScanSubcomponent extends AndroidInjector<EnrollQrScanFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<EnrollQrScanFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(EnrollQrScanFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(QrScanSubcomponent.Builder builder);
}
