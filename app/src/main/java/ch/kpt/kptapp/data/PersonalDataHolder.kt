/*
 * Keeps one extended personal-data object in memory; shared holders see the last value set until
 * clear empties it.
 */
package ch.kpt.kptapp.data

import javax.inject.Singleton
import offer.data.StandardOfferPersonalDataExtended

@Singleton
class PersonalDataHolder {
    private var personalData: StandardOfferPersonalDataExtended? = null

    fun clear() {
        this.personalData = null
    }

    /**
     * Returns null before any set call or after clear.
     */
    fun getPersonalData(): StandardOfferPersonalDataExtended? {
        return this.personalData
    }

    fun setPersonalData(standardOffertePersonalData: StandardOfferPersonalDataExtended) {
        this.personalData = standardOffertePersonalData
    }
}
