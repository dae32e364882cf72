package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {EnrollWithQrModule.EnrollWithQrSubcomponent.class}
)
public abstract class EnrollWithQrModule {
  private EnrollWithQrModule() {}

  @dagger.Subcomponent
  public interface EnrollWithQrSubcomponent extends AndroidInjector<EnrollWithQrActivity> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EnrollWithQrActivity> {

    }
  }

  @dagger.Binds
  @ClassValue(EnrollWithQrActivity.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(EnrollWithQrSubcomponent.Builder builder);
}
