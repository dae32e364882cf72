/*
 * Connects EmailChangeOtpFragment to dagger.android: a subcomponent factory is stored under the
 * fragment's class, and each lookup creates a subcomponent for the given instance to inject it.
 */
package ch.kpt.kptapp.di.modules;

import ch.kpt.kptapp.features.profile.credentials.emailchange.EmailChangeOtpFragment;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * its factory can be bound.
 */
@Module(subcomponents = EmailChangeOtpFragmentInjectorModule.EmailChangeOtpFragmentSubcomponent.class)
@DaggerGenerated
public abstract class EmailChangeOtpFragmentInjectorModule {
  private EmailChangeOtpFragmentInjectorModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(EmailChangeOtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailChangeOtpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EmailChangeOtpFragmentSubcomponent extends AndroidInjector<EmailChangeOtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailChangeOtpFragment> {
    }
  }
}
