/*
 * Sets up Dagger Android injection for RegisterMtanOtpFragment, pairing a subcomponent dedicated
 * to that fragment with a map entry keyed by its class.
 */
package ch.kpt.kptapp.di.modules;

import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import ch.kpt.kptapp.features.login.register_mtan.RegisterMtanOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = RegisterMtanStepModule.RegisterMtanStepSubcomponent.class)
public abstract class RegisterMtanStepModule {
	private RegisterMtanStepModule() {

	}

	@Subcomponent
	public interface RegisterMtanStepSubcomponent extends AndroidInjector<RegisterMtanOtpFragment> {

		@Subcomponent.Factory
		interface SubcomponentBuilder extends AndroidInjector.Factory<RegisterMtanOtpFragment> {
		}
	}

	/**
	 * Without this map entry, injecting the fragment through a dispatching injector throws at
	 * runtime because no factory exists for its class.
	 */
	@Binds
	@ClassKey(RegisterMtanOtpFragment.class)
	@IntoMap
	abstract AndroidInjector.Factory<?> bindRegisterMtanStepInjector(
		RegisterMtanStepSubcomponent.SubcomponentBuilder builder);
}
