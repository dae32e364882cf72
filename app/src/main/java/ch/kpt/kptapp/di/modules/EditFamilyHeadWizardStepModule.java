/*
 * Makes FamilyHeadAddressStepTwoFragment injectable through dagger.android. The subcomponent below
 * does the member injection. Its factory is added to the class-keyed injector map, from which the
 * fragment's injector is looked up at injection time.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.detail.edit_family_head_wizard.FamilyHeadAddressStepTwoFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { EditFamilyHeadWizardStepModule.EditFamilyHeadWizardStepSubcomponent.class })
public abstract class EditFamilyHeadWizardStepModule {
    // The private constructor blocks instantiation; only the abstract binding and the subcomponent
    // declaration are used.
    private EditFamilyHeadWizardStepModule() {}

    @Subcomponent
    public interface EditFamilyHeadWizardStepSubcomponent extends AndroidInjector<FamilyHeadAddressStepTwoFragment> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<FamilyHeadAddressStepTwoFragment> {}
    }

    // Exposes the subcomponent's factory under the wildcard AndroidInjector.Factory type so that
    // it fits the shared map, keyed by the fragment class.
    @Binds
    @ClassKey(FamilyHeadAddressStepTwoFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(EditFamilyHeadWizardStepSubcomponent.Builder builder);
}
