package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.login.check_password.PasswordLoginFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {CheckPasswordModule.CheckPasswordSubcomponent.class}
)
public abstract class CheckPasswordModule {
  private CheckPasswordModule() {}

  @app.binding.ChildComponent
  public interface CheckPasswordSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<PasswordLoginFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(PasswordLoginFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CheckPasswordSubcomponent.Builder builder);
}
