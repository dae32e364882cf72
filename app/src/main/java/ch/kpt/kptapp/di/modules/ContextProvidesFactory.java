/*
 * Supplies a CachedFileManager by taking a Context from its provider and passing it to the
 * DataModule's file-cache method, with a null result rejected.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import app.cache.CachedFileManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ContextProvidesFactory implements Factory<CachedFileManager> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public ContextProvidesFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CachedFileManager get() {
        // The Context is fetched lazily on every get() call rather than at construction, and this
        // factory keeps no instance, so each call reaches the module method again.
        return provideContextService(module, contextProvider.get());
    }

    public static ContextProvidesFactory create(DataModule module, Provider<Context> contextProvider) {
        return new ContextProvidesFactory(module, contextProvider);
    }

    /** Proxies {@link DataModule#provideFileCache(Context)}. */
    public static CachedFileManager provideContextService(DataModule instance, Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null cache.
        return Preconditions.checkNotNullFromProvides(instance.provideFileCache$app(context));
    }
}
