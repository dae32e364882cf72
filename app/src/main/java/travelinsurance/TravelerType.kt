/*
 * Maps traveler kinds between stored string keys and display string resources.
 */
package travelinsurance

import androidx.annotation.StringRes
import ch.kpt.KPTnetApp.R

enum class TravelerType(val key: String, @StringRes val stringResId: Int) {

    INDIVIDUAL("individual", R.string.travelinsuranceIndividualPerson),
    FAMILY("family", R.string.travelinsuranceFamily);

    companion object {
        /**
         * Scans all values in order; an unknown key throws NoSuchFieldException rather than
         * returning null.
         */
        fun fromKey(key: String): TravelerType {
            values().forEach {
                if (it.key == key)
                    return it
            }
            throw NoSuchFieldException()
        }
    }

}
