/*
 * Holds one city name; @Keep keeps the class through code shrinking.
 */
package ch.kpt.kptapp.common.domain.model

import androidx.annotation.Keep

@Keep
data class City(
    val cityName: String
)
