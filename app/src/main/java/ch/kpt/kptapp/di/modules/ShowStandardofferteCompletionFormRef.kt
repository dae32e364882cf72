package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper
import offer.StandardOffertePersonalDataWithExtendedPostalCode

internal class ShowStandardofferteCompletionFormRef(private val receiver: OfferNavigationHelper) : Function1<StandardOffertePersonalDataWithExtendedPostalCode, Unit> {
  fun showStandardoffertenCompletionForm(personalData: StandardOffertePersonalDataWithExtendedPostalCode) {
    receiver.showStandardoffertenCompletionForm(personalData)
  }

  override operator fun invoke(personalData: StandardOffertePersonalDataWithExtendedPostalCode) {
    return showStandardoffertenCompletionForm(personalData)
  }
}
