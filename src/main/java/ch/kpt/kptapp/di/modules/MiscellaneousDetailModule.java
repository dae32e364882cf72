package ch.kpt.kptapp.di.modules;

import app.annotations.ClassValue;
import annotations.IntoMap;
import ch.kpt.kptapp.features.documentmanagement.detail.miscellaneous.DocumentManagementDetailMiscFragment;
import dagger.android.AndroidInjector;
import injection.Binds;
import injection.Module;
import injection.Subcomponent;

@Module(
    subcomponents = MiscellaneousDetailModule.MiscellaneousDetailSubcomponent.class
)
public abstract class MiscellaneousDetailModule {
  private MiscellaneousDetailModule() {
  }

  @Binds
  @ClassValue(
      DocumentManagementDetailMiscFragment.class
  )
  @IntoMap
  abstract AndroidInjector.Factory<?> bindMiscellaneousInjectorFactory(
      MiscellaneousDetailSubcomponent.MiscellaneousDetailSubcomponentBuilder builder);

  @Subcomponent
  public interface MiscellaneousDetailSubcomponent extends AndroidInjector<DocumentManagementDetailMiscFragment> {
    @Subcomponent.Factory
    public interface MiscellaneousDetailSubcomponentBuilder extends AndroidInjector.Factory<DocumentManagementDetailMiscFragment> {
    }
  }
}
