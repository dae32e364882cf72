/*
 * Declares a subcomponent that injects EditFamilyHeadWizardFragment and adds its factory to a map
 * keyed by that fragment's class, so dagger.android injection can find the right injector for the
 * fragment type.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.EditFamilyHeadWizardFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { EditFamilyHeadWizardBindingModule.EditFamilyHeadWizardSubcomponent.class })
public abstract class EditFamilyHeadWizardBindingModule {
    // The private constructor keeps the module from being instantiated, since only its annotations
    // and abstract binding are read.
    private EditFamilyHeadWizardBindingModule() {}

    @Subcomponent
    public interface EditFamilyHeadWizardSubcomponent extends AndroidInjector<EditFamilyHeadWizardFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EditFamilyHeadWizardFragment> {}
    }

    @Binds
    @ClassKey(EditFamilyHeadWizardFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EditFamilyHeadWizardSubcomponent.Factory builder);
}
