/*
 * Supplies the InsuranceRepository through DataModule.provideInsurantRepository$app. get()
 * resolves only the ClaimsStore. The four API providers (insurant, payment, travel insurance,
 * virtual insurance card) and the FileRepository provider are passed on unresolved, so the module
 * method receives Provider objects and decides when, and how often, to call get() on them. The
 * proxy then null-checks the repository it returns.
 */
package ch.kpt.kptapp.di.modules;

import api.InsurantApi;
import api.PaymentApi;
import api.TravelInsuranceApi;
import api.VirtualInsuranceCardApi;
import app.cache.ClaimsStore;
import ch.kpt.kptapp.data.FileRepository;
import ch.kpt.kptapp.data.InsuranceRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryFactory implements Factory<InsuranceRepository> {
  private final DataModule module;

  private final Provider<InsurantApi> sourceAProvider;

  private final Provider<PaymentApi> sourceBProvider;

  private final Provider<TravelInsuranceApi> sourceCProvider;

  private final Provider<VirtualInsuranceCardApi> sourceDProvider;

  private final Provider<ClaimsStore> configProvider;

  private final Provider<FileRepository> cacheProvider;

  public RepositoryFactory(DataModule module, Provider<InsurantApi> sourceAProvider,
      Provider<PaymentApi> sourceBProvider, Provider<TravelInsuranceApi> sourceCProvider,
      Provider<VirtualInsuranceCardApi> sourceDProvider, Provider<ClaimsStore> configProvider,
      Provider<FileRepository> cacheProvider) {
    this.module = module;
    this.sourceAProvider = sourceAProvider;
    this.sourceBProvider = sourceBProvider;
    this.sourceCProvider = sourceCProvider;
    this.sourceDProvider = sourceDProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  public static RepositoryFactory create(DataModule module,
      Provider<InsurantApi> sourceAProvider, Provider<PaymentApi> sourceBProvider,
      Provider<TravelInsuranceApi> sourceCProvider,
      Provider<VirtualInsuranceCardApi> sourceDProvider, Provider<ClaimsStore> configProvider,
      Provider<FileRepository> cacheProvider) {
    return new RepositoryFactory(module, sourceAProvider, sourceBProvider, sourceCProvider, sourceDProvider, configProvider, cacheProvider);
  }

  /**
   * Five of the six dependency parameters are Provider types, so lazy sources can be passed
   * straight through. Only config must already be a concrete ClaimsStore. A null result throws a
   * NullPointerException.
   */
  public static InsuranceRepository proxyProvideRepository(DataModule instance,
      Provider<InsurantApi> sourceA, Provider<PaymentApi> sourceB,
      Provider<TravelInsuranceApi> sourceC, Provider<VirtualInsuranceCardApi> sourceD,
      ClaimsStore config, Provider<FileRepository> cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsurantRepository$app(sourceA, sourceB, sourceC, sourceD, config, cache));
  }

  @Override
  public InsuranceRepository get() {
    // Of six dependencies, only one is resolved here: configProvider.get() runs on each call.
    // sourceAProvider through sourceDProvider and cacheProvider are handed over as they are, so
    // this method never calls get() on them itself.
    return proxyProvideRepository(module, sourceAProvider, sourceBProvider, sourceCProvider, sourceDProvider, configProvider.get(), cacheProvider);
  }
}
