package ch.kpt.kptapp.di.modules;

import api.ConversationApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
public final class NamedRetrofitJsonServiceFactory implements Factory<ConversationApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NamedRetrofitJsonServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConversationApi get() {
        // This class caches nothing. Each call resolves Retrofit and calls the module again.
        return provideJsonService(module, retrofitProvider.get());
    }

    public static NamedRetrofitJsonServiceFactory create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NamedRetrofitJsonServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link NetworkModule#provideMessageApi(Retrofit)}. */
    public static ConversationApi provideJsonService(NetworkModule instance, Retrofit retrofit) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageApi(retrofit));
    }
}
