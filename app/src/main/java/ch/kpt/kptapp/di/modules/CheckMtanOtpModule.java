package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.login.check_mtan_otp.CheckMtanOtpFragment;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {CheckMtanOtpModule.CheckMtanOtpSubcomponent.class}
)
public abstract class CheckMtanOtpModule {
  private CheckMtanOtpModule() {}

  @dagger.Subcomponent
  public interface CheckMtanOtpSubcomponent extends AndroidInjector<CheckMtanOtpFragment> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<CheckMtanOtpFragment> {

    }
  }

  @dagger.Binds
  @ClassValue(CheckMtanOtpFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CheckMtanOtpSubcomponent.Builder builder);
}
