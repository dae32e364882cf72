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
    private final AppModule2 module;

    private final Provider<Context> contextProvider;

    public ContextProvidesFactory(AppModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CachedFileManager get() {
        return provideContextService(module, contextProvider.get());
    }

    public static ContextProvidesFactory create(AppModule2 module, Provider<Context> contextProvider) {
        return new ContextProvidesFactory(module, contextProvider);
    }

    /** Proxies {@link AppModule2#provideFileCache(Context)}. */
    public static CachedFileManager provideContextService(AppModule2 instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileCache(context));
    }
}
