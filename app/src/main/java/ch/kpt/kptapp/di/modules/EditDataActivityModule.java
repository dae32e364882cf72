/*
 * Makes EditDataFragment injectable through dagger.android. The nested subcomponent factory is
 * contributed to the class-keyed injector map under EditDataFragment.class, and the subcomponent
 * performs member injection whenever the dispatching injector looks up that class.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.login.edit_data.EditDataFragment;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
@Module(subcomponents = EditDataActivityModule.EditDataActivitySubcomponent.class)
public abstract class EditDataActivityModule {

    private EditDataActivityModule() {
    }

    /**
     * The binding exposes the concrete builder as a wildcard AndroidInjector.Factory, which is the
     * value type the injector map stores.
     */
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
