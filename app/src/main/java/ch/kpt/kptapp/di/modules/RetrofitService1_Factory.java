/*
 * Supplies FeedbackApi by passing a Retrofit instance to NetworkModule.provideFeedbackApi. The
 * Retrofit provider is resolved on each get() call. The metadata records a singleton scope and a
 * @Named qualifier, but this factory keeps no instance itself.
 */
package ch.kpt.kptapp.di.modules;

import api.FeedbackApi;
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
public final class RetrofitService1_Factory implements Factory<FeedbackApi> {
    private final NetworkModule networkModule;

    /**
     * The Retrofit instance is obtained through a provider, so whichever Retrofit binding the
     * component supplies is what the API is built from.
     */
    private final Provider<Retrofit> retrofit;

    public RetrofitService1_Factory(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        this.networkModule = networkModule;
        this.retrofit = retrofit;
    }

    @Override
    public FeedbackApi get() {
        return provideService1(networkModule, retrofit.get());
    }

    public static RetrofitService1_Factory create(NetworkModule networkModule,
            Provider<Retrofit> retrofit) {
        return new RetrofitService1_Factory(networkModule, retrofit);
    }

    public static FeedbackApi provideService1(NetworkModule networkModule, Retrofit retrofit) {
        // A null API from provideFeedbackApi raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(networkModule.provideFeedbackApi(retrofit));
    }
}
