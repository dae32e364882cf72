/*
 * Supplies the BenefitPageCache binding by passing each request to
 * DataModule.provideInvoiceCache$app and rejecting a null result. The singleton scope is only
 * recorded as metadata, and this factory keeps no instance itself, so each get() calls the module
 * again.
 */
package ch.kpt.kptapp.di.modules;

import app.cache.BenefitPageCache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiClient_Factory implements Factory<BenefitPageCache> {
    private final DataModule appModule;

    public ApiClient_Factory(DataModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public BenefitPageCache get() {
        return provideApiClient(appModule);
    }

    public static ApiClient_Factory create(DataModule appModule) {
        return new ApiClient_Factory(appModule);
    }

    /**
     * A null from the module becomes a NullPointerException here instead of reaching a consumer.
     */
    public static BenefitPageCache provideApiClient(DataModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideInvoiceCache$app());
    }
}
