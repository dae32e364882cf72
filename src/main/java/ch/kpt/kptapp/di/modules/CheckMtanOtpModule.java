package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {CheckMtanOtpModule.CheckMtanOtpSubcomponent.class}
)
public abstract class CheckMtanOtpModule {
  private CheckMtanOtpModule() {}

  @app.binding.ChildComponent
  public interface CheckMtanOtpSubcomponent extends AndroidInjector<CheckMtanOtpFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<CheckMtanOtpFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(CheckMtanOtpFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CheckMtanOtpSubcomponent.Builder builder);
}
