/*
 * Creates a ViewModel from a single MessageNavigationHelper. On every get() call, the provider is
 * resolved and the instance is passed to ViewModelModule.provideMessagePreviewWebViewModel, whose
 * non-null result is returned. No scope is recorded and no instance is kept between calls.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.navigation.MessageNavigationHelper;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UserViewModel_Factory implements Factory<ViewModel> {
    private final ViewModelModule viewModelModule;

    private final Provider<MessageNavigationHelper> messageNavigationHelper;

    public UserViewModel_Factory(ViewModelModule viewModelModule,
            Provider<MessageNavigationHelper> messageNavigationHelper) {
        this.viewModelModule = viewModelModule;
        this.messageNavigationHelper = messageNavigationHelper;
    }

    @Override
    public ViewModel get() {
        // The helper is looked up fresh on each call, so scoping is governed by the helper's own
        // binding.
        return provideUserViewModel(viewModelModule, messageNavigationHelper.get());
    }

    public static UserViewModel_Factory create(ViewModelModule viewModelModule,
            Provider<MessageNavigationHelper> messageNavigationHelper) {
        return new UserViewModel_Factory(viewModelModule, messageNavigationHelper);
    }

    public static ViewModel provideUserViewModel(ViewModelModule viewModelModule,
            MessageNavigationHelper messageNavigationHelper) {
        // Delegates to provideMessagePreviewWebViewModel; a null return becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(viewModelModule.provideMessagePreviewWebViewModel(messageNavigationHelper));
    }
}
