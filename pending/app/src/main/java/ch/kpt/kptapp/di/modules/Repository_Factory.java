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
import parser.PageHeaderParser;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Repository_Factory implements Factory<BenefitsRepository> {
    private final AppModule2 appModule;

    private final Provider<BenefitsApi> benefitsApi;

    private final Provider<BenefitPageCache> benefitPageCache;

    private final Provider<PageHeaderParser> pageHeaderParser;

    public Repository_Factory(AppModule2 appModule, Provider<BenefitsApi> benefitsApi,
            Provider<BenefitPageCache> benefitPageCache,
            Provider<PageHeaderParser> pageHeaderParser) {
        this.appModule = appModule;
        this.benefitsApi = benefitsApi;
        this.benefitPageCache = benefitPageCache;
        this.pageHeaderParser = pageHeaderParser;
    }

    @Override
    public BenefitsRepository get() {
        return provideRepository(appModule, benefitsApi.get(), benefitPageCache.get(), pageHeaderParser.get());
    }

    public static Repository_Factory create(AppModule2 appModule,
            Provider<BenefitsApi> benefitsApi,
            Provider<BenefitPageCache> benefitPageCache,
            Provider<PageHeaderParser> pageHeaderParser) {
        return new Repository_Factory(appModule, benefitsApi, benefitPageCache, pageHeaderParser);
    }

    public static BenefitsRepository provideRepository(AppModule2 appModule, BenefitsApi benefitsApi,
            BenefitPageCache benefitPageCache, PageHeaderParser pageHeaderParser) {
        return Preconditions.checkNotNullFromProvides(appModule.provideBenefitsRepository(benefitsApi, benefitPageCache, pageHeaderParser));
    }
}
