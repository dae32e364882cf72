package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {EnrollWithQrModule.EnrollWithQrSubcomponent.class}
)
public abstract class EnrollWithQrModule {
  private EnrollWithQrModule() {}

  @app.binding.ChildComponent
  public interface EnrollWithQrSubcomponent extends AndroidInjector<EnrollWithQrActivity> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<EnrollWithQrActivity> {

    }
  }

  @app.binding.Bind
  @ClassValue(EnrollWithQrActivity.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(EnrollWithQrSubcomponent.Builder builder);
}
