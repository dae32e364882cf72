/*
 * Supplies the ViewModelProvider.Factory built by ViewModelModule.provideViewModelFactory. It
 * builds it from a map that links ViewModel classes to Providers of instances. get resolves the
 * map provider and passes the map to the static proxy, which calls the module and rejects a null
 * result. The map's values stay Providers, so fetching the map creates no ViewModel.
 */
package ch.kpt.kptapp.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ViewModelFactoryProvidesFactory implements Factory<ViewModelProvider.Factory> {
    private final ViewModelModule module;

    /**
     * The outer Provider yields the whole map. Its values are themselves Providers, so looking up
     * a class creates a ViewModel only when get is called on that entry.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

    public ViewModelFactoryProvidesFactory(
            ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
        this.module = module;
        this.viewModelProvidersMapProvider = viewModelProvidersMapProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // The Singleton scope in the metadata is not applied in this class; each get calls
        // provideViewModelFactory again.
        return provideViewModelFactory(module, viewModelProvidersMapProvider.get());
    }

    public static ViewModelFactoryProvidesFactory create(
            ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
        return new ViewModelFactoryProvidesFactory(module, viewModelProvidersMapProvider);
    }

    /** Proxies {@link ViewModelModule#provideViewModelFactory(Map)}. */
    public static ViewModelProvider.Factory provideViewModelFactory(
            ViewModelModule instance,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProvidersMap) {
        // A null factory from the module causes a NullPointerException here rather than later
        // inside a ViewModelProvider.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(viewModelProvidersMap));
    }
}
