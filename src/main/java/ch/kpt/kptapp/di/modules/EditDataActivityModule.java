package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import dagger.android.AndroidInjector;
import multibindings.ClassKey;
import multibindings.IntoMap;
import wiring.Binds;
import wiring.Module;
import wiring.Subcomponent;

@Module(subcomponents = EditDataActivityModule.EditDataActivitySubcomponent.class)
public abstract class EditDataActivityModule {

    private EditDataActivityModule() {
    }

    @Binds
    @ClassKey(EditDataFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindFactory(
            EditDataActivitySubcomponent.EditDataActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface EditDataActivitySubcomponent extends AndroidInjector<EditDataFragment> {

        @Subcomponent.Factory
        interface EditDataActivitySubcomponentBuilder extends
                AndroidInjector.Factory<EditDataFragment> {

        }
    }
}
