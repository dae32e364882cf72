/*
 * Adapts OfferNavigationHelper.showOfferStepTwo into a Function1 that takes a
 * StandardOfferPersonalDataExtended.
 */
package ch.kpt.kptapp.di.modules

import app.navigation.OfferNavigationHelper
import offer.data.StandardOfferPersonalDataExtended

internal class ShowStandardofferteCompletionFormRef(private val receiver: OfferNavigationHelper) : Function1<StandardOfferPersonalDataExtended, Unit> {
  /**
   * The personal data object is handed to showOfferStepTwo as received; nothing here checks or
   * changes it.
   */
  fun showStandardoffertenCompletionForm(personalData: StandardOfferPersonalDataExtended) {
    receiver.showOfferStepTwo(personalData)
  }

  override operator fun invoke(personalData: StandardOfferPersonalDataExtended) {
    return showStandardoffertenCompletionForm(personalData)
  }
}
