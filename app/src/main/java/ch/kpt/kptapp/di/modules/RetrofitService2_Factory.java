/*
 * Supplies DocumentDownloadApi by handing a Retrofit instance to NetworkModule.provideFileApi. The
 * Retrofit provider is resolved on each get() call, and a null result is rejected. The singleton
 * scope and @Named qualifier are recorded as metadata only; this factory keeps no instance.
 */
package ch.kpt.kptapp.di.modules;

import api.DocumentDownloadApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RetrofitService2_Factory implements Factory<DocumentDownloadApi> {
    private final NetworkModule networkModule;

    private final Provider<Retrofit> retrofit;

    public RetrofitService2_Factory(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        this.networkModule = networkModule;
        this.retrofit = retrofit;
    }

    @Override
    public DocumentDownloadApi get() {
        // The Retrofit instance is fetched at call time, so the API is built from the Retrofit
        // binding the component provides.
        return provideService2(networkModule, retrofit.get());
    }

    public static RetrofitService2_Factory create(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        return new RetrofitService2_Factory(networkModule, retrofit);
    }

    public static DocumentDownloadApi provideService2(NetworkModule networkModule, Retrofit retrofit) {
        // Delegates to provideFileApi; checkNotNullFromProvides turns a null into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(networkModule.provideFileApi(retrofit));
    }
}
