/*
 * Builds TravelInsuranceExtendFlow objects for Dagger from a Navigator and a TravelInsuranceRepo.
 * Each get fetches the Navigator first and the repository second, then passes both to newInstance.
 * The type is unscoped, so every call yields a new flow object. The factory holds only the two
 * providers, never the values they return.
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
public final class TravelInsuranceExtendFlowFactory implements Factory<TravelInsuranceExtendFlow> {
  private final javax.inject.Provider<Navigator> firstProvider;

  private final javax.inject.Provider<TravelInsuranceRepo> secondProvider;

  public TravelInsuranceExtendFlowFactory(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<TravelInsuranceRepo> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public TravelInsuranceExtendFlow get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TravelInsuranceExtendFlowFactory create(javax.inject.Provider<Navigator> firstProvider,
      javax.inject.Provider<TravelInsuranceRepo> secondProvider) {
    return new TravelInsuranceExtendFlowFactory(firstProvider, secondProvider);
  }

  /**
   * Static path that skips the providers when both dependencies are already at hand.
   */
  public static TravelInsuranceExtendFlow newInstance(Navigator navigator,
      TravelInsuranceRepo travelInsuranceRepo) {
    return new TravelInsuranceExtendFlow(navigator, travelInsuranceRepo);
  }
}
