package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadSelectionFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FamilyHeadSelectionFragmentInjectorModule.FamilyHeadSelectionFragmentSubcomponent.class)
@DaggerGenerated
public abstract class FamilyHeadSelectionFragmentInjectorModule {
  private FamilyHeadSelectionFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FamilyHeadSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilyHeadSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FamilyHeadSelectionFragmentSubcomponent extends AndroidInjector<FamilyHeadSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FamilyHeadSelectionFragment> {
    }
  }
}
