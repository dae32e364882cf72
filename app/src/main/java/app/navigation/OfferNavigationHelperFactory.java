/*
 * Builds OfferNavigationHelper objects for Dagger from a PersonalDataHolder, a Navigator and an
 * integer limit. Each get reads the three providers in that order and passes the values to
 * newInstance. The type is unscoped, so every call creates a new helper.
 */
package app.navigation;

import ch.kpt.kptapp.base.Navigator;
import ch.kpt.kptapp.data.PersonalDataHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class OfferNavigationHelperFactory implements Factory<OfferNavigationHelper> {
  private final javax.inject.Provider<PersonalDataHolder> firstProvider;

  private final javax.inject.Provider<Navigator> secondProvider;

  private final javax.inject.Provider<Integer> thirdProvider;

  public OfferNavigationHelperFactory(javax.inject.Provider<PersonalDataHolder> firstProvider,
      javax.inject.Provider<Navigator> secondProvider, javax.inject.Provider<Integer> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public OfferNavigationHelper get() {
    // The Integer is unboxed to int for newInstance, so a null from thirdProvider would throw a
    // NullPointerException here.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static OfferNavigationHelperFactory create(javax.inject.Provider<PersonalDataHolder> firstProvider,
      javax.inject.Provider<Navigator> secondProvider, javax.inject.Provider<Integer> thirdProvider) {
    return new OfferNavigationHelperFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static OfferNavigationHelper newInstance(PersonalDataHolder personalDataHolder,
      Navigator navigator, int maxNumberScan) {
    return new OfferNavigationHelper(personalDataHolder, navigator, maxNumberScan);
  }
}
