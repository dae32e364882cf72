/*
 * Builds TravelInsuranceFlow objects for Dagger from a Navigator and a TravelInsuranceRepo, the
 * same inputs TravelInsuranceExtendFlowFactory uses. get reads both providers, the Navigator
 * first, and forwards the values to newInstance. The type is unscoped, so every get creates a new
 * flow.
 */
package app.navigation;

import ch.kpt.kptapp.base.Navigator;
import ch.kpt.kptapp.data.TravelInsuranceRepo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelInsuranceFlowFactory implements Factory<TravelInsuranceFlow> {
  private final javax.inject.Provider<Navigator> firstProvider;

  /**
   * Supplies the repository on every get; this factory stores only the provider, not a fetched
   * repository.
   */
  private final javax.inject.Provider<TravelInsuranceRepo> secondProvider;

  public TravelInsuranceFlowFactory(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<TravelInsuranceRepo> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TravelInsuranceFlow get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TravelInsuranceFlowFactory create(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<TravelInsuranceRepo> secondProvider) {
    return new TravelInsuranceFlowFactory(firstProvider, secondProvider);
  }

  public static TravelInsuranceFlow newInstance(Navigator navigator,
      TravelInsuranceRepo travelInsuranceRepo) {
    return new TravelInsuranceFlow(navigator, travelInsuranceRepo);
  }
}
