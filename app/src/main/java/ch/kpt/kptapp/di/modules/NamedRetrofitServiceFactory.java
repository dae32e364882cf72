package ch.kpt.kptapp.di.modules;

import api.InsurantApi;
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
public final class NamedRetrofitServiceFactory implements Factory<InsurantApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NamedRetrofitServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InsurantApi get() {
        // No caching here: each call resolves Retrofit and calls the module again.
        return provideApiService(module, retrofitProvider.get());
    }

    public static NamedRetrofitServiceFactory create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NamedRetrofitServiceFactory(module, retrofitProvider);
    }

    /** Proxies {@link NetworkModule#provideInsurantApi(Retrofit)}. */
    public static InsurantApi provideApiService(NetworkModule instance, Retrofit retrofit) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideInsurantApi(retrofit));
    }
}
