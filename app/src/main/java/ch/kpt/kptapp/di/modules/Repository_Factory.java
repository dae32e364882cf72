/*
 * Supplies BenefitsRepository by combining a BenefitsApi, a BenefitPageCache and a
 * PageHeaderParser through DataModule.provideBenefitsRepository$app. On every get() call, the
 * three providers are resolved in that order before the module runs. The singleton scope is only
 * metadata here: this factory stores no instance, so any reuse depends on how the component wraps
 * it.
 */
package ch.kpt.kptapp.di.modules;

import api.BenefitsApi;
import app.cache.BenefitPageCache;
import ch.kpt.kptapp.data.BenefitsRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import responsehandlers.PageHeaderParser;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Repository_Factory implements Factory<BenefitsRepository> {
    private final DataModule appModule;

    private final Provider<BenefitsApi> benefitsApi;

    /**
     * When the cache binding is resolved through ApiClient_Factory, it comes from
     * DataModule.provideInvoiceCache$app.
     */
    private final Provider<BenefitPageCache> benefitPageCache;

    private final Provider<PageHeaderParser> pageHeaderParser;

    public Repository_Factory(DataModule appModule, Provider<BenefitsApi> benefitsApi,
            Provider<BenefitPageCache> benefitPageCache,
            Provider<PageHeaderParser> pageHeaderParser) {
        this.appModule = appModule;
        this.benefitsApi = benefitsApi;
        this.benefitPageCache = benefitPageCache;
        this.pageHeaderParser = pageHeaderParser;
    }

    @Override
    public BenefitsRepository get() {
        // The API, then the cache, then the parser are requested; an exception from one stops the
        // later ones.
        return provideRepository(appModule, benefitsApi.get(), benefitPageCache.get(), pageHeaderParser.get());
    }

    public static Repository_Factory create(DataModule appModule,
            Provider<BenefitsApi> benefitsApi,
            Provider<BenefitPageCache> benefitPageCache,
            Provider<PageHeaderParser> pageHeaderParser) {
        return new Repository_Factory(appModule, benefitsApi, benefitPageCache, pageHeaderParser);
    }

    public static BenefitsRepository provideRepository(DataModule appModule, BenefitsApi benefitsApi,
            BenefitPageCache benefitPageCache, PageHeaderParser pageHeaderParser) {
        // A null repository from the module becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(appModule.provideBenefitsRepository$app(benefitsApi, benefitPageCache, pageHeaderParser));
    }
}
