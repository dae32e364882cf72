/*
 * Adds ChangeMtanFragment to the class-keyed map of injector factories, backed by a subcomponent
 * declared below that has no bindings of its own.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.credentials.mtanchange.ChangeMtanFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = EmailMtanChangeModule.MtanChangeSubcomponent.class)
public abstract class EmailMtanChangeModule {
  private EmailMtanChangeModule() {}

  @Binds
  @ClassKey(ChangeMtanFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindMtanChangeInjectorFactory(MtanChangeSubcomponent.Builder builder);

  @Subcomponent
  public interface MtanChangeSubcomponent extends AndroidInjector<ChangeMtanFragment> {
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<ChangeMtanFragment> {}
  }
}
