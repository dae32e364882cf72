package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.praemienofferte.step_03_complete_praemienofferte.CompletePraemienofferteFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {CompleteOfferModule.CompleteOfferSubcomponent.class}
)
public abstract class CompleteOfferModule {
  private CompleteOfferModule() {}

  @app.binding.ChildComponent
  public interface CompleteOfferSubcomponent extends AndroidInjector<CompletePraemienofferteFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<CompletePraemienofferteFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(CompletePraemienofferteFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(CompleteOfferSubcomponent.Builder builder);
}
