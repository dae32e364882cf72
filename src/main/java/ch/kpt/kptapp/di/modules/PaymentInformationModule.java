package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import app.annotations.MethodTag;
import ch.kpt.kptapp.features.profile.paymentinformation.PaymentInfoDetailFragment;
import dagger.android.AndroidInjector;

@app.binding.BindingModule(
  subcomponents = {PaymentInformationModule.PaymentInformationSubcomponent.class}
)
public abstract class PaymentInformationModule {
  private PaymentInformationModule() {}

  @app.binding.ChildComponent
  public interface PaymentInformationSubcomponent extends AndroidInjector<PaymentInfoDetailFragment> {
    @app.binding.ChildComponent.Builder
    interface Builder extends AndroidInjector.Factory<PaymentInfoDetailFragment> {

    }
  }

  @app.binding.Bind
  @ClassValue(PaymentInfoDetailFragment.class)
  @MethodTag
  abstract AndroidInjector.Factory<?> bindInjectorFactory(PaymentInformationSubcomponent.Builder builder);
}
