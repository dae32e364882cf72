package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadSummaryFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FamilyHeadSummaryFragmentInjectorModule.FamilyHeadSummaryFragmentSubcomponent.class)
@DaggerGenerated
public abstract class FamilyHeadSummaryFragmentInjectorModule {
  private FamilyHeadSummaryFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(FamilyHeadSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FamilyHeadSummaryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FamilyHeadSummaryFragmentSubcomponent extends AndroidInjector<FamilyHeadSummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FamilyHeadSummaryFragment> {
    }
  }
}
