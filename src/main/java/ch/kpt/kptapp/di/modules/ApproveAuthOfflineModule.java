package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.home.approve_auth_offline.ApproveAuthOfflineFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {ApproveAuthOfflineModule.ApproveAuthOfflineSubcomponent.class}
)
public abstract class ApproveAuthOfflineModule {
  private ApproveAuthOfflineModule() {}

  @app.binding.ChildComponent
  public interface ApproveAuthOfflineSubcomponent extends AndroidInjector<ApproveAuthOfflineFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<ApproveAuthOfflineFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(ApproveAuthOfflineFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(ApproveAuthOfflineSubcomponent.Builder builder);
}
