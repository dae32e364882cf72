/*
 * Builds a FileRepository from three dependencies, a Context, a DocumentDownloadApi and a
 * CachedFileManager, each drawn from its own provider and passed to the DataModule's repository
 * method. The module instance and the providers are fixed at construction, while the actual
 * dependency values are resolved only when get() runs. Any null repository returned by the module
 * is turned into an exception instead of being handed on.
 */
package ch.kpt.kptapp.di.modules;

import android.content.Context;
import api.DocumentDownloadApi;
import app.cache.CachedFileManager;
import ch.kpt.kptapp.data.FileRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RepositoryProvidesFactory implements Factory<FileRepository> {
    /**
     * The DataModule that holds the real provisioning logic; this class only forwards to it.
     */
    private final DataModule module;

    private final Provider<Context> contextProvider;

    private final Provider<DocumentDownloadApi> documentDownloadApiProvider;

    private final Provider<CachedFileManager> cachedFileManagerProvider;

    public RepositoryProvidesFactory(
            DataModule module,
            Provider<Context> contextProvider,
            Provider<DocumentDownloadApi> documentDownloadApiProvider,
            Provider<CachedFileManager> cachedFileManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.documentDownloadApiProvider = documentDownloadApiProvider;
        this.cachedFileManagerProvider = cachedFileManagerProvider;
    }

    @Override
    public FileRepository get() {
        // Each dependency is resolved fresh from its provider at call time, in argument order, so
        // a failure in any one of them surfaces here rather than at construction.
        return provideRepository(
                module, contextProvider.get(), documentDownloadApiProvider.get(), cachedFileManagerProvider.get());
    }

    public static RepositoryProvidesFactory create(
            DataModule module,
            Provider<Context> contextProvider,
            Provider<DocumentDownloadApi> documentDownloadApiProvider,
            Provider<CachedFileManager> cachedFileManagerProvider) {
        // create adds no logic beyond the constructor; it exists as the static entry point for
        // building the factory.
        return new RepositoryProvidesFactory(module, contextProvider, documentDownloadApiProvider, cachedFileManagerProvider);
    }

    /**
     * Proxies {@link DataModule#provideFileRepository(Context, DocumentDownloadApi, CachedFileManager)}.
     */
    public static FileRepository provideRepository(
            DataModule instance,
            Context context,
            DocumentDownloadApi documentDownloadApi,
            CachedFileManager cachedFileManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never yields a null repository.
        return Preconditions.checkNotNullFromProvides(
                instance.provideFileRepository$app(context, documentDownloadApi, cachedFileManager));
    }
}
