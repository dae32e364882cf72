/*
 * Registers EditFamilyHeadWizardStepOneFragment for dagger.android injection. The Binds method
 * exposes the subcomponent factory as an AndroidInjector.Factory keyed by the fragment class, and
 * the parent component creates the subcomponent when the fragment is injected.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardStepOneFragment;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = EditFamilyHeadModule.EditFamilyHeadSubcomponent.class)
public abstract class EditFamilyHeadModule {
  private EditFamilyHeadModule() {}

  @Binds
  @ClassKey(EditFamilyHeadWizardStepOneFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindEditFamilyHeadInjectorFactory(EditFamilyHeadSubcomponent.Builder builder);

  @Subcomponent
  public interface EditFamilyHeadSubcomponent extends AndroidInjector<EditFamilyHeadWizardStepOneFragment> {
    /**
     * This factory has only the create method inherited from AndroidInjector.Factory, which takes
     * the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EditFamilyHeadWizardStepOneFragment> {}
  }
}
