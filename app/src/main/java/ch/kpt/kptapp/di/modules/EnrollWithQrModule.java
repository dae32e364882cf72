/*
 * Registers a Dagger subcomponent for EnrollWithQrActivity and binds its factory into the
 * class-keyed map that dispatching injection reads when the activity is injected.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.home.enroll_with_qr.EnrollWithQrActivity;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = {EnrollWithQrModule.EnrollWithQrSubcomponent.class}
)
public abstract class EnrollWithQrModule {
  private EnrollWithQrModule() {}

  // Extending AndroidInjector gives the subcomponent an inject method that fills the activity's
  // injected members.
  @dagger.Subcomponent
  public interface EnrollWithQrSubcomponent extends AndroidInjector<EnrollWithQrActivity> {
    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EnrollWithQrActivity> {

    }
  }

  @dagger.Binds
  @ClassKey(EnrollWithQrActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindInjectorFactory(EnrollWithQrSubcomponent.Builder builder);
}
