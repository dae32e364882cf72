package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadDataFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FamilyHeadDataFragmentInjectorModule.FamilyHeadDataFragmentSubcomponent.class)
@DaggerGenerated
public abstract class FamilyHeadDataFragmentInjectorModule {
  private FamilyHeadDataFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FamilyHeadDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilyHeadDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FamilyHeadDataFragmentSubcomponent extends AndroidInjector<FamilyHeadDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FamilyHeadDataFragment> {
    }
  }
}
