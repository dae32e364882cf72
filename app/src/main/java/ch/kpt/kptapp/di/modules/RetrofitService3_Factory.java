/*
 * Supplies AirlockApi by passing a Retrofit instance to NetworkModule.provideAlrenixApi, resolving
 * the Retrofit provider on each get() call. The metadata marks a singleton scope and a @Named
 * qualifier. The factory itself holds nothing beyond the module and the provider.
 */
package ch.kpt.kptapp.di.modules;

import api.AirlockApi;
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
public final class RetrofitService3_Factory implements Factory<AirlockApi> {
    private final NetworkModule networkModule;

    private final Provider<Retrofit> retrofit;

    public RetrofitService3_Factory(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        this.networkModule = networkModule;
        this.retrofit = retrofit;
    }

    @Override
    public AirlockApi get() {
        // Each call asks the provider for Retrofit before building the API.
        return provideService3(networkModule, retrofit.get());
    }

    public static RetrofitService3_Factory create(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        return new RetrofitService3_Factory(networkModule, retrofit);
    }

    public static AirlockApi provideService3(NetworkModule networkModule, Retrofit retrofit) {
        // A null from provideAlrenixApi raises a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(networkModule.provideAlrenixApi(retrofit));
    }
}
